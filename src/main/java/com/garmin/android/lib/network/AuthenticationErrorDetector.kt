package com.garmin.android.lib.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.system.Logger

/**
 * To detect authentication error during wifi connection attempt.
 *
 * Android system broadcasts Intent for SUPPLICANT_STATE_CHANGED_ACTION whenever value of current state changes. Register
 * a receiver to this intent and throws call back if this state is caused by an authentication error.
 */
class AuthenticationErrorDetector {

    /**
     * Non-null only between a successful beginDetection and the following finishDetection.
     */
    var mReceiver: AuthErrorBroadcastReceiver? = null

    /**
     * <p> To begin authentication error detection.</p>
     */
    fun beginDetection(aSSID: String, aCallbackIntf: CallbackIntf) {
        finishDetection()
        // If the Wi-Fi service is unavailable, no receiver is registered and the callback never
        // fires.
        val wifiManager = ContextHolder.getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (wifiManager != null) {
            mReceiver = AuthErrorBroadcastReceiver(aSSID, aCallbackIntf)
            val filter = IntentFilter(SUPPLICANT_STATE_CHANGED_ACTION)
            // Registered on the application context, so it outlives any activity. finishDetection
            // must unregister with the same context.
            ContextHolder.getContext().applicationContext.registerReceiver(mReceiver, filter)
        }
    }

    /**
     * <p> To finish authentication error detection and clear all registered receiver.</p>
     */

    fun finishDetection() {
        // Clearing the field makes a second call a no-op. Unregistering an unknown receiver would
        // throw IllegalArgumentException.
        mReceiver?.let {
            ContextHolder.getContext().applicationContext.unregisterReceiver(it)
            mReceiver = null
        }
    }

    /**
     * <p>To throw call back when authentication error happens.</p>
     */
    interface CallbackIntf {
        fun onAuthenticationError(aSSID: String)
    }

    /**
     * <p>Broadcast Receiver which listens to Intent for SUPPLICANT_STATE_CHANGED_ACTION.</p>
     */
    class AuthErrorBroadcastReceiver constructor(val mSSID: String, val mCallbackIntf: CallbackIntf) : BroadcastReceiver() {

        override fun onReceive(aContext: Context, aIntent: Intent) {
            // The default of -1 means a broadcast without the error extra never matches 1.
            if (aIntent.getIntExtra(SUPPLICANT_ERROR_EXTRA, DEFAULT_EXTRA_VALUE) == ERROR_AUTHENTICATING_RESULT) {
                Logger.e(TAG, "Authentication Error for network with SSID $mSSID")
                // Reports the SSID given at registration. The intent is not checked for which
                // network failed.
                mCallbackIntf.onAuthenticationError(mSSID)
            }
        }
    }

    companion object {
        val TAG = AuthenticationErrorDetector::class.java.simpleName
        const val SUPPLICANT_STATE_CHANGED_ACTION = "android.net.wifi.supplicant.STATE_CHANGE"
        const val SUPPLICANT_ERROR_EXTRA = "supplicantError"
        const val ERROR_AUTHENTICATING_RESULT = 1
        const val DEFAULT_EXTRA_VALUE = -1
    }
}
