/*
 * Callbacks for A2DP connection transitions, one per new state, each with an empty default so
 * implementers override only the ones they need; A2dpProvider passes the previous state as the Int
 * argument.
 */
package com.garmin.android.apps.gecko.speak.audioplayer

import android.bluetooth.BluetoothDevice

interface A2dpConnectionStateChangedListener {
    fun onDisconnected(state: Int, aBluetoothDevice: BluetoothDevice) {}
    fun onDisconnecting(state: Int, aBluetoothDevice: BluetoothDevice) {}
    fun onConnected(state: Int, aBluetoothDevice: BluetoothDevice) {}
    fun onConnecting(state: Int, aBluetoothDevice: BluetoothDevice) {}
}
