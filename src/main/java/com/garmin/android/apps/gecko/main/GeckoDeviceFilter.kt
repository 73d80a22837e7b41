/*
 * Decides which Bluetooth devices and protocols the Gecko app works with. createDeviceConnections
 * pairs each supported endpoint with the connection manager that handles it. isDeviceAllowed
 * admits only devices whose protocol is Gecko and that the shared connect verifier approves.
 */
package com.garmin.android.apps.gecko.main

import android.bluetooth.BluetoothDevice
import com.garmin.android.apps.gecko.device.GeckoBluetoothConnectionManager
import com.garmin.android.lib.bluetooth.ConnectDeviceVerifierIntf
import com.garmin.android.lib.bluetooth.GarminDeviceConnectionManager
import com.garmin.android.lib.bluetooth.ProtocolSupport
import com.garmin.android.lib.bluetooth.ServiceUuids.DeviceProtocol
import com.garmin.android.lib.bluetooth.ServiceUuids.ServiceEndpoint

class GeckoDeviceFilter {
    private fun getDeviceVerifier() = _deviceVerifier.value
    /**
     * Fetched once, on first use; the !! throws if no verifier singleton is registered by then.
     */
    private val _deviceVerifier = lazy { ConnectDeviceVerifierIntf.getSingleton()!! }

    fun createDeviceConnections(
        aGarminDeviceConnectionManager: GarminDeviceConnectionManager,
        aGeckoDeviceConnectionManager: GeckoBluetoothConnectionManager,
    ): Set<ProtocolSupport> {
        // Each endpoint from getSupportedDeviceTypes is served by the Garmin manager and the Gecko
        // protocol by the Gecko manager. The legacy SPL server entry is built from its endpoint
        // alone.
        val gfdi = getSupportedDeviceTypes().map { ProtocolSupport.SupportedProtocol(it, aGarminDeviceConnectionManager) }
        val gecko = listOf(ProtocolSupport.SupportedProtocol(DeviceProtocol.Gecko, aGeckoDeviceConnectionManager))
        val legacyResult = ProtocolSupport.LegacyProtocol(ServiceEndpoint.LegacySplServer)

        return (gfdi + gecko).plus(legacyResult).toSet()
    }

    /**
     * Returns a new, empty set on every call.
     */
    fun getAddressSet(): HashSet<String> = hashSetOf()

    fun getSupportedDeviceTypes() = hashSetOf(ServiceEndpoint.DriveCam, ServiceEndpoint.RvCam, ServiceEndpoint.GarminDrive, ServiceEndpoint.SplServer)

    fun isDeviceAllowed(aDevice: BluetoothDevice): Boolean {
        return when (DeviceProtocol.findByDevice(aDevice)) {
            DeviceProtocol.Gecko -> {
                // A device with a null name is checked with an empty string as its name.
                getDeviceVerifier().isDeviceAllowedToConnectForCurrentApp(
                    aDevice.address,
                    aDevice.name ?: "",
                )
            }

            else -> {
                // Any protocol other than Gecko is rejected here without asking the verifier.
                false
            }
        }
    }

    /**
     * This set differs from getSupportedDeviceTypes: it includes the Gecko connect endpoint and
     * leaves out GarminDrive.
     */
    fun getAllowedDeviceTypes(): Set<ServiceEndpoint> {
        return setOf(
            ServiceEndpoint.SplServer,
            DeviceProtocol.Gecko.connect,
            ServiceEndpoint.DriveCam,
            ServiceEndpoint.RvCam,
        )
    }

    fun isEnabled(): Boolean {
        return true
    }
}
