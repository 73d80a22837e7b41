package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Receives the devices found during a Bluetooth scan.
 */
@PublicApi
public interface DeviceScanListener {

    /**
     * Called when a device has been found during a search.
     */
    fun onDeviceFound(aBluetoothDevice: BluetoothDevice, aSignalStrength: Short): Boolean

    /**
     * List of the devices found.
     */
    fun getDevices(): List<BluetoothDevice>

    /**
     * Flush any previous devices in the scan list.
     */
    fun reset()

    /**
     * Sets the protocols the scan should look for.
     */
    fun setProtocols(protocols: Set<String>)
}
