package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Receives the outcome of one socket connect to a device.
 */
interface ConnectCallback {
    fun onSocketConnected(aBluetoothDevice: BluetoothDevice)

    fun onSocketConnectFailed(aBluetoothDevice: BluetoothDevice)
}
