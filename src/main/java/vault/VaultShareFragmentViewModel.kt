/*
 * Connects a shared vault-share view model singleton to an Android fragment. At construction it
 * copies each view-state element and command into LiveData holders that the fragment observes.
 * Afterwards, only the view-state holders are refreshed, each time the delegate reports a state
 * change. Callbacks that arrive through VaultShareDelegate are passed on to a weakly held
 * listener. If no listener is set or it has been collected, those callbacks do nothing and boolean
 * queries return false. attach wires the delegate and activates the singleton, and release
 * deactivates it and unhooks the delegate.
 */
package vault

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.VaultPlayerState
import com.garmin.android.apps.app.vm.VaultShareViewModelIntf
import com.garmin.android.apps.app.vm.VaultShareViewState
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.CustomButton
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import java.lang.ref.WeakReference

class VaultShareFragmentViewModel : ViewModel(), VaultShareDelegate.VaultShareListener
{
    companion object
    {
        private val TAG = VaultOverviewViewModel::class.java.simpleName
    }

    // Receives the delegate callbacks forwarded by this view model
    interface VaultShareListener
    {
        fun onBackPressed(): Boolean

        fun showSubscriptionStatus()

        fun navigateBack()

        fun onFileReady(aFilePath: String)

        fun showDeviceDetail(aDeviceUniqueId: String)

        fun requestPermission(aPermission: PermissionType)

        fun hasPermission(aPermission: PermissionType): Boolean

        fun onEmailRequested(aEmailSubject: String, aBody: String)

        fun openAppSettings()
    }

    // The !! throws at construction if the singleton is not available yet.
    private val viewModel = VaultShareViewModelIntf.getSingleton()!!
    private val delegate = VaultShareDelegate()
    // The weak reference keeps this view model from holding the fragment in memory. It starts
    // empty, so forwarded calls are no-ops until setListener is called.
    private var listener = WeakReference<VaultShareListener?>(null)

    private val navBar = MutableLiveData<NavigationBar>()
    private val pageBackground = MutableLiveData<View>()
    private val landscapePageBackground = MutableLiveData<View>()
    private val expiresLabel = MutableLiveData<Label>()
    private val expirationDateValueLabel = MutableLiveData<Label>()
    private val extendSubscriptionButton = MutableLiveData<TextButton>()
    private val setupWiFiButton = MutableLiveData<CustomButton>()
    private val downloadButton = MutableLiveData<CustomButton>()
    private val downloadUnavailableLabel = MutableLiveData<Label>()
    private val shareLinkButton = MutableLiveData<CustomButton>()
    private val disableButton = MutableLiveData<TextButton>()
    private val removeButton = MutableLiveData<TextButton>()
    private val beginPlaybackButton = MutableLiveData<IconButton>()
    private val subscriptionUrl = MutableLiveData<Label>()

    // commands
    private val doneButtonCommand = MutableLiveData<VMCommandIntf>()
    private val extendSubscriptionCommand = MutableLiveData<VMCommandIntf>()
    private val setupWiFiCommand = MutableLiveData<VMCommandIntf>()
    private val downloadCommand = MutableLiveData<VMCommandIntf>()
    private val shareLinkCommand = MutableLiveData<VMCommandIntf>()
    private val disableLinkCommand = MutableLiveData<VMCommandIntf>()
    private val removeCommand = MutableLiveData<VMCommandIntf>()


