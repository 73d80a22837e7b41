/*
 * Connects the shared live feed view model to the UI: the UI reads LiveData holders and commands
 * through the getters, and view model events arrive through a LiveFeedObserver that this presenter
 * registers on construction and removes in cleanUp. A view state change makes the presenter
 * re-read the whole state, including the camera selection sub-presenter. The other events are
 * passed on to the weakly held ViewCallback and are dropped while none is set. start, deactivate,
 * setPreferredDeviceId and setLivePreviewController forward to the view model.
 */
package app.livefeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.app.vm.LiveFeedViewModelIntf
import com.garmin.android.apps.gecko.main.CameraSelectionViewModel
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import com.garmin.android.lib.video.LivePreviewControllerIntf
import java.lang.ref.WeakReference

/**
 * Presents the live feed view model to the UI. Each MutableLiveData holder starts from the view state at
 * construction and is set again by bindViewState on every view state change.
 */
class LiveFeedPresenter : ViewModel(), LiveFeedObserver.ObserverCallback {

    /**
     * The !! throws NullPointerException at construction if getSingleton() returns null, so the
     * view model must exist before any presenter is created.
     */
    private val viewModel: LiveFeedViewModelIntf = LiveFeedViewModelIntf.getSingleton()!!
    /**
     * The observer holds this presenter only weakly, so the observer does not by itself keep the
     * presenter alive. It is registered in init and unregistered in cleanUp.
     */
    private val observer = LiveFeedObserver(this)

    /**
     * Initializers run in declaration order before the init block, so these seed values are read
     * before the observer is registered and before activate. start rebinds them afterwards.
     */
    private val backgroundView: MutableLiveData<View> = MutableLiveData<View>().apply { setValue(viewModel.viewState.backgroundView) }
    private val navBar: MutableLiveData<NavigationBar> = MutableLiveData<NavigationBar>().apply { setValue(viewModel.viewState.androidNavBar) }
    private val pageTopBackground: MutableLiveData<View> = MutableLiveData<View>().apply { setValue(viewModel.viewState.pageTopBackground) }
    private val cameraSelectionVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { setValue(viewModel.viewState.cameraSelectionVisible) }
    private val activeLensLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply { setValue(viewModel.viewState.activeLensLabel) }
    private val activeLensBackground: MutableLiveData<View> = MutableLiveData<View>().apply { setValue(viewModel.viewState.activeLensBackgroundBody) }
    private val reconnectButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply { setValue(viewModel.viewState.reconnectButton) }
    private val progressBar: MutableLiveData<ProgressBar> = MutableLiveData<ProgressBar>().apply { setValue(viewModel.viewState.progressBar) }
    private val progressTitleLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply { setValue(viewModel.viewState.progressTitleLabel) }
    private val progressSubtitleLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply { setValue(viewModel.viewState.progressSubtitleLabel) }
    private val toggleLensButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply { setValue(viewModel.viewState.toggleLensButton) }
    private val fullScreenHintLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply { setValue(viewModel.viewState.fullScreenHintLabel) }
    private val saveVideoButton: MutableLiveData<IconTextButton> = MutableLiveData<IconTextButton>().apply { setValue(viewModel.viewState.saveVideoButton) }
    private val helpButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply { setValue(viewModel.viewState.helpButton) }
    // The command is only read here; its value is set once the view state is bound.
    private val navBarBackClickedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply { viewModel.navBarBackClickedCommand }
    /**
     * Command holders hold the view model's command objects, not view state fields. bindViewState
     * re-reads them on every change along with the state.
     */
    private val toggleLensClickedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply { setValue(viewModel.toggleLensButtonClickedCommand) }
    private val reconnectClickedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply { setValue(viewModel.reconnectButtonClickedCommand) }
    private val saveVideoClickedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply { setValue(viewModel.saveVideoClickedCommand) }
    private val helpClickedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply { setValue(viewModel.helpButtonClickedCommand) }
    /**
     * Its state and command are filled by updateCameraSelection, first from init and then on every
     * rebind.
     */
    private val cameraSelectionPresenter: CameraSelectionViewModel = CameraSelectionViewModel()
    /**
     * Starts empty, so view events raised before setCallback is called are dropped by the safe
     * calls in the handlers below.
     */
    private var callback = WeakReference<ViewCallback?>(null)

