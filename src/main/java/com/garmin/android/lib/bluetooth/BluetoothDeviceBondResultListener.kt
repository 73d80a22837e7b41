package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Receives the outcome of bonding with a device.
 */
interface BluetoothDeviceBondResultListener {
    /**
     *
     * @param aDevice The object that represents the device that has successfully bonded.
     */
    fun onBondSuccess(aDevice: BluetoothDevice)

    /**
     *
     * @param aDevice The object that represents the device that failed to bond.
     */
    fun onBondFailure(aDevice: BluetoothDevice)
}
