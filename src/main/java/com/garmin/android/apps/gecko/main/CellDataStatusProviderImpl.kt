/*
 * Works out whether cellular data is usable for this app and tells observers when the
 * background-data restriction changes. refreshStatus rewrites the shared status field. It checks
 * the active network's transport and restrict-background state first, then falls back to the SIM
 * state and the global mobile data setting. getStatus refreshes before every read. launchSettings
 * acts on whatever status the last refresh left. A broadcast receiver is registered when the first
 * observer arrives and removed when the last one leaves; each broadcast refreshes and pushes the
 * status to every observer.
 */
package com.garmin.android.apps.gecko.main

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.telephony.TelephonyManager
import com.garmin.android.apps.app.service.CellDataStatus
import com.garmin.android.apps.app.service.CellDataStatusObserverIntf
import com.garmin.android.apps.app.service.CellDataStatusProviderIntf
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.system.SystemLog
import java.lang.ref.WeakReference

class CellDataStatusProviderImpl(private val context: Context,
                                 private val connectivityManager: ConnectivityManager)
    : CellDataStatusProviderIntf()
{
    companion object {
        private val TAG = CellDataStatusProviderImpl::class.java.simpleName

        /**
         * Global settings key read in the fallback path; it is read with a default of 1, so a
         * device without the value counts as having mobile data on.
         */
        private const val MOBILE_DATA_SETTING = "mobile_data"
    }

    /**
     * The list allows duplicates, so an observer registered twice is notified twice and must be
     * unregistered twice before the receiver is dropped.
     */
    private val observers: MutableList<CellDataStatusObserverIntf> = mutableListOf()
    /**
     * Last computed status, written only by refreshStatus; it stays UNKNOWN until the first
     * refresh.
     */
    private var status: CellDataStatus = CellDataStatus.UNKNOWN

    /**
     * get() can return null, and getSystemService may also yield null; either way the SIM check
     * below reads as not ready.
     */
    private val telephonyManager: WeakReference<TelephonyManager?> =
        WeakReference(context.getSystemService(TelephonyManager::class.java))

    // Determine the status from the active cellular network, falling back to the
    // SIM state and the mobile data setting
    fun refreshStatus() {
        // Reset first so the fallback below runs whenever the cellular branch sets nothing, e.g.
        // when the active network is Wi-Fi or there is no active network.
        status = CellDataStatus.UNKNOWN

        connectivityManager.activeNetwork?.also {activeNetwork ->
            connectivityManager.getNetworkCapabilities(activeNetwork)?.run {
                if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    // Background restriction ENABLED maps to NOBACKGROUNDDATA, WHITELISTED to
                    // WHITELISTED, and DISABLED or any unrecognised value to ENABLED.
                    status = when (connectivityManager.restrictBackgroundStatus) {
                        ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED ->
                            CellDataStatus.NOBACKGROUNDDATA
                        ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED ->
                            CellDataStatus.ENABLED
                        ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED ->
                            CellDataStatus.WHITELISTED
                        else -> CellDataStatus.ENABLED
                    }
                }
            }
        }

        if (status == CellDataStatus.UNKNOWN) {
            val telephonyManager = telephonyManager.get()
            // Only SIM_STATE_READY counts; an absent, locked or unknown SIM, or a null manager,
            // gives false.
            val simInserted = telephonyManager?.simState == TelephonyManager.SIM_STATE_READY
            // Reads through the ContextHolder application context rather than the constructor's
            // context.
            val mobileDataSetting = Settings.Global.getInt(
                ContextHolder.getContext().applicationContext.contentResolver,
                MOBILE_DATA_SETTING,
                1
            ) == 1

            // Without a ready SIM the status stays UNKNOWN; e.g. Wi-Fi active, SIM ready and
            // mobile_data 0 gives DISABLED.
            if (simInserted) {
                status = if (mobileDataSetting) {
                    CellDataStatus.ENABLED
                } else {
                    CellDataStatus.DISABLED
                }
            }
        }
    }

    //region BroadcastReceiver for data restriction changes
    private val statusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Observers get the refreshed status on every broadcast, even when it did not change.
            refreshStatus()
            for (observer in observers) {
                observer.statusChanged(status)
            }
        }
    }
    //endregion

    override fun getStatus() : CellDataStatus {
        // Recomputed on each call, so callers never see a stale cached value.
        refreshStatus()
        return status
    }

    /**
     * Open the system settings screen where the user can change the current cell data restriction
     */
    override fun launchSettings() {
        // Uses the status from the last refresh without refreshing. UNKNOWN, ENABLED and
        // WHITELISTED open nothing.
        val appSettings = when (status) {
            CellDataStatus.UNKNOWN -> null
            // Per-app background data restriction screen, addressed to this package via a package:
            // URI.
            CellDataStatus.NOBACKGROUNDDATA -> Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS,
                Uri.parse("package:${context.packageName}"))
            CellDataStatus.DISABLED -> Intent(Settings.ACTION_DATA_USAGE_SETTINGS)
            CellDataStatus.ENABLED, CellDataStatus.WHITELISTED -> null
        }

        appSettings?.run {
            try {
                // NEW_TASK is required when starting an activity from a non-Activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this, null)
            }
            // Fall back to the main settings screen
            catch (e: ActivityNotFoundException) {
                Intent(Settings.ACTION_SETTINGS).run {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(this, null)
                }
            }
            catch (e: Exception) {
                // Any other failure is only logged; no screen opens and nothing is thrown to the
                // caller.
                SystemLog.error(TAG, "Error launching settings activity: ${e.message}")
            }
        }
    }

    override fun registerObserver(aObserver: CellDataStatusObserverIntf?) {
        // Null observers are ignored. The receiver is registered only for the first observer, so
        // one receiver serves all of them.
        aObserver?.apply {
            if (observers.isEmpty()) {
                // Register a broadcast receiver so we can detect when the user changes the
                // data restriction
                context.registerReceiver(statusReceiver, IntentFilter(
                    ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED
                ))
            }
            observers.add(this)
        }
    }

    override fun unregisterObserver(aObserver: CellDataStatusObserverIntf?) {
        aObserver?.apply {
            // remove returns false for an observer that was never added, so an unknown observer
            // never unregisters the receiver that others rely on.
            if (observers.remove(this) && observers.isEmpty()) {
                context.unregisterReceiver(statusReceiver)
            }
        }
    }
}
