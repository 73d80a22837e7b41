/*
 * Callbacks for A2DP connection state changes, each given the prior state and the affected device.
 */
package app.audio

import android.bluetooth.BluetoothDevice

interface A2dpStateListener {
    fun onDisconnected(previousState: Int, device: BluetoothDevice)
    fun onConnecting(previousState: Int, device: BluetoothDevice)
    fun onDisconnecting(previousState: Int, device: BluetoothDevice)
    fun onConnected(previousState: Int, device: BluetoothDevice)
}
