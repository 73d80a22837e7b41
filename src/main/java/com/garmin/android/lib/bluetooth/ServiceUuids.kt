package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.bluetooth.ServiceUuids.DeviceType.DRIVE
import com.garmin.android.lib.bluetooth.ServiceUuids.DeviceType.GECKO
import com.garmin.android.lib.bluetooth.ServiceUuids.DeviceType.LEGACY
import com.garmin.android.lib.bluetooth.ServiceUuids.DeviceType.ROCKET
import com.garmin.android.lib.bluetooth.ServiceUuids.DeviceType.SPL
import com.garmin.android.lib.bluetooth.ServiceUuids.DeviceType.TREAD_AUDIO
import com.garmin.android.lib.bluetooth.ServiceUuids.DeviceType.UNKNOWN
import com.garmin.android.lib.bluetooth.ServiceUuids.DeviceType.VRUM
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

@Suppress("MemberVisibilityCanPrivate", "unused")
@PublicApi
public object ServiceUuids {

    /**
     * Protocols pair an accept endpoint with a connect endpoint. Only the connect endpoint is used
     * to match devices here.
     */
    public enum class DeviceProtocol(public val accept: ServiceEndpoint, public val connect: ServiceEndpoint) {
        Gecko(ServiceEndpoint.GeckoRequestResponse, ServiceEndpoint.GeckoNotification),
        Tread(ServiceEndpoint.TreadRequestResponse, ServiceEndpoint.TreadNotification),
        Dezl(ServiceEndpoint.DezlRequest, ServiceEndpoint.DezlNotify);

        private val supportedServiceUuids: Set<UUID> = connect.uuids

        public companion object {
            // Falls back to the enclosing class name when the companion's own name is not useful.
            private val TAG: String = this::class.simpleName.let { name ->
                if (name == "Companion" || name == null) this::class.java.enclosingClass.simpleName else name
            }
            /**
             * Resolved on first use only, which is when UUID matching fails. If no singleton is
             * registered, the non-null assertion throws NullPointerException there.
             */
            private val verifier: ConnectDeviceVerifierIntf by lazy { ConnectDeviceVerifierIntf.getSingleton()!! }

            /**
             * Returns the protocol that matches with the parameter [DeviceProtocol.connect] service endpoint.
             */
            @JvmStatic
            public fun findByDevice(aDevice: BluetoothDevice): DeviceProtocol? {
                // Match by the UUIDs the device reports for the connect endpoint.
                var foundDeviceProtocol = values().firstOrNull { it.connect.matchesDevice(aDevice) }

                // Otherwise use the protocol name the verifier has for this device address.
                if (foundDeviceProtocol == null) {
                    // Fallback by name only compares against connect endpoints. A name that
                    // belongs to an accept endpoint still yields null.
                    verifier.getDeviceProtocol(aDevice.address)?.let { permittedProtocolName ->
                        foundDeviceProtocol = values().firstOrNull { it.connect.serviceName ==
                                permittedProtocolName }

                        // Logged only on the fallback path, even when no protocol name matched.
                        SystemLog.d(TAG, "returning $foundDeviceProtocol for ${aDevice.describeBluetoothDevice()}")
                    }
                }

                // Null when neither the reported UUIDs nor the verifier identify a protocol.
                return foundDeviceProtocol
            }
        }
    }

    public enum class DeviceType {
        SPL,
        DRIVE,
        TREAD_AUDIO,
        ROCKET,
        GECKO,
        LEGACY,
        HEADSET,
        VRUM,
        UNKNOWN
    }