    // The holders are filled with setValue, which LiveData only allows on the main thread, so this
    // object must be created there.
    init
    {
        navBar.value = viewState.androidNavBar
        pageBackground.value = viewState.pageBackground
        landscapePageBackground.value = viewState.landscapePageBackground
        expiresLabel.value = viewState.expiresLabel
        expirationDateValueLabel.value = viewState.expirationDateValueLabel
        extendSubscriptionButton.value = viewState.extendSubscriptionButton
        setupWiFiButton.value = viewState.setupWiFiButton
        downloadButton.value = viewState.downloadButton
        downloadUnavailableLabel.value = viewState.downloadUnavailableLabel
        shareLinkButton.value = viewState.shareLinkButton
        disableButton.value = viewState.disableButton
        removeButton.value = viewState.removeButton
        beginPlaybackButton.value = viewState.beginPlaybackButton
        subscriptionUrl.value = viewState.subscriptionUrl

        // commands
        doneButtonCommand.value = viewModel.doneButtonCommand
        extendSubscriptionCommand.value = viewModel.extendSubscriptionButtonCommand
        setupWiFiCommand.value = viewModel.setupWiFiButtonCommand
        downloadCommand.value = viewModel.downloadCommand
        shareLinkCommand.value = viewModel.shareLinkCommand
        disableLinkCommand.value = viewModel.disableLinkCommand
        removeCommand.value = viewModel.removeCommand
    }

    val scrollbarColor: Color
        get() = viewState.androidScrollbarColor
    val hlsUrl: String
        get() = viewModel.hlsUrl

    // There is no backing field, so every access reads viewModel.viewState again. refreshViews
    // therefore fetches the state once per holder it updates.
    private val viewState: VaultShareViewState
        get() = viewModel.viewState

    fun setPlayerState(aState: VaultPlayerState)
    {
        viewModel.setPlayerState(aState)
    }

    // This repeats the view-state part of init. setValue notifies observers even when the same
    // object is set again, so every bound view is redrawn on each refresh. It uses setValue, so it
    // must run on the main thread.
    private fun refreshViews()
    {
        navBar.value = viewState.androidNavBar
        pageBackground.value = viewState.pageBackground
        landscapePageBackground.value = viewState.landscapePageBackground
        expiresLabel.value = viewState.expiresLabel
        expirationDateValueLabel.value = viewState.expirationDateValueLabel
        extendSubscriptionButton.value = viewState.extendSubscriptionButton
        setupWiFiButton.value = viewState.setupWiFiButton
        downloadButton.value = viewState.downloadButton
        downloadUnavailableLabel.value = viewState.downloadUnavailableLabel
        shareLinkButton.value = viewState.shareLinkButton
        disableButton.value = viewState.disableButton
        removeButton.value = viewState.removeButton
        beginPlaybackButton.value = viewState.beginPlaybackButton
        subscriptionUrl.value = viewState.subscriptionUrl
    }

    // Called by VaultShareDelegate when the singleton's state changes, and it pushes the new state
    // into every view holder.
    override fun onViewStateChanged()
    {
        refreshViews()
    }

    // Passing null clears the listener. A new weak reference replaces the old one on each call.
    fun setListener(aListener: VaultShareListener?)
    {
        this.listener = WeakReference(aListener)
    }

    // Undoes attach. Once the delegate's listener is cleared, no further callbacks reach this
    // object until attach is called again. The flag is passed to deactivate unchanged.
    fun release(aRetainPeripheralLink: Boolean)
    {
        viewModel.deactivate(aRetainPeripheralLink)
        viewModel.clearDelegate()
        delegate.setListener(null)

    }


    // VaultShareListener
    override fun needsMediaPermission() : Boolean
    {
        return listener.get()?.onBackPressed() ?: false
    }

    // Dropped silently when no listener is set.
    override fun askPermission(aPermission: PermissionType)
    {
        listener.get()?.requestPermission(aPermission)
    }

    // Not a delegate callback. The fragment calls this to report to the singleton that sharing has
    // finished.
    fun completeShare()
    {
        viewModel.onShareComplete()
    }

    override fun shareMediaWith(aEmailSubject: String, aBody: String)
    {
        listener.get()?.onEmailRequested(aEmailSubject, aBody)
    }

    override fun openSubscriptionStatus()
    {
        listener.get()?.showSubscriptionStatus()
    }

    // These three run optional commands on the singleton. If a command is absent, the safe call
    // skips it and nothing happens.
    fun invokeOnSaveSuccess() = viewModel.onSaveSuccessCommand?.execute()

    fun invokeOnSaveFailed() = viewModel.onSaveFailedCommand?.execute()

