/*
 * Adapts the view model's observer events into calls on an ObserverCallback, passing each event
 * that has a counterpart on with its arguments unchanged. The callback is held weakly, so once it
 * is collected every event is silently dropped.
 */
package app.livefeed

import com.garmin.android.apps.app.vm.LiveFeedViewModelObserverIntf
import java.lang.ref.WeakReference

class LiveFeedObserver(aCallback: ObserverCallback) :
    LiveFeedViewModelObserverIntf() {

    interface ObserverCallback {
        fun onDismissRequested()
        fun onLivePreviewRequested()
        fun onLocationServicesDisabled()
        fun onOpenDeviceWiFiSettings(aSsid: String, aAppName: String)
        fun onViewStateChanged()
        fun onWiFiPermissionRequested()
    }

    /**
     * get() returns null after the callback is collected, which is why each override uses a safe
     * call.
     */
    private val callbackRef = WeakReference(aCallback)

    override fun dismissLiveFeedView() {
        callbackRef.get()?.onDismissRequested()
    }

    override fun livePreviewControllerRequested() {
        callbackRef.get()?.onLivePreviewRequested()
    }

    override fun locationServicesDisabled() {
        callbackRef.get()?.onLocationServicesDisabled()
    }

    override fun OpenDeviceWiFiSettings(aSsid: String, aAppName: String) {
        callbackRef.get()?.onOpenDeviceWiFiSettings(aSsid, aAppName)
    }

    override fun openAppSettings() {
    }

    override fun requestWiFiPermission() {
        callbackRef.get()?.onWiFiPermissionRequested()
    }

    override fun viewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
