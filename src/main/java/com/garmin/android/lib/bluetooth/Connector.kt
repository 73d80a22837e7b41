package com.garmin.android.lib.bluetooth

import java.util.UUID

/**
 *
 * Sealed class for representing the possible connectivity options for a device.
 * - SUPPORTED: The device is connected through a known connector. See the properties mUuids and mDeviceConnector
 *  for details
 * - LEGACY: The device is connected with the legacy method, using its set of uuids.
 * - UNKNOWN: The device connection is unknown.
 *
 */
sealed class Connector(val mUuids: Set<UUID>) {
    /**
     * The Device is supported by the known lists!
     * @param mName Friendly name of devices using mDeviceConnector.
     * @param aUuids The UUIDs that should be paired with this device.
     * @param mDeviceConnector - The device/protocol connection type.
     */
    class SUPPORTED(
            val mName: String,
            aUuids: Set<UUID>,
            val mDeviceConnector: UuidDeviceBonder.ConnectorCallback
    ) : Connector(aUuids) {
        /**
         * Logged as the friendly name followed by the UUID set.
         */
        override fun toString() = "$mName $mUuids"
    }

    /**
     * The Device is to be connected using the legacy method.
     * @param aUuids - The UUIDs to try to connect to.
     */
    class LEGACY(aUuids: Set<UUID>) : Connector(aUuids) {
        /**
         * No name is held here, so the LEGACY label stands in its place in logs.
         */
        override fun toString() = "LEGACY $mUuids"
    }

    /**
     * Even though the device can be paired over Bluetooth, there is no guarantee that it's supported.
     */
    object UNKNOWN : Connector(emptySet())
}
