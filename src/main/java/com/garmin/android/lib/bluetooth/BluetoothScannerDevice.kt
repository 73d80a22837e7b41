package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * An interface to a Bluetooth device.
 */
internal class BluetoothScannerDevice(private val device: BluetoothDevice) : ScannerDeviceIntf() {
    /**
     * Returns the devices BT address.
     */
    override fun id(): String {
        return device.address
    }

    /**
     * Returns the device name.
     */
    override fun name(): String? {
        // The id is the address, but the name can be null and is read through getNameSafely.
        return device.safeName
    }
}
