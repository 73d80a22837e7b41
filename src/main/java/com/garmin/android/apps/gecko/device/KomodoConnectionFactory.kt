/*
 * Builds a KomodoConnection for a given Bluetooth device. It supplies the adapter, foreground
 * service helper and Gecko instance held by the factory, so callers pass only the device and a
 * status callback.
 */
package com.garmin.android.apps.gecko.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

import com.garmin.android.lib.bluetooth.ForegroundServiceHelperIntf

class KomodoConnectionFactory(
        private val mBluetoothAdapter: BluetoothAdapter,
        private val mForegroundServiceHelper: ForegroundServiceHelperIntf,
        private val mGecko: Gecko
) {

    fun create(aBluetoothDevice: BluetoothDevice,
               aStatusCallback: (aStatus: KomodoConnection.Status) -> Unit): KomodoConnection {
        return KomodoConnection(mBluetoothAdapter,
                aBluetoothDevice,
                mForegroundServiceHelper,
                mGecko, aStatusCallback)
    }
}
