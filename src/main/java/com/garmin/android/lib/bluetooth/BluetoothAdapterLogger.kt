package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import com.garmin.android.lib.base.system.SystemLog

/**
 * Utility class to log the state of the Bluetooth adapter.
 */
class BluetoothAdapterLogger(private val adapter: BluetoothAdapter?) {
    /**
     * Logs the ADAPTER enabled/disabled state and the discovery state with the [aSource]
     */
    fun logAdapterState(aSource: String) {
        // A null adapter is logged rather than treated as an error, so callers may pass it
        // unchecked.
        adapter?.let {
            SystemLog.d(
                TAG,
                "$aSource - isEnabled:${it.isEnabled} isDiscovering:${it.safeIsDiscovering}"
            )
        } ?: SystemLog.error(TAG, "$aSource - BluetoothAdapter is null")
    }

    companion object {
        private val TAG = BluetoothAdapterLogger::class.java.simpleName
    }
}
