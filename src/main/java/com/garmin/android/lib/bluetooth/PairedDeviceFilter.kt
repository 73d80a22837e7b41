package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

/**
 * Filter produces an acceptance indication for given BluetoothDevice.
 *
 * Device is only accepted if it has been paired with the system and it supports
 * at least one of the accepted protocols given in constructor.
 */
class PairedDeviceFilter(
    private val acceptedProtocols: HashSet<String>,
    private val adapter: BluetoothAdapter?
) {
    /**
     * Predicate that indicates if given BluetoothDevice is accepted by the filter.
     */
    fun isAcceptedDevice(aBluetoothDevice: BluetoothDevice): Boolean {
        // This may return null.
        val pairedDevice = adapter?.safeBondedDevices?.firstOrNull { dev ->
            dev.address == aBluetoothDevice.address
        }

        // Need at least one identifier that is in the accepted protocols.
        return acceptedProtocols.isNotEmpty() && pairedDevice != null && pairedDevice.hasProtocol(acceptedProtocols)
    }
}
