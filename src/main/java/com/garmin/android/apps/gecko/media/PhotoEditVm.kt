/*
 * Wraps the singleton PhotoEditViewModelIntf in an Android ViewModel. It registers an observer
 * whose callbacks come back here and are routed to three weakly held listeners: events, unwind and
 * UI. refreshViewState mirrors the current view state into LiveData. It also reports UI sections
 * by comparing the state with the one seen last. activateAndRegister must run before callbacks
 * flow, and deactivateAndUnregister ends them.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.PhotoEditViewModelIntf
import com.garmin.android.apps.app.vm.PhotoEditViewState
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import java.lang.ref.WeakReference

class PhotoEditVm : ViewModel(), PhotoEditViewModelObserver.PhotoEditObserverCallback {

    interface PhotoEditUiListener {
        fun onPhotoViewerShown()
        fun onPhotoViewerDismissed()
        fun onExportProgressShown()
        fun onExportProgressDismissed()
        fun onExportShareDismissed()
        fun onExportShareShown()
    }

    interface PhotoEditUnwindListener {
        fun onUnwindToMediaLibrary()
    }

    interface PhotoEditEventListener {
        fun onDismissRequested()
        fun onWifiPermissionRequested()
        fun onOpenDeviceWifiSettings(ssid: String, deviceName: String)
        fun onLocationServicesDisabled()
    }

    companion object {
        private val CLASS_NAME: String = PhotoEditVm::class.java.name
    }

    /**
     * This is null until the first refresh, so no dismissal can be reported on that first refresh.
     */
    private var lastViewState: PhotoEditViewState? = null

    /**
     * The !! throws at construction if no singleton exists yet.
     */
    private val viewModel: PhotoEditViewModelIntf = PhotoEditViewModelIntf.getSingleton()!!
    /**
     * Passing this is safe from cycles because the observer keeps only a weak reference to it.
     */
    private val observer = PhotoEditViewModelObserver(this)

    /**
     * All three listeners start empty, so callbacks received before the setters run are dropped.
     */
    private var uiListenerRef = WeakReference<PhotoEditUiListener>(null)
    private var unwindListenerRef = WeakReference<PhotoEditUnwindListener>(null)
    private var eventListenerRef = WeakReference<PhotoEditEventListener>(null)

    /**
     * This is seeded synchronously so observers get a value at once. Later updates arrive through
     * postValue in refreshViewState.
     */
    val pageBackgroundLiveData = MutableLiveData<View>().also {
        it.value = viewModel.viewState.pageBackground
    }
    val navBarLiveData = MutableLiveData<NavigationBar>().also {
        it.value = viewModel.viewState.androidNavBar
    }

    /**
     * The command is read once at construction and refreshViewState never replaces it.
     */
    private val backButtonCommandLiveData = MutableLiveData<VMCommandIntf>().also {
        it.value = viewModel.backButtonCommand
    }
    val backButtonCommand: MutableLiveData<VMCommandIntf>
        get() = backButtonCommandLiveData

    // region PhotoEditObserverCallback methods

    override fun onDismissRequested() {
        val listener = eventListenerRef.get()
        listener?.onDismissRequested()
    }

    override fun onWifiPermissionRequested() {
        val listener = eventListenerRef.get()
        listener?.onWifiPermissionRequested()
    }

    override fun onOpenDeviceWifiSettings(
        aSsid: String,
        aDeviceName: String
    ) {
        val listener = eventListenerRef.get()
        listener?.onOpenDeviceWifiSettings(aSsid, aDeviceName)
    }

    override fun onOpenAppSettings() {
       // No implementation
    }

    override fun onLocationServicesDisabled() {
        val listener = eventListenerRef.get()
        listener?.onLocationServicesDisabled()
    }

    override fun onUnwindToMediaLibrary() {
        val listener = unwindListenerRef.get()
        listener?.onUnwindToMediaLibrary()
    }

    /**
     * Passing null clears the listener.
     */
    fun setEventListener(listener: PhotoEditEventListener?) {
        eventListenerRef = WeakReference(listener)
    }

    fun setUiListener(listener: PhotoEditUiListener?) {
        uiListenerRef = WeakReference(listener)
    }

    fun setUnwindListener(listener: PhotoEditUnwindListener?) {
        unwindListenerRef = WeakReference(listener)
    }

    override fun onEditViewStateChanged() {
        refreshViewState()
    }

    // endregion

    fun cleanUpViewModel() {
        viewModel.cleanUp()
    }

    /**
     * The command runs only if there is a nav bar, it has a left icon button, and that button is
     * enabled. For example, a missing leftIconButton gives canBack false and nothing executes.
     */
    fun handleBackButton() {
        val navBar = navBarLiveData.value
        if (navBar != null) {
            val canBack = navBar.leftIconButton?.isEnabled ?: false
            if (canBack) {
                backButtonCommandLiveData.value?.execute()
            }
        }
    }

    /**
     * The observer is registered before activate(). The explicit refresh then publishes the
     * current state even if no change callback arrives.
     */
    fun activateAndRegister() {
        viewModel.registerObserver(observer)
        viewModel.activate()
        refreshViewState()
    }

    fun deactivateAndUnregister(cancelWifiException: Boolean) {
        // The flag is passed through to deactivate before the observer is removed.
        this.viewModel.deactivate(cancelWifiException)
        this.viewModel.unregisterObserver(observer)
    }

    fun isLandscapeShareSupported(): Boolean {
        return this.viewModel.supportsLandscapeShare()
    }

    /**
     * Only a denial is forwarded; a grant is not reported to the view model here.
     */
    fun onWifiPermissionResult(granted: Boolean) {
        if (!granted) {
            viewModel.wifiPermissionRequestDenied()
        }
    }

    //region View State Helpers

    private fun isPhotoViewerVisible(aViewState: PhotoEditViewState): Boolean =
        aViewState.photoViewerVisible

    /**
     * This is true only on a visible-to-hidden transition. For example, last visible true and
     * current false gives true, while a null last state gives false.
     */
    private fun isPhotoViewerDismissed(aViewState: PhotoEditViewState): Boolean {
        val lastState = lastViewState
        return if (lastState != null) {
            lastState.photoViewerVisible && !aViewState.photoViewerVisible
        } else {
            false
        }
    }

    private fun isExportProgressVisible(aViewState: PhotoEditViewState): Boolean =
        aViewState.exportProgressVisible

    /**
     * This uses the same transition rule as the photo viewer, applied to export progress.
     */
    private fun isExportProgressDismissed(aViewState: PhotoEditViewState): Boolean {
        val lastState = lastViewState
        return if (lastState != null) {
            lastState.exportProgressVisible && !aViewState.exportProgressVisible
        } else {
            false
        }
    }

    private fun isExportShareVisible(aViewState: PhotoEditViewState): Boolean =
        aViewState.exportShareVisible

    /**
     * This uses the same transition rule again, applied to export share.
     */
    private fun isExportShareDismissed(aViewState: PhotoEditViewState): Boolean {
        val lastState = lastViewState
        return if (lastState != null) {
            lastState.exportShareVisible && !aViewState.exportShareVisible
        } else {
            false
        }
    }
    //endregion

    fun refreshViewState() {
        // LiveData updates are posted asynchronously, but listener calls below happen
        // synchronously on the calling thread.
        val viewState = viewModel.viewState

        pageBackgroundLiveData.postValue(viewState.pageBackground)
        navBarLiveData.postValue(viewState.androidNavBar)

        // dismissals are reported before the shown states
        if (isPhotoViewerDismissed(viewState)) {
            uiListenerRef.get()?.onPhotoViewerDismissed()
        }

        if (isExportProgressDismissed(viewState)) {
            uiListenerRef.get()?.onExportProgressDismissed()
        }

        if (isExportShareDismissed(viewState)) {
            uiListenerRef.get()?.onExportShareDismissed()
        }

        // Shown callbacks fire on every refresh while a section is visible, not only when it
        // appears. Two refreshes with the viewer visible call onPhotoViewerShown twice.
        if (isPhotoViewerVisible(viewState)) {
            uiListenerRef.get()?.onPhotoViewerShown()
        }

        if (isExportProgressVisible(viewState)) {
            uiListenerRef.get()?.onExportProgressShown()
        }

        if (isExportShareVisible(viewState)) {
            uiListenerRef.get()?.onExportShareShown()
        }

        // The state is stored only after all comparisons, so the next refresh compares against
        // this one.
        lastViewState = viewState
    }
}
