/*
 * Collects devices reported during Bluetooth discovery, drops those whose name starts with any
 * ignore prefix, and keeps one entry per device with its latest RSSI. addDiscoveredDevice fills
 * the shared list and getDiscoveredDevices reads it, returning only entries flagged by
 * isGarminDevice, strongest signal first.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice
import com.garmin.android.lib.base.MacAddress
import com.garmin.android.lib.base.system.Logger

/**
 * This strategy lets all Garmin devices through.
 */
class DeviceMacAddressStrategy(private var mIgnoreNames: List<String> = emptyList()) :
    DiscoveryStrategyIntf {

    /**
     * Holds every non-ignored device seen, flagged or not; entries are never removed, so later
     * sightings only update them.
     */
    private val mDevices = arrayListOf<DiscoveredDevice>()

    override fun addDiscoveredDevice(aBluetoothDevice: BluetoothDevice, aRssi: Short) {
        if (shouldIgnoreDevice(aBluetoothDevice)) {
            log("Ignore Discovered bluetooth device: ${aBluetoothDevice.address} Rssi=$aRssi ${aBluetoothDevice.name}")
            return
        }

        // A repeat sighting overwrites the stored RSSI instead of adding a second entry; logging
        // happens only for flagged devices.
        mDevices.find { it.mDevice == aBluetoothDevice }?.let {
            it.mRssi = aRssi
            if (it.mIsGarminDevice) log("     ReDiscovered bluetooth device: $it")
        } ?: run {
            with(DiscoveredDevice(aBluetoothDevice)) {
                mRssi = aRssi
                if (mIsGarminDevice) log("       Discovered bluetooth device: $this")
                mDevices.add(this)
            }
        }
    }

    override fun getDiscoveredDevices(): List<BluetoothDevice> {
        // Example: flagged entries with RSSI -70 and -45 come back as the -45 device then the -70
        // one; unflagged entries stay stored but are left out.
        return mDevices.filter { it.mIsGarminDevice }
            .sortedByDescending { it.mRssi }
            .onEach { log("   $it") }
            .map { it.mDevice }
    }

    override fun shouldIgnoreDevice(aDevice: BluetoothDevice): Boolean {
        // A device with a null name is never ignored, and an empty prefix list ignores nothing.
        aDevice.name?.let { currentName ->
            return mIgnoreNames.any { currentName.startsWith(it) }
        }
        return false
    }

    private fun log(aLog: String) {
        if (DEBUG) Logger.d(TAG, aLog)
    }

    companion object {
        private const val DEBUG = true
        private val TAG = DeviceMacAddressStrategy::class.java.simpleName
    }

    internal data class DiscoveredDevice(
        val mDevice: BluetoothDevice
    ) {
        /**
         * Evaluated once when the entry is created, so later sightings reuse this first result.
         */
        val mIsGarminDevice = mDevice.isGarminDevice()
        /**
         * Starts at 0 but is set right after construction in addDiscoveredDevice.
         */
        var mRssi: Short = 0

        override fun toString() =
            "DiscoveredDevice(address=${mDevice.address}, isGarminDevice=$mIsGarminDevice rssi=$mRssi, name=${mDevice.name})"

        /**
         * Equality and hash use only the wrapped device, so changing mRssi does not change which
         * entry matches.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || (other is DiscoveredDevice && mDevice == other.mDevice)
        }

        override fun hashCode(): Int {
            return mDevice.hashCode()
        }
    }

}
