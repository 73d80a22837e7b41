@file:JvmName("ExtensionsKt")

package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.os.ParcelUuid
import java.util.UUID
import org.threeten.bp.Duration

/**
 * Blocks the calling thread; use delay from a coroutine instead.
 */
@Throws(InterruptedException::class)
fun Duration.sleep() = Thread.sleep(this.toMillis())

/**
 * Suspends rather than blocking the thread.
 */
suspend fun delay(duration: Duration) = kotlinx.coroutines.delay(duration.toMillis())

/**
 * Convenience function to safely unregister a receiver.
 * BroadcastReceiver throws an IllegalArgumentException when unregistering a receiver that isn't registered
 * We can safely ignore this issue.
 */
fun Context.safeUnregisterReceiver(aReceiver: BroadcastReceiver) {
    try {
        unregisterReceiver(aReceiver)
    } catch (e: IllegalArgumentException) {
        /* Swallowed */
    }
}

fun List<ParcelUuid>.toListOfUuids() = map { it.uuid }

fun List<UUID>.toListOfParcelUuids() = map { ParcelUuid(it) }

/**
 * Returns true if any of the given protocols is a channel of the device, false if not
 */
fun BluetoothDevice.supportsProtocol(aProtocols: List<String>) = run {
    // Both byte orders are checked, so advertised UUIDs match in either form. With no cached UUIDs
    // the result is false; an unknown protocol name throws.
    DeviceUtils.getProtocolUuids(aProtocols)
        .run {
            uuids?.any { contains(it.uuid) } ?: false
        }
}

/**
 * Returns false without calling cancelDiscovery when no discovery is running.
 */
fun BluetoothAdapter.safeCancelDiscovery(): Boolean = isDiscovering && cancelDiscovery()
