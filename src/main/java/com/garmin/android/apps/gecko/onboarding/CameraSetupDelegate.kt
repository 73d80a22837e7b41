/*
 * Turns the camera setup view model's delegate callbacks into calls on one listener that is held
 * only weakly. Each override passes its call to that listener if it is still reachable, and
 * otherwise does nothing; openAppSettings passes nothing on.
 */
package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.vm.CameraSetupViewModelDelegateIntf
import java.lang.ref.WeakReference

class CameraSetupDelegate : CameraSetupViewModelDelegateIntf() {
    interface CameraSetupDelegateListener {
        fun onPropertiesChanged()
        fun onShowNameOptions()
        fun onRequestWiFiPermission()
        fun onLocationServicesDisabled()
        fun onOpenDeviceWiFiSettings(aSSID: String, aDeviceName: String)
        fun onDismiss()
    }

    /**
     * Because this is a weak reference, every callback becomes a no-op once the listener is set to
     * null or garbage-collected.
     */
    private var listener = WeakReference<CameraSetupDelegateListener?>(null)

    fun setListener(aListener: CameraSetupDelegateListener?) {
        listener = WeakReference(aListener)
    }

    override fun showNameOptions() {
        listener.get()?.onShowNameOptions()
    }

    override fun openDeviceWiFiSettings(aSSID: String, aDeviceName: String) {
        listener.get()?.onOpenDeviceWiFiSettings(aSSID, aDeviceName)
    }

    override fun openAppSettings() {
        //  Nothing to do here
    }

    override fun cameraSetupPropertiesChanged() {
        listener.get()?.onPropertiesChanged()
    }

    override fun cameraSetupDismiss() {
        listener.get()?.onDismiss()
    }

    override fun requestWiFiPermission() {
        listener.get()?.onRequestWiFiPermission()
    }

    override fun locationServicesDisabled() {
        listener.get()?.onLocationServicesDisabled()
    }
}
