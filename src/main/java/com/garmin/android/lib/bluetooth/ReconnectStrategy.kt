package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice
import org.threeten.bp.Duration

/**
 * Decides whether and when to reconnect. reconnect receives the connect function rather than a
 * socket, so the strategy can supply its own result listener.
 */
interface ReconnectStrategy {

    /**
     * Return the duration of time to wait before reconnecting device.
     */
    fun timeBeforeReconnect(): Duration

    /**
     * Base on the connected device's BluetoothDevice we determined if the device is should be reconnected.
     */
    fun shouldReconnect(aBluetoothDevice: BluetoothDevice): Boolean

    /**
     * Reconnects [aBluetoothDevice] by invoking [aFnSocketConnect].
     */
    fun reconnect(aFnSocketConnect: (BluetoothDevice, DeviceSocketConnectionResultListener) -> Unit, aBluetoothDevice: BluetoothDevice)
}
