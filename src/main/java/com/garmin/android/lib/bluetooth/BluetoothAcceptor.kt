package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothServerSocket
import android.bluetooth.BluetoothSocket
import com.garmin.android.lib.base.system.SystemLog
import gn.c_2
import kotlinx.coroutines.launch

/**
 * An implementation of BluetoothChannel for a server connection,
 * ie. a channel which listens for and accepts incoming connections.
 */
internal class BluetoothAcceptor(
    aBluetoothAdapter: BluetoothAdapter,
    aProtocol: VaultPlayerViewModel.ServiceEndpoint,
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
        private val DELAY_BEFORE_LISTEN = c_2.g(200L)

        /**
         * Delay between listen mode and accept mode
         */
        private val DELAY_BETWEEN_LISTEN_AND_ACCEPT = c_2.g(200L)

        /**
         * Seconds to wait between server socket listen failures.
         */
        private val SERVER_SOCKET_LISTEN_RETRY_DELAY = c_2.k(1L)

        /**
         * Seconds to wait between server socket accept failures.
         */
        private val SERVER_SOCKET_ACCEPT_RETRY_DELAY = c_2.k(15L)

        /**
         * Inactivity delay before sending new ACCEPT_WORKING.
         */
        private val SEND_ACCEPTING_DELAY = c_2.g(500L)

        /**
         * The max time to allow accept to wait for connect-in, in seconds.
         */
        private val MAX_ACCEPT_TIME = c_2.k(15L)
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
        val sendingJob = sendStatus(Status.ACCEPT_WORKING, delay = SEND_ACCEPTING_DELAY)

        // If no device connects within MAX_ACCEPT_TIME, close the server socket
        // to force BluetoothServerSocket.accept() to return.
        val theAcceptTimeoutJob = launch {
            // Closing the server socket makes the blocked accept() throw. That lands in the catch
            // below and is handled like any other accept failure.
            awaitDelay(delay = MAX_ACCEPT_TIME)
            SystemLog.f(TAG, "device ${device.address} did not connect in time to $protocolName ($uuid)")
            serverSocket?.let { closeQuietly(it) }
        }

        try {
            //Accept loop: this method only gets started after the ServerSocket has been instantiated.
            while (true) {
                try {
                    checkReady()
                    sendStatus(Status.CALLING_ACCEPT)
                    if (isLogEnabled()) {
                        SystemLog.d(TAG, "Waiting for ${device.address} to connect to $protocolName ($uuid)")
                    }
                    // This is a blocking call and will only return on a successful connection or an exception.
                    socket = serverSocket!!.accept()
                    val btDevice  = socket!!.remoteDevice

                    if (isLogEnabled()) {
                        SystemLog.d(TAG, "${btDevice.address} connected to $protocolName ($uuid)")
                    }
                    // Only accept from the correct device.
                    if (btDevice == device) {
                        if (isLogEnabled()) {
                            SystemLog.d(TAG, "Accepted connection from ${device.address} on: $protocolName")
                        }
                        break
                    }
                    // Another device connected. Its socket is closed and accept() is called again
                    // on the same server socket, still under the same timeout.
                    sendStatus(Status.UNEXPECTED_DEVICE)
                    SystemLog.f(TAG, "unexpected device ${getNameSafely(
                        btDevice)} ${btDevice.address} on $protocolName")
                    // Close and retry.
                    socket?.let { closeQuietly(it) }
                    socket = null
                } catch (e: Exception) {
                    if (isLogEnabled()) {
                        SystemLog.e(TAG, "BluetoothServerSocket.accept threw exception $e on $protocolName ($uuid)", e)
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
            serverSocket?.let { closeQuietly(it) }
        }
        return true
    }

    private fun handleServerFailure(e: Exception, status: Status, delay: c_2) {
        // The socket is closed first so it is released even when the exception is rethrown below.
        serverSocket?.let { closeQuietly(it) }
        // Interrupts are rethrown before any status, count or sleep, so they are never retried.
        if (e is InterruptedException) {
            throw e
        }

        checkReady()

        sendStatus(status)

        SystemLog.g(TAG,"$status. $protocolName Secure = $secure discovering = ${adapter.isDiscoveringSafely}", e)

        // Listen and accept failures share one counter. The third failure, or a still-active
        // ACCEPT_WORKING job, ends openSocket() by rethrowing.
        if (++failureCount >= 3 || sendingJobActive) {
            throw e
        } else {
            SystemLog.f(TAG, "Waiting ${delay.f()} seconds.")
            sleepForDelay(delay)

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
            sleepForDelay(delay = DELAY_BEFORE_LISTEN)
            serverSocket = if (secure) {
                if (isLogEnabled()) {
                    SystemLog.d(TAG, "Calling listenUsingRfcommWithServiceRecord $protocolName ($uuid)")
                }
                adapter.listenUsingRfcommWithServiceRecord(protocolName, uuid)
            } else {
                if (isLogEnabled()) {
                    SystemLog.d(TAG, "Calling listenUsingInsecureRfcommWithServiceRecord $protocolName ($uuid)")
                }
                adapter.listenUsingInsecureRfcommWithServiceRecord(protocolName, uuid)
            }
            if (isLogEnabled()) {
                SystemLog.d(TAG, "mBluetoothServerSocket=$serverSocket ${System.identityHashCode(serverSocket)} $protocolName ($uuid)")
            }

            // We have now begun listening.
            sendStatus(Status.LISTENING)

            sleepForDelay(DELAY_BETWEEN_LISTEN_AND_ACCEPT)

            success = true
        } catch (e: SecurityException) {
            SystemLog.f(TAG, "Failed to create bluetooth socket to $protocolName ($uuid) on ${
                describeBluetoothDevice(
                    device
                )
            }Exception message: " + e.message)
            sendStatus(Status.LISTEN_FAILED)
            throw e // this is a fatal exception - there's no point retrying
        } catch (e: Exception) {
            if (isLogEnabled()) {
                SystemLog.d(TAG, "listen threw exception $e on $protocolName ($uuid)")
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
        if (isLogEnabled()) {
            SystemLog.d(TAG, "openSocket, $protocolName")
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
        serverSocket?.let { closeQuietly(it) }
    }
}
