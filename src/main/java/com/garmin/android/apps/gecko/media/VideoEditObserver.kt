/*
 * Forwards each callback of VideoEditViewModelObserverIntf to the method of the same name with a
 * "2" suffix on a VideoEditCallbacks target, passing arguments through unchanged. The target is
 * held only weakly, so this observer never keeps it alive. Once the target has been garbage
 * collected, every incoming event is silently dropped.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.vm.VideoEditViewModelObserverIntf
import java.lang.ref.WeakReference

class VideoEditObserver(aCallback: VideoEditCallbacks) : VideoEditViewModelObserverIntf() {
    /**
     * Mirrors each observer callback one to one, so a single implementer can receive every event
     * without subclassing VideoEditViewModelObserverIntf.
     */
    interface VideoEditCallbacks {
        fun editViewStateChanged2()
        fun transitionToExport2()
        fun transitionToViewport2()
        fun unwindToTrim2()
        fun dismissVideoEdit2()
        fun openAppSettings2()
        fun openDeviceWifiSettings2(aSsid:String, aDeviceName: String)
        fun unwindToViewport2()
        fun unwindToMediaLibrary2()
        fun locationServicesDisabled2()
        fun requestWifiPermission2()
        fun unwindToDashboard2()
    }

    /**
     * get() returns null once the callback is collected, and each safe call below then does
     * nothing.
     */
    private val callbackRef = WeakReference(aCallback)

    override fun editViewStateChanged() {
        callbackRef.get()?.editViewStateChanged2()
    }

    override fun transitionToExport() {
        callbackRef.get()?.transitionToExport2()
    }

    override fun transitionToViewport() {
        callbackRef.get()?.transitionToViewport2()
    }

    override fun unwindToTrim() {
        callbackRef.get()?.unwindToTrim2()
    }

    override fun dismissVideoEdit() {
        callbackRef.get()?.dismissVideoEdit2()
    }

    override fun openAppSettings() {
        callbackRef.get()?.openAppSettings2()
    }

    override fun openDeviceWifiSettings(aSSID: String, aDeviceName: String) {
        callbackRef.get()?.openDeviceWifiSettings2(aSSID, aDeviceName)
    }

    override fun unwindToViewport() {
        callbackRef.get()?.unwindToViewport2()
    }

    override fun unwindToMediaLibrary() {
        callbackRef.get()?.unwindToMediaLibrary2()
    }

    override fun locationServicesDisabled() {
        callbackRef.get()?.locationServicesDisabled2()
    }

    override fun requestWifiPermission() {
        callbackRef.get()?.requestWifiPermission2()
    }

    override fun unwindToDashboard() {
        callbackRef.get()?.unwindToDashboard2()
    }
}
