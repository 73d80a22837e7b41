/*
 * Forwards status-card view model notifications to a screen callback that is held only weakly.
 * Each override maps one-to-one onto a callback method. Once the callback has been garbage
 * collected, every call does nothing. openAppSettings is the one request with no forward.
 */
package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.StatusCardsViewModelDelegateIntf
import java.lang.ref.WeakReference

/**
 * Delegation of status card view model requests to screen
 */
class StatusCardsDelegate(aCallback: StatusCardsCallback) : StatusCardsViewModelDelegateIntf() {

    /* -----------------------------------------------------
     * Types
     * ---------------------------------------------------*/

    interface StatusCardsCallback {

        fun onStatusCardsChanged()
        fun onWiFiRadioPowerChange()
        fun onRequestWiFiPermission()
        fun onNoNetworkOwnership(ssid: String, appName: String)
        fun onEnableBluetooth()
    }

    /* -----------------------------------------------------
     * Members
     * ---------------------------------------------------*/

    private val callback: WeakReference<StatusCardsCallback> = WeakReference(aCallback)


    /* -----------------------------------------------------
     * Public methods
     * ---------------------------------------------------*/

    override fun statusCardsViewStateChanged() {
        callback.get()?.onStatusCardsChanged()
    }

    override fun monitorWiFiRadioPowerChange() {
        callback.get()?.onWiFiRadioPowerChange()
    }

    override fun requestWiFiPermission() {
        callback.get()?.onRequestWiFiPermission()
    }

    override fun notifyNoNetworkOwnership(aSSID: String, aAppName: String) {
        // SSID and app name are passed through unchanged, with the argument order kept.
        callback.get()?.onNoNetworkOwnership(aSSID, aAppName)
    }

    override fun openAppSettings() {
        // Not handled here
    }

    override fun enableBluetooth() {
        callback.get()?.onEnableBluetooth()
    }
}
