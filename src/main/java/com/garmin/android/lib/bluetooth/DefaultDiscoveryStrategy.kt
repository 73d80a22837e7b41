/*
 * Records the devices reported during one scan, keyed by BluetoothDevice, and updates the signal
 * strength of devices seen again. getDevices keeps only devices whose address is in the known
 * MacAddressRanges or in the whitelist set by setProtocols, ordered strongest signal first.
 * Devices whose name contains any ignore string are dropped before they are recorded. reset clears
 * the recorded devices but leaves the whitelist as it was.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice
import com.garmin.android.lib.base.MacAddress
import com.garmin.android.lib.base.MacAddressRanges
import com.garmin.android.lib.base.system.SystemLog

/**
 * Basic discovery strategy that reports Garmin and whitelisted devices sorted by signal strength,
 * ignoring devices whose names contain any of the ignore names.
 * @param mIgnoreNames - empty list by default, list of strings to ignore in device names
 */
class DefaultDiscoveryStrategy(
    private val mIgnoreNames: List<String> = listOf()
) : DeviceScanListener {

    companion object {
        private val TAG = DefaultDiscoveryStrategy::class.java.simpleName
    }

    private fun logDebug(aMessage: String) = SystemLog.debug(TAG, aMessage)

    /**
     * Matched exactly against BluetoothDevice.address; setProtocols replaces it rather than
     * merging into it.
     */
    private var whitelist: Set<String> = setOf()

    private val discoveredDevices = ArrayList<DiscoveredDevice>()

    override fun reset() {
        discoveredDevices.clear()
    }

    /**
     * Returns true only when a device is recorded for the first time; ignored or repeated devices
     * return false, and DeviceDiscoverer fires onDeviceFound only on true.
     */
    override fun onDeviceFound(aBluetoothDevice: BluetoothDevice, aSignalStrength: Short): Boolean {
        logDebug("addDiscoveredDevice")

        if (isIgnored(aBluetoothDevice)) {
            logDebug(
                "Ignore Discovered bluetooth device: ${aBluetoothDevice.address} Rssi=$aSignalStrength" +
                        " ${aBluetoothDevice.safeName}"
            )
            return false
        } else {
            // Linear search by BluetoothDevice equality, so the cost grows with the number of
            // devices seen in this scan.
            val existingDevice = discoveredDevices.find { it.mDevice == aBluetoothDevice }
            return if (existingDevice != null) {
                // A repeat sighting keeps the latest RSSI, not the strongest; for example, -40
                // followed by -70 leaves -70.
                existingDevice.rssi = aSignalStrength
                if (existingDevice.isGarminDevice) {
                    logDebug("     ReDiscovered bluetooth device: $existingDevice")
                }
                false
            } else {
                val device = DiscoveredDevice(aBluetoothDevice).apply {
                    rssi = aSignalStrength
                }
                logDebug("       Discovered bluetooth device: $device")
                discoveredDevices.add(device)
                true
            }
        }
    }

    override fun setProtocols(aWhiteList: Set<String>) {
        whitelist = aWhiteList
    }

    override fun getDevices(): List<BluetoothDevice> {
        // Devices that are neither known nor whitelisted stay recorded and are only filtered out
        // here, so a whitelist change made before this call affects the result without a rescan.
        // Readings of -80 and -50 come out as -50 first.
        val devices = discoveredDevices.filter { it.isGarminDevice || whitelist.contains(it.mDevice.address) }
            .sortedByDescending { it.rssi }
        devices.forEach { logDebug("   $it") }
        return devices.map { it.mDevice }
    }

    /**
     * Case-sensitive substring match against the device name; with the default empty list nothing
     * is ignored.
     */
    fun isIgnored(aDevice: BluetoothDevice): Boolean {
        val name = aDevice.safeName
        mIgnoreNames.forEach {
            if (name.contains(it)) return true
        }
        return false
    }

    /**
     * Internal structure for caching additional information about a discovered device in the Discovery Strategy
     */
    private class DiscoveredDevice(val mDevice: BluetoothDevice) {
        /**
         * Worked out once, when the wrapper is created, from the device address.
         */
        val isGarminDevice =
            MacAddressRanges.isKnownAddress(MacAddress(mDevice.address))
        /**
         * Stays 0 until onDeviceFound sets the real reading.
         */
        var rssi: Short = 0
        /**
         * Equality and hashCode both use only the wrapped device, so two wrappers of the same
         * device count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DiscoveredDevice) return false
            return mDevice == other.mDevice
        }

        override fun hashCode(): Int {
            return mDevice.hashCode()
        }

        override fun toString(): String {
            return "DiscoveredDevice(address=${mDevice.address}, isGarminDevice=$isGarminDevice rssi=$rssi, name=${mDevice.safeName})"
        }
    }

}
