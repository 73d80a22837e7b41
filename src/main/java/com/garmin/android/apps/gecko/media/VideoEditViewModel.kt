/*
 * Wraps the shared VideoEditViewModelIntf singleton in an Android ViewModel. activate registers a
 * VideoEditObserver and then applies the current state at once, so the UI gets initial values.
 * Events from the singleton arrive through the VideoEditCallbacks overrides. State changes are
 * republished as LiveData and compared with the previous state to drive TrimViewListener show and
 * hide calls. Dismissal, wifi and location events go to a VideoEditEventListener, and unwind
 * events go to a NavigationListener. Every listener is held weakly, and deactivate unregisters the
 * observer.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.VideoEditViewModelIntf
import com.garmin.android.apps.app.vm.VideoEditViewState
import com.garmin.android.apps.gecko.media.VideoEditObserver.VideoEditCallbacks
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import java.lang.ref.WeakReference

class VideoEditViewModel : ViewModel(), VideoEditCallbacks {

    companion object {

        private val CLASS_NAME = VideoEditViewModel::class.java.name
    }

    /**
     * Throws NullPointerException during construction if the singleton is not available.
     */
    private val viewModel = VideoEditViewModelIntf.getSingleton()!!
    /**
     * The observer refers back to this instance only weakly, while this instance holds the
     * observer strongly.
     */
    private val observer = VideoEditObserver(this)

    /**
     * All listeners are weak references. A listener nobody else keeps alive is collected, and its
     * events are then lost.
     */
    private var navigationListenerRef = WeakReference<NavigationListener?>(null)
    private var eventListenerRef = WeakReference<VideoEditEventListener?>(null)
    private var trimViewListenerRef = WeakReference<TrimViewListener?>(null)

    private val _pageBackground = MutableLiveData<View>()
    val pageBackground: LiveData<View>
        get() = _pageBackground
    private val _navBar = MutableLiveData<NavigationBar>()
    val navBar: LiveData<NavigationBar>
        get() = _navBar
    /**
     * The back and forward commands are read once at construction, and applyViewState never
     * replaces them.
     */
    private val _navBackCommand = MutableLiveData(viewModel.navBackCommand)
    val navBackCommand: LiveData<VMCommandIntf>
        get() = _navBackCommand
    private val navForwardButton = MutableLiveData<IconTextButton?>()
    private val _navForwardCommand = MutableLiveData(viewModel.navForwardCommand)
    val navForwardCommand: LiveData<VMCommandIntf>
        get() = _navForwardCommand

    /**
     * Holds the last applied state. It stays null until the first applyViewState call and is the
     * baseline used to detect hide transitions.
     */
    private var viewState: VideoEditViewState? = null

    interface NavigationListener {
        fun navigateToMediaLibrary()
        fun navigateToDashboard()
    }

    interface VideoEditEventListener {
        fun onDismiss()
        fun onRequestWifiPermission()
        fun onOpenDeviceWifiSettings(aSsid:String, aDeviceName: String)
        fun onLocationServicesDisabled()
    }

    interface TrimViewListener {
        fun hideCameraSelectionBar()
        fun showCameraSelectionBar()
        fun hidePlayer()
        fun showPlayer()
        fun hideTrimTimeline()
        fun showTrimTimeline()
        fun hidePictureInPicture()
        fun showPictureInPicture()
        fun hideExportProgress()
        fun onExportProgressHidden()
        fun showExportProgress()
        fun onExportProgressShown()
    }

    override fun editViewStateChanged2() {
        applyViewState()
    }

    override fun dismissVideoEdit2() {
        eventListenerRef.get()?.onDismiss()
    }

    override fun unwindToDashboard2() {
        navigationListenerRef.get()?.navigateToDashboard()
    }

    override fun unwindToMediaLibrary2() {
        navigationListenerRef.get()?.navigateToMediaLibrary()
    }

    override fun openAppSettings2() {
    }

    override fun unwindToTrim2() {
    }

    override fun unwindToViewport2() {

    }

    override fun transitionToViewport2() {
    }

    override fun transitionToExport2() {
    }

    override fun openDeviceWifiSettings2(aSsid: String, aDeviceName: String) {
        eventListenerRef.get()?.onOpenDeviceWifiSettings(aSsid, aDeviceName)
    }

    override fun requestWifiPermission2() {
        eventListenerRef.get()?.onRequestWifiPermission()
    }

    override fun locationServicesDisabled2() {
        eventListenerRef.get()?.onLocationServicesDisabled()
    }

    /**
     * postValue delivers values on the main thread later, so callers on any thread may use it. If
     * several posts happen before dispatch, observers see only the last one.
     */
    private fun applyViewState() {

        val aViewState = viewModel.viewState
        _pageBackground.postValue(aViewState.pageBackground)
        _navBar.postValue(aViewState.androidNavBar)
        navForwardButton.postValue(aViewState.navBarForwardButton)
        // All hides run before all shows. A hide fires only on a true-to-false change from the
        // previous state. A show fires whenever the new flag is true. For example, playerVisible
        // true then false calls hidePlayer, false then true calls showPlayer, true then true calls
        // showPlayer again, and false then false calls nothing.
        if (cameraSelectionBarHidden(aViewState)) {
            trimViewListenerRef.get()?.hideCameraSelectionBar()
        }
        if (playerHidden(aViewState)) {
            trimViewListenerRef.get()?.hidePlayer()
        }
        if (trimTimelineHidden(aViewState)) {
            trimViewListenerRef.get()?.hideTrimTimeline()
        }
        if (pictureInPictureHidden(aViewState)) {
            trimViewListenerRef.get()?.hidePictureInPicture()
        }
        // The listener is looked up again for each call, so the second call is skipped if the
        // listener is collected in between.
        if (exportProgressHidden(aViewState)) {
            trimViewListenerRef.get()?.hideExportProgress()
            trimViewListenerRef.get()?.onExportProgressHidden()
        }
        if (isCameraSelectionBarVisible(aViewState)) {
            trimViewListenerRef.get()?.showCameraSelectionBar()
        }
        if (isPlayerVisible(aViewState)) {
            trimViewListenerRef.get()?.showPlayer()
        }
        if (isTrimTimelineVisible(aViewState)) {
            trimViewListenerRef.get()?.showTrimTimeline()
        }
        if (isPictureInPictureVisible(aViewState)) {
            trimViewListenerRef.get()?.showPictureInPicture()
        }
        if (isExportProgressVisible(aViewState)) {
            trimViewListenerRef.get()?.showExportProgress()
            trimViewListenerRef.get()?.onExportProgressShown()
        }
        // Stored only after every comparison, so each check above compares against the previous
        // state and not the new one.
        viewState = aViewState;
    }

    /**
     * With no previous state the result is false, so the first application never issues hides.
     */
    private fun cameraSelectionBarHidden(aViewState: VideoEditViewState): Boolean {
        return viewState?.let {
            it.cameraSelectionBarVisible && !aViewState.cameraSelectionBarVisible
        } ?: false
    }

    private fun playerHidden(aViewState: VideoEditViewState): Boolean {
        return viewState?.let {
            it.playerVisible && !aViewState.playerVisible
        } ?: false
    }

    private fun trimTimelineHidden(aViewState: VideoEditViewState): Boolean {
        return viewState?.let {
            it.trimTimelineVisible && !aViewState.trimTimelineVisible
        } ?: false
    }

    private fun pictureInPictureHidden(aViewState: VideoEditViewState): Boolean {
        return viewState?.let {
            it.pictureInPictureConfigureVisible && !aViewState.pictureInPictureConfigureVisible
        } ?: false
    }

    private fun exportProgressHidden(aViewState: VideoEditViewState): Boolean {
        return viewState?.let {
            it.exportProgressVisible && !aViewState.exportProgressVisible
        } ?: false
    }

    private fun isCameraSelectionBarVisible(aViewState: VideoEditViewState): Boolean {
        return aViewState.cameraSelectionBarVisible
    }

    private fun isPlayerVisible(aViewState: VideoEditViewState): Boolean {
        return aViewState.playerVisible
    }

    private fun isTrimTimelineVisible(aViewState: VideoEditViewState): Boolean {
        return aViewState.trimTimelineVisible
    }

    private fun isPictureInPictureVisible(aViewState: VideoEditViewState): Boolean {
        return aViewState.pictureInPictureConfigureVisible
    }

    private fun isExportProgressVisible(aViewState: VideoEditViewState): Boolean {
        return aViewState.exportProgressVisible
    }

    fun cleanUp(aFull: Boolean) {
        viewModel.cleanUp(aFull)
    }

    /**
     * Reads the last dispatched navBar value, which can lag behind a pending postValue. Nothing
     * happens if no bar or left button is set or if the button is disabled.
     */
    fun onNavBackRequested() {
        _navBar.value?.leftIconButton?.apply {
            if (isEnabled)
            _navBackCommand.value?.execute()
        }
    }

    fun supportsLandscapeEdit(): Boolean {
        return viewModel.supportsLandscapeEdit();
    }

    /**
     * Unregisters after deactivating, so callbacks raised during deactivation still arrive.
     */
    fun deactivate(aFull: Boolean) {
        viewModel.deactivate(aFull)
        viewModel.unregisterObserver(observer)
    }

    fun activate() {

        // Registering before activate lets callbacks raised during activation reach this instance.
        viewModel.registerObserver(observer)
        viewModel.activate()
        applyViewState()
    }

    fun setNavigationListener(aEventListener: NavigationListener?) {
        navigationListenerRef = WeakReference(aEventListener)
    }

    fun setEventListener(aEventListener: VideoEditEventListener?) {
        eventListenerRef = WeakReference<VideoEditEventListener?>(aEventListener)
    }

    fun setTrimViewListener(aTrimViewListener: TrimViewListener?) {
        trimViewListenerRef = WeakReference<TrimViewListener?>(aTrimViewListener)
    }

    /**
     * Only a denial is reported to the singleton, and a grant is not forwarded.
     */
    fun onWifiPermissionResult(aGranted: Boolean) {
        if (!aGranted) {
            viewModel.wifiPermissionRequestDenied()
        }
    }
}
