/*
 * Builds a KomodoConnection for one Bluetooth device. It combines the adapter, foreground service
 * helper and Gecko held by the factory with the device, protocol and status callback supplied on
 * each call.
 */
package com.garmin.android.apps.gecko.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.garmin.android.lib.bluetooth.ServiceUuids

class BluetoothSessionFactory(
    private val bluetoothAdapter: BluetoothAdapter,
    private val foregroundServiceHelper: ForegroundServiceHelper,
    private val gecko: Gecko
) {

    fun createSession(
        bluetoothDevice: BluetoothDevice,
        lexProtocol: ServiceUuids.DeviceProtocol,
        statusCallback: (KomodoConnection.ConnectionState) -> Unit
    ): KomodoConnection {
        // The constructor takes the protocol last, after the callback, so its argument order
        // differs from this method's parameter order.
        return KomodoConnection(
            bluetoothAdapter,
            bluetoothDevice,
            foregroundServiceHelper,
            gecko,
            statusCallback,
            lexProtocol
        )
    }

}
