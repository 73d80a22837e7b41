package com.garmin.android.lib.bluetooth

/**
 * Protocols the app can use to interact with devices.
 * Supported protocols come with a device connector; legacy and unknown protocols do not.
 */
sealed class ProtocolSupport(val protocol: ServiceUuids.ServiceEndpoint) {

    class SupportedProtocol(
        private val aProtocol: ServiceUuids.ServiceEndpoint,
        val mDeviceConnector: UuidDeviceBonder.ConnectorCallback
    ) : ProtocolSupport(aProtocol) {
        /**
         * Builds from a device protocol by using its connect endpoint.
         */
        constructor(aLexProtocol: ServiceUuids.DeviceProtocol, aDeviceConnector: UuidDeviceBonder.ConnectorCallback) : this(
            aLexProtocol.connect,
            aDeviceConnector
        )

        override fun toString(): String = "Supported $protocol"
    }

    class LegacyProtocol(aProtocol: ServiceUuids.ServiceEndpoint) : ProtocolSupport(aProtocol) {
        override fun toString(): String = "legacy $protocol"
    }

    /**
     * Carries the Unknown endpoint and no connector.
     */
    object UnknownProtocol : ProtocolSupport(ServiceUuids.ServiceEndpoint.Unknown)
}
