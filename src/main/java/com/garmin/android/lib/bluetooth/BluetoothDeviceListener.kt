package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Listener to receive events for the device.
 */
interface BluetoothDeviceListener {
    /**
     * Called when scanning for a device has failed.
     */
    fun onScanFailed(device: BluetoothDevice?, reason: ScanFailureReason)

    /**
     * Called when creating bond with a device has failed.
     */
    fun onBondFailed(device: BluetoothDevice)

    /**
     * Called when creating bond with a device succeeded.
     */
    fun onBondSucceeded(device: BluetoothDevice)
}
