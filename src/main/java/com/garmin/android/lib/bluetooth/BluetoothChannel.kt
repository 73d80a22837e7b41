/*
 * Runs one Bluetooth socket connection to a bonded device on its own thread and reports each stage
 * to mCallback as a Status. A subclass calls start(), which posts STARTING and starts the thread.
 * The thread cancels discovery, checks the bond and calls the subclass's openSocket(), which must
 * set socket; it then passes that socket to mSocketConnectedHandler until the handler returns.
 * Status callbacks are launched on the main dispatcher, so they run on the main thread while the
 * socket work stays on the channel thread. shutdown() interrupts the thread and closes the socket,
 * and the thread closes the socket and posts SHUTDOWN whenever it exits.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import com.garmin.android.lib.base.system.SystemLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import java.io.IOException
import java.net.ConnectException
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.coroutines.CoroutineContext

abstract class BluetoothChannel(
    protected val mBluetoothAdapter: BluetoothAdapter,
    aProtocol: ServiceUuids.ServiceEndpoint,
    private val mSocketConnectedHandler: (BluetoothSocket) -> Unit,
    protected val mDevice: BluetoothDevice,
    private val mCallback: (Status) -> Unit,
) : CoroutineScope {

    companion object {
        val loggingEnabled = false
        private var idCounter = 0

        // Ids increase with every channel created, so tags of different channels can be told apart.
        @Synchronized
        private fun nextId(): Int = idCounter++
    }

    enum class Status {
        STARTING,
        THREAD_RUNNING,
        OPENING_SOCKET,
        LISTENING,
        LISTEN_FAILED,
        CALLING_ACCEPT,
        ACCEPT_WORKING,
        ACCEPT_FAILED,
        UNEXPECTED_DEVICE,
        CONNECTING,
        CONNECT_FAILED,
        OPEN_SOCKET_FAILED,
        SOCKET_CONNECTED,
        SOCKET_DISCONNECTED,
        // We have shutdown, nothing else can happen
        SHUTDOWN,
    }

    /**
     * javaClass is the runtime subclass, so a subclass named X that is the third channel built
     * gets the tag "X_2".
     */
    protected val tag: String = "${javaClass.simpleName}_${nextId()}"

    protected val protocolName: String = aProtocol.serviceName
    protected val uuid: UUID = aProtocol.uuid

    /**
     * The thread is created unstarted and is started only by start(); a Thread can be started
     * once, so a second start() call throws IllegalThreadStateException.
     */
    private val thread: Thread = thread(start = false, name = "$protocolName-thread", block = this::run)

    protected var socket: BluetoothSocket? = null

    /**
     * Parent of every coroutine launched by sendStatus; cancelling it after SHUTDOWN stops any
     * status still waiting on its delay.
     */
    private val job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Must leave socket non-null on return, otherwise connectSocket throws IllegalStateException
     * after it has already posted SOCKET_CONNECTED.
     */
    protected abstract fun openSocket()

    private fun connectSocket() {
        sendStatus(Status.OPENING_SOCKET)
        try {
            openSocket()
        } catch (ex: Exception) {
            sendStatus(Status.OPEN_SOCKET_FAILED)
            // Rethrown so that run() chooses how to log it and still performs its cleanup and
            // SHUTDOWN.
            throw ex
        }
        if (loggingEnabled) {
            SystemLog.d(tag, "$protocolName socket connected - ${mDevice.describeBluetoothDevice()}")
        }
        sendStatus(Status.SOCKET_CONNECTED)
        try {
            // The handler blocks for the life of the connection, and the finally posts
            // SOCKET_DISCONNECTED whether it returns or throws.
            mSocketConnectedHandler(socket ?: throw IllegalStateException("mBluetoothSocket has not been set"))
        } finally {
            sendStatus(Status.SOCKET_DISCONNECTED)
        }
    }

    private fun run() {
        sendStatus(Status.THREAD_RUNNING)
        try {

            mBluetoothAdapter.cancelDiscoverySafely()

            if (mDevice.bondState != BluetoothDevice.BOND_BONDED) throw IllegalStateException("Tried to connect to a device that is not Bonded")

            connectSocket()
        } catch (se: SecurityException) {
            SystemLog.error(tag, "$protocolName needed bluetooth permissions not granted: ", se)
        } catch (i: InterruptedException) {
            if (loggingEnabled) {
                SystemLog.error(tag, "$protocolName interrupted: ", i)
            }
        } catch (ce: ConnectException) {
            if (loggingEnabled) {
                SystemLog.error(tag, "$protocolName Connection Failed: ", ce)
            }
        } catch (ex: Exception) {
            // If we are still enabled, this should print a stack trace, because it is unexpected
            if (mBluetoothAdapter.isEnabled) {
                SystemLog.error(tag, "$protocolName Shutdown Unexpectedly: ", ex)
            }
        } finally {
            // Closing here releases the socket on every exit path, including a failed openSocket
            // that left a partly set socket.
            socket?.let { it.closeQuietly() }
            if (!mBluetoothAdapter.isEnabled && loggingEnabled) {
                SystemLog.d(tag, "$protocolName Shutdown because bluetooth was turned off")
            }
            // The scope is cancelled only after the SHUTDOWN callback has finished, so that status
            // is always delivered, and nothing sent later can run.
            sendStatus(Status.SHUTDOWN).invokeOnCompletion { coroutineContext.cancel() }
        }
    }

    protected fun sendStatus(aStatus: Status, aDelayDuration: Duration = Duration.ZERO): Job {
        if (loggingEnabled) {
            SystemLog.d(tag, "sendStatus: $aStatus $protocolName delay=$aDelayDuration")
        }
        return this.launch {
            // delay suspends the coroutine without blocking the main thread, so the callback for a
            // delayed status runs later than any non-delayed status sent at the same time.
            delay(aDelayDuration)
            try {
                mCallback(aStatus)
            } catch (ex: Exception) {
                SystemLog.error(tag, "$protocolName exception in callback", ex)
            }
        }
    }

    /**
     * Begin shutdown in background, do not wait for shutdown to complete.
     */
    open fun shutdown() {
        if (loggingEnabled) {
            SystemLog.d(tag, "shutdown requested for thread ${thread.name} on device ${mDevice.describeBluetoothDevice()}")
        }
        // An interrupt only sets a flag, and a blocking socket call returns only when the socket
        // is closed, so both steps are needed.
        thread.interrupt()
        socket?.let { it.closeQuietly() }
    }

    protected fun start() {
        sendStatus(Status.STARTING)
        thread.start()
    }

    /**
     * Call to abort if the thread was interrupted.
     * Throws InterruptedException to abort the task if interrupted.
     * Throws IOException if Bluetooth is turned off.
     */
    protected fun checkReady() {
        // If this thread was interrupted, quit
        Thread.yield()
        // This reads the channel thread's flag without clearing it, so it works as intended only
        // when called from that thread inside openSocket or the handler.
        if (thread.isInterrupted) {
            throw InterruptedException()
        }
        // If bluetooth is turned off, quit
        if (!mBluetoothAdapter.isEnabled) {
            throw IOException("Bluetooth off")
        }
    }
}