    /**
     * Mirrors LiveFeedObserver.ObserverCallback except for onViewStateChanged, which this
     * presenter handles itself.
     */
    interface ViewCallback {
        fun onDismissRequested()
        fun onLivePreviewRequested()
        fun onLocationServicesDisabled()
        fun onOpenDeviceWiFiSettings(aSsid: String, aAppName: String)
        fun onWiFiPermissionRequested()
    }

    fun getNavBarBackClickedCommand(): MutableLiveData<VMCommandIntf> {
        return this.navBarBackClickedCommand
    }

    fun getBackgroundView(): MutableLiveData<View> {
        return this.backgroundView
    }

    fun getNavBar(): MutableLiveData<NavigationBar> {
        return this.navBar
    }

    fun getPageTopBackground(): MutableLiveData<View> {
        return this.pageTopBackground
    }

    fun getCameraSelectionVisible(): MutableLiveData<Boolean> {
        return this.cameraSelectionVisible
    }

    fun getActiveLensLabel(): MutableLiveData<Label> {
        return this.activeLensLabel
    }

    fun getActiveLensBackground(): MutableLiveData<View> {
        return this.activeLensBackground
    }

    fun getReconnectButton(): MutableLiveData<TextButton> {
        return this.reconnectButton
    }

    fun getProgressBar(): MutableLiveData<ProgressBar> {
        return this.progressBar
    }

    fun getProgressTitleLabel(): MutableLiveData<Label> {
        return this.progressTitleLabel
    }

    fun getProgressSubtitleLabel(): MutableLiveData<Label> {
        return this.progressSubtitleLabel
    }

    fun getToggleLensButton(): MutableLiveData<TextButton> {
        return this.toggleLensButton
    }

    fun getFullScreenHintLabel(): MutableLiveData<Label> {
        return this.fullScreenHintLabel
    }

    fun getSaveVideoButton(): MutableLiveData<IconTextButton> {
        return this.saveVideoButton
    }

    fun getHelpButton(): MutableLiveData<TextButton> {
        return this.helpButton
    }

    /**
     * Unlike the other getters, this returns a plain value read from the current view state on
     * each call. A caller sees no later change unless it calls again.
     */
    fun getScrollbarColor(): Color {
        return this.viewModel.viewState.scrollbarColor
    }

    fun getToggleLensClickedCommand(): MutableLiveData<VMCommandIntf> {
        return this.toggleLensClickedCommand
    }

    fun getReconnectClickedCommand(): MutableLiveData<VMCommandIntf> {
        return this.reconnectClickedCommand
    }

    fun getSaveVideoClickedCommand(): MutableLiveData<VMCommandIntf> {
        return this.saveVideoClickedCommand
    }

    fun getHelpButtonClickedCommand(): MutableLiveData<VMCommandIntf> {
        return this.helpClickedCommand
    }

    fun getCameraSelectionPresenter(): CameraSelectionViewModel {
        return this.cameraSelectionPresenter
    }

    /**
     * Runs after all property initializers, so the holders and cameraSelectionPresenter already
     * exist when the observer is registered.
     */
    init {
        viewModel.registerObserver(observer)
        updateCameraSelection()
    }

    /**
     * Reads the selection from the view model's current view state. It also posts
     * cameraItemClickedCommand again on each call, so the sub-presenter is handed the view model's
     * current command on every rebind.
     */
    private fun updateCameraSelection() {
        val selection = this.viewModel.viewState.cameraSelection
        this.cameraSelectionPresenter.updateState(selection)
        this.cameraSelectionPresenter.postCommand(this.viewModel.cameraItemClickedCommand)
    }

