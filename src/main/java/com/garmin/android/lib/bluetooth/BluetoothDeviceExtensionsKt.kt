@file:JvmName("BluetoothDeviceExtensionsKt")

package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.os.ParcelUuid
import com.garmin.android.lib.base.MacAddress
import com.garmin.android.lib.base.MacAddressRanges
import com.garmin.android.lib.bluetooth.ServiceUuids.DeviceType
import com.garmin.android.lib.bluetooth.ServiceUuids.ServiceEndpoint
import org.threeten.bp.Duration
import java.io.Closeable
import java.io.IOException
import kotlinx.coroutines.delay

@PublicApi
public fun BluetoothDevice.describeBluetoothDevice(): String = "(address=$address, name=$safeName" +
        ", uuids=${uuidsToString()}, bonded=$isBondedSafely, isGarminDevice=${isGarminDevice()})"

@PublicApi
public fun DeviceIntf.describeDeviceIntf(): String = "(${id()}, ${name()}, ${protocolsToString()})"

public fun BluetoothDevice.uuidsToString(): String {
    val protocols = safeUuids
    // Uses the same "no uuids" label as protocolsToString for an empty list.
    return if (protocols.isEmpty()) "no uuids" else protocols.joinToString(", ")
}

/**
 * Returns the device type of the first matching service endpoint. Unmatched devices return
 * [DeviceType.UNKNOWN].
 */
@PublicApi
public val BluetoothDevice.deviceType: DeviceType
    get() = with(ServiceEndpoint) { this@deviceType.findByDevice() }?.deviceType ?: DeviceType.UNKNOWN

/**
 * Returns the bonded devices, or an empty set when they are unavailable or access is denied.
 */
@PublicApi
public val BluetoothAdapter.safeBondedDevices: Set<BluetoothDevice>
    get() = try {
        // A null result from the platform also maps to an empty set.
        bondedDevices ?: emptySet()
    } catch (se: SecurityException) {
        emptySet()
    }

/**
 * Returns false when access is denied.
 */
@PublicApi
public val BluetoothAdapter.safeIsDiscovering: Boolean
    get() = try {
        isDiscovering
    } catch (se: SecurityException) {
        false
    }

/**
 * Cancels a running discovery; returns false when none is running or access is denied.
 */
public fun BluetoothAdapter.cancelDiscoverySafely(): Boolean = try {
    // Checks discovery first, so false means nothing was running; otherwise the result of
    // cancelDiscovery is returned.
    if (isDiscovering) cancelDiscovery() else false
} catch (se: SecurityException) {
    false
}

/**
 * Returns the device name, or an empty string when it is unavailable or access is denied.
 */
@PublicApi
public val BluetoothDevice.safeName: String
    get() = try { name ?: "" } catch (se: SecurityException) { "" }

/**
 * Returns the device's UUIDs, or an empty array when they are unavailable or access is denied.
 */
public val BluetoothDevice.safeUuids: Array<ParcelUuid>
    get() = try { uuids ?: emptyArray() } catch (se: SecurityException) { emptyArray() }

/**
 * Returns false when access is denied.
 */
@PublicApi
public val BluetoothDevice.isBondedSafely: Boolean
    get() = try {
        bondState == BluetoothDevice.BOND_BONDED
    } catch (se: SecurityException) {
        false
    }

/**
 * Throws IllegalArgumentException if any name is not a known service. The UUID set is rebuilt on
 * every call.
 */
public fun BluetoothDevice.hasProtocol(aProtocols: HashSet<String>): Boolean {
    val uuids = ServiceUuids.protocolNamesToUuids(aProtocols)
    return this.safeUuids.any { it.uuid in uuids }
}

/**
 * Returns true if the device's address falls within a Garmin address range.
 */
@PublicApi
public fun BluetoothDevice.isGarminDevice(): Boolean = MacAddressRanges.isKnownAddress(MacAddress(address))

public fun DeviceIntf.protocolsToString(): String =
        if (protocols()?.isEmpty() != false) "no uuids" else protocols().joinToString(", ")

/**
 * Only IOException is swallowed; other exceptions still propagate.
 */
public fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: IOException) {
    }
}

/**
 * Blocks the current thread, so not meant for use from a coroutine.
 */
@Throws(InterruptedException::class)
public fun Duration.sleepForDelay() = Thread.sleep(toMillis())

/**
 * Suspends instead of blocking, so the wait ends early if the coroutine is cancelled.
 */
public suspend fun Duration.awaitDelay() = delay(toMillis())

@PublicApi
public fun Context.unregisterReceiverSafely(aReceiver: BroadcastReceiver) {
    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
    // Swallowing it makes repeated unregistering harmless.
    try {
        unregisterReceiver(aReceiver)
    } catch (e: IllegalArgumentException) {
    }
}
