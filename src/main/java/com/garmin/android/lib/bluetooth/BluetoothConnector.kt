package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import com.garmin.android.lib.base.system.Logger
import java.net.ConnectException

/*
 * This class performs the Outgoing connections to remote Bluetooth devices.
 * Status changes are reported through the passed callback. A successful connection
 * will invoke the passed callback method mSocketConnectedHandler to use the socket.
 */
class BluetoothConnector(
    aBluetoothAdapter: BluetoothAdapter,
    aChannelName: String,
    aSocketConnectedHandler: (socket: BluetoothSocket) -> Unit,
    aDevice: BluetoothDevice,
    aCallback: (BluetoothChannel.Status) -> Unit
) : BluetoothChannel(aBluetoothAdapter, aChannelName, aSocketConnectedHandler, aDevice, aCallback) {

    /**
     * The connection attempt starts as soon as the object is built.
     */
    init {
        startThread()
    }

    // Opening a bluetooth socket is a blocking operation that returns only
    // on successful connection or when an exception is thrown. A failed
    // connection is reported as a ConnectException.
    override fun openSocket() {
        Logger.d(mTag, "openSocket, $mChannelName")
        try {
            mBluetoothSocket = mDevice.createRfcommSocketToServiceRecord(mUuid)
            sendStatus(Status.CONNECTING)
            Logger.d(mTag, "Connecting to $mChannelName ($mUuid) on ${mDevice.name} (${mDevice.address})")
            // Copied into a local so connect() works on a non-null socket.
            val socket = mBluetoothSocket ?: throw NullPointerException()
            socket.connect()
            Logger.d(mTag, "Connected to $mChannelName on ${mDevice.name} (${mDevice.address})")
        } catch (e: Exception) {
            // If shutdown() interrupted the thread or Bluetooth is off, this throws first, so
            // CONNECT_FAILED is not sent.
            throwIfUnrecoverableFailure()
            Logger.e(
                mTag,
                "Failed connecting to $mChannelName on ${mDevice.name} (${mDevice.address})," +
                    " Exception message: ${e.message}"
            )
            sendStatus(Status.CONNECT_FAILED)
            // Every other failure becomes a ConnectException carrying the original cause, which
            // run() logs only at debug level.
            @Suppress("SwallowedException")
            throw ConnectException("Failed connecting to $mChannelName on ${mDevice.name} (${mDevice.address})")
                .initCause(e)
        }
    }
}
