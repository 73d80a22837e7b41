package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothServerSocket
import android.bluetooth.BluetoothSocket
import com.garmin.android.lib.base.system.SystemLog
import org.threeten.bp.Duration
import kotlinx.coroutines.launch

/**
 * An implementation of BluetoothChannel for a server connection,
 * ie. a channel which listens for and accepts incoming connections.
 */
internal class BluetoothAcceptor(
    aBluetoothAdapter: BluetoothAdapter,
    aProtocol: ServiceUuids.ServiceEndpoint,
    aSocketConnectedHandler: (BluetoothSocket) -> Unit,
    aDevice: BluetoothDevice,
    aCallback: (status: BluetoothChannel.Status) -> Unit
) : BluetoothChannel(
    aBluetoothAdapter, aProtocol, aSocketConnectedHandler, aDevice, aCallback
) {

    companion object {
        /**
         * Delay before (re-)entering listen mode
         */
        private val DELAY_BEFORE_LISTEN = Duration.ofMillis(200L)

        /**
         * Delay between listen mode and accept mode
         */
        private val DELAY_BETWEEN_LISTEN_AND_ACCEPT = Duration.ofMillis(200L)

        /**
         * Seconds to wait between server socket listen failures.
         */
        private val SERVER_SOCKET_LISTEN_RETRY_DELAY = Duration.ofSeconds(1L)

        /**
         * Seconds to wait between server socket accept failures.
         */
        private val SERVER_SOCKET_ACCEPT_RETRY_DELAY = Duration.ofSeconds(15L)

        /**
         * Inactivity delay before sending new ACCEPT_WORKING.
         */
        private val SEND_ACCEPTING_DELAY = Duration.ofMillis(500L)

        /**
         * The max time to allow accept to wait for connect-in, in seconds.
         */
        private val MAX_ACCEPT_TIME = Duration.ofSeconds(15L)
    }

    /**
     * Counts failures, so we can decide when to give up.
     */
    private var failureCount = 0

    /**
     * Are we sending ACCEPT_WORKING?
     */
    private var sendingJobActive = false

    /**
     * The Bluetooth server socket should be valid in interval between listen + accept.
     */
    private var serverSocket: BluetoothServerSocket? = null

    /**
     * Is the protocol secure or insecure? This is used to toggle between listenUsingRfcommWithServiceRecord and
     * listenUsingInsecureRfcommWithServiceRecord.
     */
    private var secure = true

    /**
     * start() runs during construction, so any field it reads before returning must be declared
     * above this block.
     */
    init {
        start()
    }

    /**
     * Tries to accept a connection. Returns true if the connection was
     * successfully accepted. The connected socket is stored in [socket].
     */
    private fun acceptConnection(): Boolean {

        // Indicate working accept if socket is not set within 500ms.
        val sendingJob = sendStatus(Status.ACCEPT_WORKING, aDelayDuration = SEND_ACCEPTING_DELAY)

        // If no device connects within MAX_ACCEPT_TIME, close the server socket
        // to force BluetoothServerSocket.accept() to return.
        val theAcceptTimeoutJob = launch {
            // Closing the server socket makes the blocked accept() throw. That lands in the catch
            // below and is handled like any other accept failure.
            MAX_ACCEPT_TIME.awaitDelay()
            SystemLog.error(tag, "device ${mDevice.address} did not connect in time to $protocolName ($uuid)")
            serverSocket?.let { it.closeQuietly() }
        }

        try {
            //Accept loop: this method only gets started after the ServerSocket has been instantiated.
            while (true) {
                try {
                    checkReady()
                    sendStatus(Status.CALLING_ACCEPT)
                    if (loggingEnabled) {
                        SystemLog.d(tag, "Waiting for ${mDevice.address} to connect to $protocolName ($uuid)")
                    }
                    // This is a blocking call and will only return on a successful connection or an exception.
                    socket = serverSocket!!.accept()
                    val btDevice  = socket!!.remoteDevice

                    if (loggingEnabled) {
                        SystemLog.d(tag, "${btDevice.address} connected to $protocolName ($uuid)")
                    }
                    // Only accept from the correct device.
                    if (btDevice == mDevice) {
                        if (loggingEnabled) {
                            SystemLog.d(tag, "Accepted connection from ${mDevice.address} on: $protocolName")
                        }
                        break
                    }
                    // Another device connected. Its socket is closed and accept() is called again
                    // on the same server socket, still under the same timeout.
                    sendStatus(Status.UNEXPECTED_DEVICE)
                    SystemLog.error(tag, "unexpected device ${btDevice.safeName} ${btDevice.address} on $protocolName")
                    // Close and retry.
                    socket?.let { it.closeQuietly() }
                    socket = null
                } catch (e: Exception) {
                    if (loggingEnabled) {
                        SystemLog.error(tag, "BluetoothServerSocket.accept threw exception $e on $protocolName ($uuid)", e)
                    }
                    sendingJob.cancel()
                    // If the ACCEPT_WORKING job is still running, handleServerFailure rethrows
                    // instead of retrying.
                    sendingJobActive = !sendingJob.isCancelled
                    handleServerFailure(e, Status.ACCEPT_FAILED, SERVER_SOCKET_ACCEPT_RETRY_DELAY)
                    return false
                }
            }
        } finally {
            // This runs on success, mismatch retries and failure alike. Because the server socket
            // is always closed here, every openSocket() pass listens again from scratch.
            theAcceptTimeoutJob.cancel()
            serverSocket?.let { it.closeQuietly() }
        }
        return true
    }

    private fun handleServerFailure(e: Exception, status: Status, delay: Duration) {
        // The socket is closed first so it is released even when the exception is rethrown below.
        serverSocket?.let { it.closeQuietly() }
        // Interrupts are rethrown before any status, count or sleep, so they are never retried.
        if (e is InterruptedException) {
            throw e
        }

        checkReady()

        sendStatus(status)

        SystemLog.warn(tag,"$status. $protocolName Secure = $secure discovering = ${mBluetoothAdapter.safeIsDiscovering}", e)

        // Listen and accept failures share one counter. The third failure, or a still-active
        // ACCEPT_WORKING job, ends openSocket() by rethrowing.
        if (++failureCount >= 3 || sendingJobActive) {
            throw e
        } else {
            SystemLog.error(tag, "Waiting ${delay.seconds} seconds.")
            delay.sleepForDelay()

            // Each retry switches between secure and insecure listening, starting with secure.
            secure = !secure
        }
    }

    /**
     * Tries to enter listening mode. Returns true if succeeded, otherwise false.
     */
    private fun listenForConnections(): Boolean {
        var success = false
        try {
            // Delay before going into listen mode.
            DELAY_BEFORE_LISTEN.sleepForDelay()
            serverSocket = if (secure) {
                if (loggingEnabled) {
                    SystemLog.d(tag, "Calling listenUsingRfcommWithServiceRecord $protocolName ($uuid)")
                }
                mBluetoothAdapter.listenUsingRfcommWithServiceRecord(protocolName, uuid)
            } else {
                if (loggingEnabled) {
                    SystemLog.d(tag, "Calling listenUsingInsecureRfcommWithServiceRecord $protocolName ($uuid)")
                }
                mBluetoothAdapter.listenUsingInsecureRfcommWithServiceRecord(protocolName, uuid)
            }
            if (loggingEnabled) {
                SystemLog.d(tag, "mBluetoothServerSocket=$serverSocket ${System.identityHashCode(serverSocket)} $protocolName ($uuid)")
            }

            // We have now begun listening.
            sendStatus(Status.LISTENING)

            DELAY_BETWEEN_LISTEN_AND_ACCEPT.sleepForDelay()

            success = true
        } catch (e: SecurityException) {
            SystemLog.error(tag, "Failed to create bluetooth socket to $protocolName ($uuid) on ${
                mDevice.describeBluetoothDevice()
            }Exception message: " + e.message)
            sendStatus(Status.LISTEN_FAILED)
            throw e // this is a fatal exception - there's no point retrying
        } catch (e: Exception) {
            if (loggingEnabled) {
                SystemLog.d(tag, "listen threw exception $e on $protocolName ($uuid)")
            }
            // If handleServerFailure returns instead of throwing, success stays false and
            // openSocket() loops back to listen.
            handleServerFailure(e, Status.LISTEN_FAILED, SERVER_SOCKET_LISTEN_RETRY_DELAY)
        }
        return success
    }

    /**
     * Open a server socket so that a client can connect to us.
     *
     * @throws InterruptedException If the thread is interrupted while trying to open
     * a socket.
     */
    override fun openSocket() {
        if (loggingEnabled) {
            SystemLog.d(tag, "openSocket, $protocolName")
        }
        while (true) {
            checkReady()

            //Either entering listen mode or accept failed.
            if (listenForConnections() && acceptConnection()) {
                break
            }
        }
    }

    /**
     * Shuts down this connector.
     */
    override fun shutdown() {
        super.shutdown()
        // Close the server socket we're listening on to ensure that we promptly exit.
        serverSocket?.let { it.closeQuietly() }
    }
}
