/*
 * Callback pair reporting whether a socket connection to a Bluetooth device succeeded or failed.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice

interface DeviceSocketConnectionResultListener {

    fun socketConnected(aBluetoothDevice: BluetoothDevice)

    fun socketConnectFailed(aBluetoothDevice: BluetoothDevice)
}
