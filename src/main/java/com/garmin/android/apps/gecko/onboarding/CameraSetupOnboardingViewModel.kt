/*
 * Exposes the shared camera setup view model's view state as LiveData fields for binding, and
 * passes its delegate callbacks on to a weakly held onboarding listener. Each field is seeded from
 * the view state when this object is built, then posted again in full by refreshViewState after
 * activate and on every properties-changed callback. activate makes this object the delegate's
 * listener and installs the delegate before activating the shared view model; deactivate undoes
 * those steps in reverse order. The setters and commands all act on the one singleton, so their
 * effects reach every other holder of it.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.CameraSetupViewModelIntf
import com.garmin.android.apps.app.vm.CameraSetupViewState
import com.garmin.android.apps.app.vm.FriendlyNameOption
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import com.garmin.android.lib.video.LivePreviewControllerIntf
import java.lang.ref.WeakReference

/**
 * This class is used by onboarding to present the camera setup view.
 * It mirrors the camera setup view state into LiveData and forwards delegate callbacks to a listener.
 */
class CameraSetupOnboardingViewModel : ViewModel(), CameraSetupDelegate.CameraSetupDelegateListener {
    /**
     * Implemented by the onboarding host; onNameOptionsReady receives the name options read from
     * the view state at the moment the delegate asks to show them.
     */
    interface CameraSetupListener {
        fun onRequestWiFiPermission()
        fun onNameOptionsReady(aNameOptions: ArrayList<FriendlyNameOption>)
        fun onLocationServicesDisabled()
        fun onOpenDeviceWiFiSettings(aSSID: String, aDeviceName: String)
        fun onDismiss()
    }

    //  Interface
    private val delegate = CameraSetupDelegate()
    /**
     * The !! throws a NullPointerException while this view model is being built if no singleton is
     * available.
     */
    private val cameraSetupViewModel = CameraSetupViewModelIntf.getSingleton()!!
    /**
     * Held weakly, so every forwarded callback silently stops once the host is gone or
     * setListener(null) is called.
     */
    private var listener = WeakReference<CameraSetupListener?>(null)

    //  Navigation Bar
    val navigationBar = MutableLiveData<NavigationBar>().apply { value = cameraSetupViewModel.getViewState().androidNavBar }

    //  Page Top
    val pageTopBackground = MutableLiveData<View>().apply { value = cameraSetupViewModel.getViewState().pageTopBackground }
    val connectingIcon = MutableLiveData<ImageView>().apply { value = cameraSetupViewModel.getViewState().connectingIcon }
    val livePreviewProgress = MutableLiveData<ProgressBar>().apply { value = cameraSetupViewModel.getViewState().livePreviewProgress }
    val livePreviewOverlayLabel = MutableLiveData<Label>().apply { value = cameraSetupViewModel.getViewState().livePreviewOverlayLabel }
    val livePreviewOverlayImage = MutableLiveData<ImageView>().apply { value = cameraSetupViewModel.getViewState().livePreviewOverlayImage }
    /**
     * Only the video view's visibility is exposed here, as a Boolean, not the view object itself.
     */
    val livePreviewVisible = MutableLiveData<Boolean>().apply { value = cameraSetupViewModel.getViewState().livePreviewVideoView.isVisible }

    //  Page Body
    val pageBody = MutableLiveData<View>().apply { value = cameraSetupViewModel.getViewState().pageBody }
    val activeLensLabel = MutableLiveData<Label>().apply { value = cameraSetupViewModel.getViewState().activeLensLabel }
    val activeLensBackground = MutableLiveData<View>().apply { value = cameraSetupViewModel.getViewState().activeLensBackgroundBody }
    val infoProgress = MutableLiveData<ProgressBar>().apply { value = cameraSetupViewModel.getViewState().infoProgress }
    val infoLabel1 = MutableLiveData<Label>().apply { value = cameraSetupViewModel.getViewState().infoLabel1 }
    val infoLabel2 = MutableLiveData<Label>().apply { value = cameraSetupViewModel.getViewState().infoLabel2 }
    val infoRaisedButton = MutableLiveData<TextButton>().apply { value = cameraSetupViewModel.getViewState().infoRaisedButton }
    val infoFlatButton = MutableLiveData<TextButton>().apply { value = cameraSetupViewModel.getViewState().infoFlatButton }

