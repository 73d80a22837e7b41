package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import com.garmin.android.lib.base.system.Logger

/**
 * Logs the state of the BluetoothAdapter.  When BluetoothManager's callbacks are not called, this
 * is useful when debugging why other activities are not being called or make progress.
 *
 * @param mBluetoothAdapter The adapter whose state we will log
 */
class AdapterStateLogger(private val mBluetoothAdapter: BluetoothAdapter)
{
    /**
     * Logs the state of the BluetoothAdapter.
     *
     * @param aSource The source from where the call is made
     */
    fun logAdapterState(aSource: String)
    {
        // The adapter is read at call time, so each line shows its state at the moment of logging,
        // tagged with the caller's aSource.
        Logger.d(TAG, "$aSource - isEnabled:${mBluetoothAdapter.isEnabled} isDiscovering:${mBluetoothAdapter.isDiscovering}")
    }

    companion object
    {
        private val TAG: String = AdapterStateLogger::class.java.simpleName
    }
}
