/*
 * Maps channel names to Bluetooth service UUIDs and builds UUID sets that also hold each UUID's
 * byte-reversed form, so a check matches whichever byte order a device reports. getUuidFromChannel
 * does the name lookup; getProtocolUuids and the precomputed sets pass results through
 * uuidEndianSwap.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

object DeviceUtils {

    enum class DeviceType {
        SPL,
        UNKNOWN
    }

    // channels
    const val GARMIN_SPL_CLIENT = "com.garmin.spl.client"
    const val GARMIN_SPL_SERVER = "com.garmin.spl.server"
    const val GARMIN_GECKO_REQUEST_RESPONSE_NAME = "com.garmin.gecko.request_response"
    const val GARMIN_GECKO_NOTIFICATION_NAME = "com.garmin.gecko.notification"

    // channel uuids
    private val GARMIN_SPL_CLIENT_UUID: UUID = UUID.fromString("E2E1F0D8-A249-11E8-98D0-529269FB1459")
    private val GARMIN_SPL_SERVER_UUID: UUID = UUID.fromString("E2E1F664-A249-11E8-98D0-529269FB1459")
    private val GARMIN_LEGACY_SPL_SERVER_UUID: UUID = UUID.fromString("59845525-F612-4FDE-83D9-1C6C914C4272")

    // GECKO channel uuids
    @JvmField
    val GARMIN_GECKO_REQUEST_RESPONSE_UUID: UUID = UUID.fromString("b074e11b-2dc1-4202-8b7d-13e17f78f0d1")
    @JvmField
    val GARMIN_GECKO_NOTIFICATION_UUID: UUID = UUID.fromString("1c1edfa7-0657-451f-bae0-187bfbb969b6")

    // Set holding the uuid in both byte orders, so either form matches
    private fun setOfUuidAndSwappedUuid(uuid: UUID): Set<UUID> {
        val combinedSet = setOf(uuid, uuidEndianSwap(uuid))
        return combinedSet
    }

    /**
     * Only the notification, server and legacy server UUIDs get precomputed sets here.
     */
    val GECKO_UUIDS = setOfUuidAndSwappedUuid(GARMIN_GECKO_NOTIFICATION_UUID)
    val SPL_UUIDS = setOfUuidAndSwappedUuid(GARMIN_SPL_SERVER_UUID)
    val LEGACY_UUIDS = setOfUuidAndSwappedUuid(GARMIN_LEGACY_SPL_SERVER_UUID)

    @JvmStatic
    fun getDeviceId(aBluetoothDevice: BluetoothDevice): String = aBluetoothDevice.address

    /**
     * Exact, case-sensitive match on the four channel names; any other string throws, and that
     * exception also escapes getProtocolUuids.
     */
    @Throws(IllegalArgumentException::class)
    fun getUuidFromChannel(aChannelName: String): UUID = when (aChannelName) {
        GARMIN_SPL_CLIENT -> GARMIN_SPL_CLIENT_UUID
        GARMIN_SPL_SERVER -> GARMIN_SPL_SERVER_UUID
        GARMIN_GECKO_REQUEST_RESPONSE_NAME -> GARMIN_GECKO_REQUEST_RESPONSE_UUID
        GARMIN_GECKO_NOTIFICATION_NAME -> GARMIN_GECKO_NOTIFICATION_UUID
        else -> throw IllegalArgumentException("unknown channel $aChannelName")
    }

    /**
     * An empty list yields an empty set; two channels give up to four UUIDs, fewer if a UUID
     * equals its own swap.
     */
    fun getProtocolUuids(aProtocols: List<String>): Set<UUID> {
        val set = HashSet<UUID>()
        aProtocols.forEach {
            val uuid = getUuidFromChannel(it)
            set.add(uuid)
            set.add(uuidEndianSwap(uuid))
        }
        return set
    }

    /**
     * Writes the low half then the high half big-endian and reads both back little-endian, so all
     * 16 bytes end up reversed: 00112233-4455-6677-8899-aabbccddeeff becomes
     * ffeeddcc-bbaa-9988-7766-554433221100, and swapping twice restores the input.
     */
    @JvmStatic
    fun uuidEndianSwap(aUuidToSwap: UUID): UUID {
        // Internally, JAVA UUID class implementation breaks 128bits into 2 longs

        // allocate a buffer and write the longs out directly
        val buffer = ByteBuffer.allocate(16).putLong(aUuidToSwap.leastSignificantBits).putLong(aUuidToSwap.mostSignificantBits).apply { rewind() }

        // read the longs back out in the opposite order
        val buf1 = buffer.order(ByteOrder.LITTLE_ENDIAN).long
        val buf2 = buffer.order(ByteOrder.LITTLE_ENDIAN).long
        return UUID(buf1, buf2)
    }


}