    fun invokeOnSaveFailedInsufficientSpace() = viewModel.onSaveFailedInsufficientSpaceCommand?.execute()

    // Sets up the chain delegate → this object → listener before activating, so callbacks raised
    // during activation already find the delegate wired. Pair each attach with release.
    fun attach()
    {
        delegate.setListener(this)
        viewModel.setDelegate(delegate)
        viewModel.activate()
    }

    // Returns false when no listener is available, so callers see "not granted" rather than an
    // error.
    override fun hasPermission(aPermission: PermissionType): Boolean
    {
        return listener.get()?.hasPermission(aPermission) ?: false
    }

    // The navigation callbacks from here down forward to the listener with the same arguments, and
    // do nothing without one.
    override fun returnToOverview()
    {
        listener.get()?.navigateBack()
    }

    override fun openPermissionSettings()
    {
        listener.get()?.openAppSettings()
    }

    override fun saveMediaFile(aFilePath: String)
    {
        listener.get()?.onFileReady(aFilePath)
    }

    override fun openWifiConfiguration(aDeviceUniqueId: String)
    {
        listener.get()?.showDeviceDetail(aDeviceUniqueId)
    }

    // Kept separate from release. It only forwards to the singleton and does not touch the
    // delegate or the listener.
    fun cleanUp()
    {
        viewModel.cleanUp()
    }

    // COMMANDS
    fun getDoneButtonCommand() : MutableLiveData<VMCommandIntf>
    {
        // Each getter returns the same holder instance every time, so an observer registered once
        // keeps receiving later updates. The return type is mutable, so whoever holds it can also
        // overwrite its value.
        return doneButtonCommand
    }

    fun getExtendSubscriptionCommand() : MutableLiveData<VMCommandIntf>
    {
        return extendSubscriptionCommand
    }

    fun getSetupWiFiCommand() : MutableLiveData<VMCommandIntf>
    {
        return setupWiFiCommand
    }

    fun getDownloadCommand() : MutableLiveData<VMCommandIntf>
    {
        return downloadCommand
    }

    fun getShareLinkCommand() : MutableLiveData<VMCommandIntf>
    {
        return shareLinkCommand
    }

    fun getDisableLinkCommand() : MutableLiveData<VMCommandIntf>
    {
        return disableLinkCommand
    }

    fun getRemoveCommand() : MutableLiveData<VMCommandIntf>
    {
        return removeCommand
    }

    // GETTERS
    fun getAndroidNavBar() : MutableLiveData<NavigationBar>
    {
        // Holds the navigation bar that the singleton's state provides for Android.
        return navBar
    }

    fun getPageBackground() : MutableLiveData<View>
    {
        return pageBackground
    }

    fun getLandscapePageBackground() : MutableLiveData<View>
    {
        return landscapePageBackground
    }

    fun getExpiresLabel() : MutableLiveData<Label>
    {
        return expiresLabel
    }

    fun getExpirationDateValueLabel() : MutableLiveData<Label>
    {
        return expirationDateValueLabel
    }

    fun getExtendSubscriptionButton() : MutableLiveData<TextButton>
    {
        return extendSubscriptionButton
    }

    fun getSetupWiFiButton() : MutableLiveData<CustomButton>
    {
        return setupWiFiButton
    }

    fun getDownloadButton() : MutableLiveData<CustomButton>
    {
        return downloadButton
    }

    fun getDownloadUnavailableLabel() : MutableLiveData<Label>
    {
        return downloadUnavailableLabel
    }

    fun getShareLinkButton() : MutableLiveData<CustomButton>
    {
        return shareLinkButton
    }

    fun getDisableButton() : MutableLiveData<TextButton>
    {
        return disableButton
    }

    fun getRemoveButton() : MutableLiveData<TextButton>
    {
        return removeButton
    }

    fun getBeginPlaybackButton() : MutableLiveData<IconButton>
    {
        return beginPlaybackButton
    }

    fun getSubscriptionUrl() : MutableLiveData<Label>
    {
        // Updated with the other view-state holders on every state change.
        return subscriptionUrl
    }

}
