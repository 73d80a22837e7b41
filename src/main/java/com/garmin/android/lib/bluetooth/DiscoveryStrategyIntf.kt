package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Devices are fed in one at a time through addDiscoveredDevice, and the result is read with
 * getDiscoveredDevices.
 */
interface DiscoveryStrategyIntf {

    /**
     * @param aDevice BluetoothDevice to check discovery strategy against.
     *
     * @return True if the device should be ignored and not added to devices list.
     */
    fun shouldIgnoreDevice(aDevice: BluetoothDevice): Boolean

    /**
     * @param aBluetoothDevice Device to be added to devices list.
     * @param aRssi Indicating the RSSI value for the device.
     */
    fun addDiscoveredDevice(aBluetoothDevice: BluetoothDevice, aRssi: Short)

    /**
     * @return Return a list of discovered devices or empty list.
     */
    fun getDiscoveredDevices(): List<BluetoothDevice>

}
