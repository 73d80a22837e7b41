/*
 * Adapts the platform observer interface to PhotoEditObserverCallback by forwarding each
 * notification to one callback. The callback is held only weakly. Once it has been collected,
 * every override becomes a no-op and the event is dropped without error.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.vm.PhotoEditViewModelObserverIntf
import java.lang.ref.WeakReference

class PhotoEditViewModelObserver (aCallback: PhotoEditObserverCallback) : PhotoEditViewModelObserverIntf() {

    /**
     * These are the methods a receiver must implement. Each one is reached from exactly one
     * override below.
     */
    interface PhotoEditObserverCallback {
        fun onDismissRequested()
        fun onWifiPermissionRequested()
        fun onEditViewStateChanged()
        fun onOpenAppSettings()
        fun onLocationServicesDisabled()
        fun onUnwindToMediaLibrary()
        fun onOpenDeviceWifiSettings(aSsid: String, aDeviceName: String)
    }

    /**
     * A weak reference lets the observer outlive its callback without keeping the callback alive.
     */
    private val callbackRef = WeakReference(aCallback)

    override fun dismissPhotoEdit() {
        val callback = callbackRef.get()
        callback?.onDismissRequested()
    }

    override fun requestWifiPermission() {
        val callback = callbackRef.get()
        callback?.onWifiPermissionRequested()
    }

    override fun openDeviceWifiSettings(aSSID: String, aDeviceName: String) {
        val callback = callbackRef.get()
        // The SSID and device name are passed through unchanged, in the same order.
        callback?.onOpenDeviceWifiSettings(aSSID, aDeviceName)
    }

    override fun openAppSettings() {
        val callback = callbackRef.get()
        callback?.onOpenAppSettings()
    }

    override fun locationServicesDisabled() {
        val callback = callbackRef.get()
        callback?.onLocationServicesDisabled()
    }

    override fun unwindToMediaLibrary() {
        val callback = callbackRef.get()
        callback?.onUnwindToMediaLibrary()
    }

    override fun editViewStateChanged() {
        val callback = callbackRef.get()
        // Only signals that the state changed; the receiver must re-read the state itself.
        callback?.onEditViewStateChanged()
    }
}
