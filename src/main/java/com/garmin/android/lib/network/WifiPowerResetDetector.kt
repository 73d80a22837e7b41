package com.garmin.android.lib.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import com.garmin.android.lib.base.ContextHolder
import java.lang.ref.WeakReference

/**
 * Monitor the device WiFi power state and provide a status of WIFI ON/OFF in the event the device
 * has powered itself off and back on again.
 *
 * To be used where it is needed to detect the device WiFi radio power state when the
 * application wishes to perform an operation that utilizes the WiFi radio. The application
 * can startListening, perform the operation, and then call isPowerReset()
 */
class WifiPowerResetDetector {

    /**
     * Null before startListening and after cleanUp; isPowerReset then reports false.
     */
    private var wifiStateReceiver: WifiStateReceiver? = null

    /**
     * Detect a power reset of the WIFI state. Power off and then on will report a change of the WIFI adaptor power state.
     */
    interface PowerResetListener {

        /**
         * Notify if the state of the WiFi has turned off and back on again.
         */
        fun onPowerReset()
    }

    companion object {
        private val TAG = WifiPowerResetDetector::class.java.simpleName
    }

    private fun log(message: String) {
        // Debug logging is disabled.
    }

    /**
     * Check the WIFI state as set with startListening().
     *
     * @return true if there has been an off and then on event detected, false otherwise.
     */
    fun isPowerReset(): Boolean {
        val receiver = this.wifiStateReceiver
        if (receiver != null) {
            log("isPowerReset " + receiver.isResetDetected)
            return receiver.isResetDetected
        } else {
            log("isPowerReset false default return")
            return false
        }
    }

    /**
     * Start listen for power changes
     * @param aCallback
     * A Listener that will be called in the event of a power off and on.
     * */
    fun startListening(aCallback: PowerResetListener) {
        // Each call starts with a fresh receiver, so any reset detected earlier is discarded.
        if (wifiStateReceiver != null) cleanUp()
        wifiStateReceiver = WifiStateReceiver(aCallback)
        val intentFilter = IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION)
        val context = ContextHolder.getContext()
        // Registered on the application context; cleanUp unregisters from that same context.
        context.applicationContext.registerReceiver(wifiStateReceiver, intentFilter)
    }

    /**
     * Cleanup the listener
     * */
    fun cleanUp() {
        log("cleanUp")
        try {
            val context = ContextHolder.getContext()
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is ignored here.
            context.applicationContext.unregisterReceiver(wifiStateReceiver)
        } catch (iae: IllegalArgumentException) {
            // Receiver not registered, safe to ignore.
        }
        // Dropping the receiver makes isPowerReset return false until the next startListening.
        wifiStateReceiver = null
    }

    inner class WifiStateReceiver constructor(aCallback: PowerResetListener) : BroadcastReceiver() {

        /**
         * Once set it stays true for the life of this receiver; only a new receiver clears it.
         */
        var isResetDetected: Boolean = false
            private set
        /**
         * WIFI_STATE_CHANGED_ACTION is sticky, so registering delivers the current state at once.
         * If Wi-Fi is already enabled, that first ENABLED does not count, because no DISABLED has
         * been seen yet.
         */
        private var wifiWasDisabled: Boolean = false
        /**
         * Held weakly so the receiver does not keep the listener alive; if it has been collected,
         * the flag is still set but nobody is notified.
         */
        private val callback: WeakReference<PowerResetListener>
        init {
            callback = WeakReference(aCallback)
            wifiWasDisabled = false
            isResetDetected = false
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            log("onReceive $intent")
            // A null intent yields null and is ignored; a missing extra gives UNKNOWN, which
            // matches neither branch.
            val extra = intent?.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
            if (extra != null) {
                val wifiState = extra
                // ENABLING and DISABLING are ignored; only the settled states count.
                if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                    log("WIFI_STATE_DISABLED")
                    wifiWasDisabled = true
                } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                    log("WIFI_STATE_ENABLED")
                    // wifiWasDisabled is never cleared, so every later ENABLED notifies the
                    // listener again.
                    if (wifiWasDisabled) {
                        log("notify reset")
                        isResetDetected = true
                        val powerResetListener = callback.get()
                        powerResetListener?.onPowerReset()
                    }
                }
            }
        }
    }
}