    /**
     * Reads viewState once and copies each of its fields into its holder. LiveData setValue
     * notifies active observers on every call, even when the value is unchanged, so each change
     * re-emits all holders.
     */
    private fun bindViewState() {
        val state = this.viewModel.viewState
        this.backgroundView.setValue(state.backgroundView)
        this.navBar.setValue(state.androidNavBar)
        this.pageTopBackground.setValue(state.pageTopBackground)
        this.cameraSelectionVisible.setValue(state.cameraSelectionVisible)
        this.activeLensLabel.setValue(state.activeLensLabel)
        this.activeLensBackground.setValue(state.activeLensBackgroundBody)
        this.reconnectButton.setValue(state.reconnectButton)
        this.progressBar.setValue(state.progressBar)
        this.progressTitleLabel.setValue(state.progressTitleLabel)
        this.progressSubtitleLabel.setValue(state.progressSubtitleLabel)
        this.toggleLensButton.setValue(state.toggleLensButton)
        this.fullScreenHintLabel.setValue(state.fullScreenHintLabel)
        this.saveVideoButton.setValue(state.saveVideoButton)
        this.helpButton.setValue(state.helpButton)
        this.navBarBackClickedCommand.setValue(this.viewModel.navBarBackClickedCommand)
        this.toggleLensClickedCommand.setValue(this.viewModel.toggleLensButtonClickedCommand)
        this.reconnectClickedCommand.setValue(this.viewModel.reconnectButtonClickedCommand)
        this.saveVideoClickedCommand.setValue(this.viewModel.saveVideoClickedCommand)
        this.helpClickedCommand.setValue(this.viewModel.helpButtonClickedCommand)
        updateCameraSelection()
    }

    /**
     * Null is passed through to the view model rather than filtered, unlike in
     * setPreferredDeviceId.
     */
    fun setLivePreviewController(controller: LivePreviewControllerIntf?) {
        this.viewModel.setLivePreviewController(controller)
    }

    /**
     * activate comes first, so the rebind reads the state as it stands after activation rather
     * than the values seeded at construction.
     */
    fun start() {
        this.viewModel.activate()
        bindViewState()
    }

    /**
     * Forwards the flag unchanged and leaves the observer registered; only cleanUp removes it.
     */
    fun deactivate(shutdown: Boolean) {
        this.viewModel.deactivate(shutdown)
    }

    /**
     * A null id makes no call at all, so it cannot clear a preference set earlier.
     */
    fun setPreferredDeviceId(aDeviceId: String?) {
        if (aDeviceId != null) {
            this.viewModel.setPreferredDeviceId(aDeviceId)
        }
    }

    /**
     * Unregisters the observer first, then cleans up the view model. ViewModel.onCleared is not
     * overridden here, so the owner has to call this itself.
     */
    fun cleanUp() {
        this.viewModel.unregisterObserver(this.observer)
        this.viewModel.cleanUp()
    }

    /**
     * Held weakly, so the caller must keep its own strong reference. Passing null clears the link,
     * and later events are dropped.
     */
    fun setCallback(callback: ViewCallback?) {
        this.callback = WeakReference(callback)
    }

    /**
     * Only a denial is reported to the view model; an allowed result makes no call here.
     */
    fun onWiFiPermissionResult(didAllow: Boolean) {
        if (!didAllow) {
            this.viewModel.wiFiPermissionRequestDenied()
        }
    }

    /**
     * bindViewState uses LiveData setValue, which must run on the main thread, so this
     * notification has to arrive there.
     */
    override fun onViewStateChanged() {
        bindViewState()
    }

    /**
     * Each of these relays does nothing when no ViewCallback is set or it has been collected. A
     * request such as the WiFi permission prompt is lost rather than queued.
     */
    override fun onWiFiPermissionRequested() {
        this.callback.get()?.onWiFiPermissionRequested()
    }

    override fun onLivePreviewRequested() {
        this.callback.get()?.onLivePreviewRequested()
    }

    override fun onLocationServicesDisabled() {
        this.callback.get()?.onLocationServicesDisabled()
    }

    override fun onOpenDeviceWiFiSettings(aSsid: String, aAppName: String) {
        this.callback.get()?.onOpenDeviceWiFiSettings(aSsid, aAppName)
    }

    override fun onDismissRequested() {
        this.callback.get()?.onDismissRequested()
    }
}
