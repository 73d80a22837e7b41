/*
 * Watches Wi-Fi supplicant state broadcasts for one SSID at a time and calls a listener when a
 * broadcast carries an authentication error. startMonitoring first stops any earlier receiver,
 * then registers a new one on the application context only if the Wi-Fi service is available.
 * stopMonitoring unregisters it and clears the field, so calling it again does nothing.
 */
package com.garmin.android.lib.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.system.SystemLog

internal class WifiAuthErrorMonitor {
    internal companion object {
        val tag: String = WifiAuthErrorMonitor::class.java.simpleName
    }

    internal interface SwitchListener {
        fun onAuthError(aSSID: String)
    }

    class SupplicantErrorReceiver(private val mSSID: String, private val mCallbackIntf: SwitchListener) :
        BroadcastReceiver() {
        override fun onReceive(aContext: Context, aIntent: Intent) {
            // A broadcast without the error extra yields -1, which never matches the
            // authentication error.
            val supl_error = aIntent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1)

            // Supplicant error code 1 is an authentication error
            if (supl_error == WifiManager.ERROR_AUTHENTICATING) {
                SystemLog.warn(tag, "Authentication Error for network with SSID $mSSID")
                mCallbackIntf.onAuthError(mSSID)
            }
        }
    }

    /**
     * Holds the registered receiver, and is null whenever nothing is being monitored.
     */
    private var receiver: SupplicantErrorReceiver? = null

    fun startMonitoring(aSSID: String, aCallbackIntf: SwitchListener) {
        stopMonitoring()
        // The manager is only checked for presence. If it is missing, no receiver is registered
        // and the listener is never called.
        val theManager = ContextHolder.getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?

        if (theManager != null) {
            receiver = SupplicantErrorReceiver(aSSID, aCallbackIntf)
            val if_ = IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
            ContextHolder.getContext().applicationContext.registerReceiver(receiver, if_ )
        }
    }

    fun stopMonitoring() {
        receiver?.let {
            ContextHolder.getContext().applicationContext.unregisterReceiver(it)
            receiver = null
        }
    }
}
