package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Creates connections to Bluetooth devices.
 */
fun interface ScannerDeviceFactory {
    /**
     * Creates a new client connection to the given device.
     * @param aBluetoothDevice
     * The device to connect to.
     */
    fun createConnection(aBluetoothDevice: BluetoothDevice): DeviceAclStatus.AclStatus
}
