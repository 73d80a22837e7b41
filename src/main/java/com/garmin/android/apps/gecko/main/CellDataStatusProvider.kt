/*
 * Works out the device's cellular data status on demand and pushes changes to registered
 * observers. getStatus and the broadcast receiver both recompute the status through updateStatus
 * and store it in mCellDataStatus. launchSettings reads that stored value without recomputing it.
 * The observer list is shared with the receiver: the receiver is registered when the first
 * observer arrives and unregistered when the last one leaves.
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
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.garmin.android.apps.app.service.CellDataStatus
import com.garmin.android.apps.app.service.CellDataStatusObserverIntf
import com.garmin.android.apps.app.service.CellDataStatusProviderIntf
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.system.Logger

import java.lang.ref.WeakReference

/**
 * Provides the cell data status. When the active network uses the cellular transport, the
 * restrict background status of the [ConnectivityManager] decides the status. Otherwise, if the
 * SIM is ready, the status follows the mobile data setting; if not, it stays UNKNOWN.
 *
 * Observers are notified whenever the system broadcasts
 * [ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED].
 */
class CellDataStatusProvider(
    private val mContext: Context,
    private val mConnectivityManager: ConnectivityManager
) : CellDataStatusProviderIntf() {

  /**
   * Recomputes on every call, so the returned value is never older than this call.
   */
  override fun getStatus(): CellDataStatus {
    updateStatus()
    return mCellDataStatus
  }

  private val mObservers = mutableListOf<CellDataStatusObserverIntf>()
  /**
   * Last computed status; launchSettings and the receiver read it, so it reflects the latest
   * getStatus call or broadcast.
   */
  private var mCellDataStatus: CellDataStatus = CellDataStatus.UNKNOWN
  /**
   * If the reference is cleared, the SIM check below reads as not ready and the fallback leaves
   * the status UNKNOWN.
   */
  private val mTelephonyManager: WeakReference<TelephonyManager>

  init {
    mTelephonyManager = WeakReference(mContext.getSystemService(TelephonyManager::class.java))
  }

  fun updateStatus() {
    // Resetting first lets the fallback below detect that the network check reached no decision.
    mCellDataStatus = CellDataStatus.UNKNOWN
    val activeNetwork = mConnectivityManager.activeNetwork
    if (activeNetwork != null) {
      val networkCapabilities = mConnectivityManager.getNetworkCapabilities(activeNetwork)
      if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        // restrictBackgroundStatus needs API 24; on older versions a cellular network alone counts
        // as ENABLED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          val restrictBackgroundStatus = mConnectivityManager.restrictBackgroundStatus
          mCellDataStatus = when (restrictBackgroundStatus) {
            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED -> {
              CellDataStatus.ENABLED
            }
            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> {
              CellDataStatus.WHITELISTED
            }
            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED -> {
              CellDataStatus.NOBACKGROUNDDATA
            }
            else -> {
              CellDataStatus.ENABLED
            }
          }
        } else {
          mCellDataStatus = CellDataStatus.ENABLED
        }
      }
    }

    // This fallback runs when there is no active network or the network is not cellular. For
    // example, on Wi-Fi with a ready SIM and mobile_data set to 0, the status becomes DISABLED.
    if (mCellDataStatus == CellDataStatus.UNKNOWN) {
      val isSimStateReady = mTelephonyManager.get()?.simState == TelephonyManager.SIM_STATE_READY
      // A missing setting defaults to 1 and is treated as mobile data on.
      val isMobileDataOn = Settings.Global.getInt(ContextHolder.getContext().applicationContext.contentResolver,
              MOBILE_DATA, 1) == 1

      // Without a ready SIM the status stays UNKNOWN.
      if (isSimStateReady) {
        mCellDataStatus = if (isMobileDataOn) {
          CellDataStatus.ENABLED
        } else {
          CellDataStatus.DISABLED
        }
      }
    }
  }

  override fun registerObserver(intf: CellDataStatusObserverIntf?) {
    intf?.let {
      // The receiver is registered only with the first observer. Adding the same observer twice
      // stores it twice, so it is notified twice.
      if (mObservers.isEmpty()) {
        mContext.registerReceiver(
            mBroadcastReceiver,
            IntentFilter(ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED)
        )
      }
      mObservers.add(it)
    }
  }

  override fun unregisterObserver(intf: CellDataStatusObserverIntf?) {
    intf?.let {
      // Unknown observers are ignored; the receiver is unregistered only when a real removal
      // empties the list.
      if (mObservers.remove(it) && mObservers.isEmpty()) {
        mContext.unregisterReceiver(mBroadcastReceiver)
      }
    }
  }

  private val mBroadcastReceiver: BroadcastReceiver = object: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
      // The status is recomputed before observers are notified, so each observer gets the fresh
      // value.
      updateStatus()
      for (observer in mObservers) {
        observer.statusChanged(mCellDataStatus)
      }
    }
  }

  override fun launchSettings() {
    // Only NOBACKGROUNDDATA and DISABLED open a settings screen; any other status returns without
    // doing anything.
    val intent = when (mCellDataStatus) {
      CellDataStatus.NOBACKGROUNDDATA -> {
        Intent(
            Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS,
            Uri.parse("package:" + mContext.packageName)
        )
      }
      CellDataStatus.DISABLED -> {
        Intent(Settings.ACTION_DATA_USAGE_SETTINGS)
      }
      else -> return
    }
    try {
      // NEW_TASK is required when mContext is not an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      mContext.startActivity(intent, null)
    } catch (e: ActivityNotFoundException) {
      // If the specific settings screen is not available on this device, the general settings
      // screen opens instead.
      val intent2 = Intent(Settings.ACTION_SETTINGS)
      intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      mContext.startActivity(intent2, null)
    } catch (e: Exception) {
      // Any other failure is logged and not rethrown.
      Logger.e(TAG, "Error launching settings activity: " + e.message)
    }
  }

  companion object {
    private val TAG = CellDataStatusProvider::class.java.simpleName
    /**
     * Key of the global mobile data setting read in updateStatus.
     */
    private var MOBILE_DATA: String = "mobile_data"
  }
}