    //  Friendly Name
    val friendlyNameButtonVisible = MutableLiveData<Boolean>().apply { value = cameraSetupViewModel.getViewState().friendlyNameButton.isVisible }
    val friendlyNameLabel = MutableLiveData<Label>().apply { value = cameraSetupViewModel.getViewState().friendlyNameLabel }
    /**
     * This same button object also feeds friendlyNameButtonVisible, which carries just its
     * visibility flag.
     */
    val friendlyNameButton = MutableLiveData<IconTextButton>().apply { value = cameraSetupViewModel.getViewState().friendlyNameButton }

    //  Promptly Delete
    val promptlyDeleteLabel = MutableLiveData<Label>().apply { value = cameraSetupViewModel.getViewState().promptlyDeleteLabel }

    //  ASR Locale Options
    val asrLocaleOptionsLabel = MutableLiveData<Label>().apply { value = cameraSetupViewModel.getViewState().asrLocaleOptionsLabel }
    val asrLocaleOptionsBackground = MutableLiveData<View>().apply { value = cameraSetupViewModel.getViewState().asrLocaleOptionsBackground }

    //  Commands
    val backButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = cameraSetupViewModel.getBackButtonClickedCommand() }
    /**
     * Commands are fetched again on every refresh, so observers see a command object that the
     * shared view model has replaced.
     */
    val nextButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = cameraSetupViewModel.getNextButtonClickedCommand() }
    val friendlyNameOptionsCommand = MutableLiveData<VMCommandIntf>().apply { value = cameraSetupViewModel.getFriendlyNameOptionsClickedCommand() }
    val infoRaisedButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = cameraSetupViewModel.getInfoRaisedButtonClickedCommand() }
    val infoFlatButtonCommand = MutableLiveData<VMCommandIntf>().apply { value = cameraSetupViewModel.getInfoFlatButtonClickedCommand() }

    /**
     * A null id is ignored, and the id set earlier stays in effect.
     */
    fun setDeviceId(aDeviceId: String?) {
        aDeviceId?.let { cameraSetupViewModel.setDeviceId(aDeviceId) }
    }

    /**
     * Unlike the other setters, this passes null through to the shared view model.
     */
    fun setLivePreviewController(intf: LivePreviewControllerIntf?) {
        cameraSetupViewModel.setLivePreviewController(intf)
    }

    /**
     * A null value is ignored, and the earlier setting stays in effect.
     */
    fun setSkipLivePreview(aSkipLivePreview: Boolean?) {
        aSkipLivePreview?.let { cameraSetupViewModel.setSkipLivePreview(aSkipLivePreview) }
    }

    fun setListener(aListener: CameraSetupListener?) {
        listener = WeakReference(aListener)
    }

    /**
     * The delegate must be wired before activate() so that callbacks raised during activation
     * reach this object; the refresh afterwards posts whatever state activation produced.
     */
    fun activate() {
        delegate.setListener(this)
        cameraSetupViewModel.setDelegate(delegate)
        cameraSetupViewModel.activate()
        refreshViewState()
    }

    /**
     * Hands the outcome of the Wi-Fi permission request, started through onRequestWiFiPermission,
     * back to the shared view model.
     */
    fun onWiFiPermissionResult(aIsGranted: Boolean) {
        cameraSetupViewModel.wiFiPermissionRequestResult(aIsGranted)
    }

    /**
     * Any property change posts every field again rather than only the one that changed.
     */
    override fun onPropertiesChanged() {
        refreshViewState()
    }

    /**
     * The options are read when the callback arrives, so the listener gets the list as it stands
     * at that moment.
     */
    override fun onShowNameOptions() {
        listener.get()?.onNameOptionsReady(cameraSetupViewModel.viewState.nameOptions)
    }

    override fun onRequestWiFiPermission() {
        listener.get()?.onRequestWiFiPermission()
    }

    /**
     * A null option is ignored; otherwise the Int is passed to the selection command, and nothing
     * happens if that command is null.
     */
    fun selectFriendlyNameOption(aOption: Int?) {
        aOption?.run { cameraSetupViewModel.friendlyNameSelectedCommand?.execute(this) }
    }

    override fun onLocationServicesDisabled() {
        listener.get()?.onLocationServicesDisabled()
    }

    override fun onOpenDeviceWiFiSettings(aSSID: String, aDeviceName: String) {
        listener.get()?.onOpenDeviceWiFiSettings(aSSID, aDeviceName)
    }

    override fun onDismiss() {
        listener.get()?.onDismiss()
    }

    /**
     * The shared view model is deactivated while the delegate is still attached, so callbacks it
     * raises while shutting down can still be delivered; only after that are the delegate and its
     * listener detached.
     */
    fun deactivate() {
        cameraSetupViewModel.deactivate()
        cameraSetupViewModel.clearDelegate()
        delegate.setListener(null)
    }

    /**
     * Returns the shared view model's onBackPressed result unchanged.
     */
    fun handleBackPressed(): Boolean {
        return cameraSetupViewModel.onBackPressed()
    }

    fun close() {
        cameraSetupViewModel.close()
    }

    //  Posts the current view state and commands to all observers
    private fun refreshViewState() {
        // The view state is read once here and every field below is taken from that same object;
        // postValue lets this run off the main thread, and repeated posts before dispatch collapse
        // to the latest value.
        val viewState: CameraSetupViewState = cameraSetupViewModel.viewState
        navigationBar.postValue(viewState.androidNavBar)
        pageTopBackground.postValue(viewState.pageTopBackground)
        connectingIcon.postValue(viewState.connectingIcon)
        livePreviewProgress.postValue(viewState.livePreviewProgress)
        livePreviewOverlayLabel.postValue(viewState.livePreviewOverlayLabel)
        livePreviewOverlayImage.postValue(viewState.livePreviewOverlayImage)
        // Matches the initializer: only the video view's visibility is posted.
        livePreviewVisible.postValue(viewState.livePreviewVideoView.isVisible)
        pageBody.postValue(viewState.pageBody)
        activeLensLabel.postValue(viewState.activeLensLabel)
        activeLensBackground.postValue(viewState.activeLensBackgroundBody)
        infoProgress.postValue(viewState.infoProgress)
        infoLabel1.postValue(viewState.infoLabel1)
        infoLabel2.postValue(viewState.infoLabel2)
        infoRaisedButton.postValue(viewState.infoRaisedButton)
        infoFlatButton.postValue(viewState.infoFlatButton)
        friendlyNameButtonVisible.postValue(viewState.friendlyNameButton.isVisible)
        friendlyNameLabel.postValue(viewState.friendlyNameLabel)
        friendlyNameButton.postValue(viewState.friendlyNameButton)
        promptlyDeleteLabel.postValue(viewState.promptlyDeleteLabel)
        asrLocaleOptionsLabel.postValue(viewState.asrLocaleOptionsLabel)
        asrLocaleOptionsBackground.postValue(viewState.asrLocaleOptionsBackground)
        // Command getters are called again instead of reusing the values from construction.
        backButtonCommand.postValue(cameraSetupViewModel.getBackButtonClickedCommand())
        nextButtonCommand.postValue(cameraSetupViewModel.getNextButtonClickedCommand())
        friendlyNameOptionsCommand.postValue(cameraSetupViewModel.getFriendlyNameOptionsClickedCommand())
        infoRaisedButtonCommand.postValue(cameraSetupViewModel.getInfoRaisedButtonClickedCommand())
        infoFlatButtonCommand.postValue(cameraSetupViewModel.getInfoFlatButtonClickedCommand())
    }
}
