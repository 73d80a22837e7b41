/*
 * Opens an RFCOMM socket to the device's service record for the endpoint's UUID and connects it,
 * as the socket-opening step of the shared BluetoothChannel logic. It reports CONNECTING once the
 * socket object exists and CONNECT_FAILED if creating or connecting it fails. A SecurityException
 * is rethrown unchanged, while any other failure first goes through checkReady() and is then
 * rethrown wrapped in a ConnectException that keeps the original as its cause.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import com.garmin.android.lib.base.system.SystemLog
import java.net.ConnectException

class BluetoothRfcommConnector(
    aBluetoothAdapter: BluetoothAdapter,
    aProtocol: ServiceUuids.ServiceEndpoint,
    aSocketConnectedHandler: (BluetoothSocket) -> Unit,
    aDevice: BluetoothDevice,
    aCallback: (BluetoothChannel.Status) -> Unit
) : BluetoothChannel(
    aBluetoothAdapter,
    aProtocol,
    aSocketConnectedHandler,
    aDevice,
    aCallback
) {
    init {
        if (loggingEnabled) {
            SystemLog.debug(tag, "init on " + mDevice.describeBluetoothDevice())
        }
        // start() is called as the last step of construction, so the instance begins its work as
        // soon as it is created, after the optional init log.
        start()
    }

    override fun openSocket() {
        if (loggingEnabled) {
            SystemLog.debug(
                tag,
                "openSocket, channel name: " + protocolName + ", uuid: " + uuid + " on " + mDevice.describeBluetoothDevice()
            )
        }
        try {
            socket = mDevice.createRfcommSocketToServiceRecord(uuid)
            // CONNECTING is sent only after the socket object has been created, and before the
            // blocking connect below.
            sendStatus(Status.CONNECTING)
            if (loggingEnabled) {
                SystemLog.debug(
                    tag, "Connecting to " + protocolName + " (" + uuid + ") on " + mDevice.describeBluetoothDevice()
                )
            }
        } catch (e: SecurityException) {
            SystemLog.error(
                tag,
                "Failed to create bluetooth socket to " + protocolName + " (" + uuid + ") on " + mDevice.describeBluetoothDevice()
                        + "Exception message: " + e.message
            )
            sendStatus(Status.CONNECT_FAILED)
            throw e
        } catch (e: Exception) {
            // checkReady() runs before the failure is logged and reported; if it throws, that
            // exception propagates instead of the ConnectException.
            checkReady()
            SystemLog.error(
                tag,
                "Failed to create bluetooth socket to " + protocolName + " (" + uuid + ") on " + mDevice.describeBluetoothDevice()
                        + "Exception message: " + e.message
            )
            sendStatus(Status.CONNECT_FAILED)
            throw ConnectException(
                "Failed to create bluetooth socket to " + protocolName + " (" + uuid + ") on " + mDevice.describeBluetoothDevice()
            ).initCause(e)
        }
        // connect is a blocking call.
        try {
            // This is reached only when creation succeeded, because every catch above rethrows, so
            // socket was assigned earlier in this call.
            socket!!.connect()
            if (loggingEnabled) {
                SystemLog.debug(
                    tag, "Connected to " + protocolName + " (" + uuid + ") on " + mDevice.describeBluetoothDevice()
                )
            }
        } catch (e: SecurityException) {
            SystemLog.error(
                tag,
                "Failed to create bluetooth socket to " + protocolName + " (" + uuid + ") on " + mDevice.describeBluetoothDevice()
                        + "Exception message: " + e.message
            )
            sendStatus(Status.CONNECT_FAILED)
            throw e
        } catch (e: Exception) {
            checkReady()

            // The same message text is used for the log and for the thrown ConnectException, which
            // carries the original failure as its cause.
            val message =
                "Failed connecting to " + protocolName + " (" + uuid + ") on " + mDevice.describeBluetoothDevice()
            SystemLog.error(tag, "$message, Exception message: ${e.message}")
            sendStatus(Status.CONNECT_FAILED)

            throw ConnectException(message).initCause(e)
        }
    }
}