    /**
     * A known service endpoint. Devices may report its UUID either as written or with its bytes swapped,
     * so both forms are matched.
     */
    @Suppress("PublicApiImplicitType")
    public enum class ServiceEndpoint(
            public val serviceName: String,
            aUuidString: String,
            public val deviceType: DeviceType
    ) {
        /**
         * Declaration order matters. Lookups return the first endpoint that matches, so reordering
         * changes the result for a device that reports several of these UUIDs.
         */
        GeckoRequestResponse(
            "com.garmin.gecko.request_response",
            "b074e11b-2dc1-4202-8b7d-13e17f78f0d1",
            GECKO
        ),
        GeckoNotification(
            "com.garmin.gecko.notification",
            "1c1edfa7-0657-451f-bae0-187bfbb969b6",
            GECKO
        ),

        TreadRequestResponse(
            "com.garmin.tread.request_response",
            "ec596de5-8c84-478b-9f04-a7186c4ddb61",
            GECKO
        ),
        TreadNotification(
            "com.garmin.tread.notification",
            "600198ab-5120-46d8-b267-a6f476566034",
            GECKO
        ),

        DezlRequest(
            "com.garmin.dezl.request",
            "82cf7111-04af-4944-84f0-fc29aa7ab5e5",
            GECKO
        ),
        DezlNotify(
            "com.garmin.dezl.notify",
            "99ef47d5-889d-4478-b128-f5e408f084a9",
            GECKO
        ),

        SplServer(
            "com.garmin.spl.server",
            "E2E1F664-A249-11E8-98D0-529269FB1459",
            SPL
        ),
        SplClient(
            "com.garmin.spl.client",
            "E2E1F0D8-A249-11E8-98D0-529269FB1459",
            SPL
        ),

        GarminDrive(
            "com.garmin.drive",
            "199D5F55-A72D-4892-9D9C-E789EB059BE5",
            DRIVE
        ),

        FusionLink(
            "com.garmin.fusionlink",
            "cc6a108c-7ad7-11ec-90d6-0242ac120003",
            TREAD_AUDIO
        ),

        Bison(
            "com.garmin.bison",
            "68a5c1ff-d618-4381-bf00-99796de9e652",
            ROCKET
        ),
        DezlCam(
            "com.garmin.dezl",
            "7506AD84-CF47-48E6-9639-219734BC0E38",
            ROCKET
        ),
        RvCam(
            "com.garmin.rvcamper",
            "BA766698-2F34-453E-BE54-E4CD28627E61",
            ROCKET
        ),
        DriveCam(
            "com.garmin.drivecam",
            "3421ac37-338a-434c-818c-363ee67a3767",
            ROCKET
        ),
        Chopper(
                "com.garmin.chopper",
            "cb9ecfe0-f196-11ec-8ea0-0242ac120002",
            ROCKET
        ),
        Moose(
            "com.garmin.moose",
            "c3a038ed-7c7c-44d9-8418-2c67ab32b367",
            ROCKET
        ),

        Vrum(
            "com.garmin.vrum",
            "7b79dda0-06ba-11ed-b939-0242ac120002",
            VRUM
        ),

        // Legacy endpoint without a service name
        LegacySplServer(
            "",
            "59845525-F612-4FDE-83D9-1C6C914C4272",
            LEGACY
        ),

        Unknown(
            "",
            "00000000-0000-0000-0000-000000000000",
            UNKNOWN
        );

        /**
         * Parsed when the enum initialises, so a malformed string here fails the whole class.
         * UUID.fromString accepts upper or lower case hex.
         */
        public val uuid: UUID = UUID.fromString(aUuidString)

        public companion object {
            /**
             * Returns the first endpoint whose UUIDs this device reports, or null.
             */
            public fun BluetoothDevice.findByDevice(): ServiceEndpoint? = values().firstOrNull {
                // Same first-match rule as the declaration order, so the earliest declared
                // endpoint wins.
                it.matchesDevice(this)
            }

            /**
             * Returns the UUIDs, in both byte orders, of the endpoint with a non-empty [serviceName] equal to
             * the parameter. Throws [IllegalArgumentException] if there is none.
             */
            public fun getUuidsByServiceName(aServiceName: String): Set<UUID> {
                // Endpoints with an empty name never match, so an empty argument throws instead of
                // returning their UUIDs.
                val endpoint = ServiceEndpoint.values().firstOrNull {
                    it.serviceName.isNotEmpty() && it.serviceName == aServiceName
                }
                return endpoint?.uuids ?: throw IllegalArgumentException("unknown protocol name $aServiceName")
            }
        }

        /**
         * The UUID as written and with its bytes swapped, since devices may report either form.
         */
        public val uuids: Set<UUID> = setOf<UUID>(
            uuid,
            ServiceUuids.swapUuidBytes(uuid)
        )

        /**
         * A device reporting no UUIDs, or denying access to them, never matches.
         */
        public fun matchesDevice(aDevice: BluetoothDevice): Boolean = aDevice.safeUuids.any {
            this.uuids.contains(it.uuid)
        }
    }

    /**
     * Returns the address of the given [BluetoothDevice].
     */
    @JvmStatic
    public fun addressOf(aBluetoothDevice: BluetoothDevice): String = aBluetoothDevice.address

    /**
     * Returns the UUID with all 16 bytes in reverse order.
     */
    @JvmStatic
    public fun swapUuidBytes(aUuidToSwap: UUID): UUID {
        // The 16 bytes are written big-endian (least significant half first) and read back
        // little-endian, which reverses them. For example, bytes 00 01 .. 0f become 0f 0e .. 00,
        // and swapping twice restores the original.
        val buffer = ByteBuffer.allocate(16)
        buffer.putLong(aUuidToSwap.leastSignificantBits).putLong(aUuidToSwap.mostSignificantBits)
        // Resets the position to 0 so the reads start at the first byte written.
        buffer.rewind()
        // Must be set after the puts and before the gets, otherwise the bytes come back unchanged.
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        return UUID(buffer.getLong(), buffer.getLong())
    }

    /**
     * Returns the UUIDs, in both byte orders, of the service endpoints named in the parameter set.
     */
    public fun protocolNamesToUuids(aProtocolNames: HashSet<String>): HashSet<UUID> = aProtocolNames.flatMap {
        // One unknown name throws IllegalArgumentException and discards the whole result. An empty
        // set gives an empty set.
        ServiceEndpoint.getUuidsByServiceName(it)
    }.toHashSet()

    /**
     * Parses each string of the parameter set into a [UUID].
     */
    public fun parseUuids(aUuidStrings: HashSet<String>): HashSet<UUID> = aUuidStrings.mapTo(HashSet()) { UUID.fromString(it) }

}
