package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothSocket
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.streams.AsyncInputStream
import com.garmin.android.lib.streams.AsyncOutputStream
import com.garmin.android.lib.streams.AsyncStreamFactory
import com.garmin.android.lib.streams.TaskRunner
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * A rendezvous between the thread that owns the connected socket and the caller of startChannel().
 * Either side may arrive first, and each blocks until the other has. Every state change happens
 * under lock and is followed by a signal.
 */
class BluetoothChannelConnection(
    mChannelName: String,
    mAsyncStreamFactory: AsyncStreamFactory
) : Function1<BluetoothSocket, Unit> {
    /**
     * Represents the channel's state.
     */
     private enum class ChannelState {
        /** The channel is started up, or terminating, or terminated.  */
        SHUTDOWN,

        /** At a socket connection has been established, and the channel has begun waiting for startChannel() to be called.  */
        SOCKET_CONNECTED,

        /** startChannel() has been called, but before the channel is ready to run.  */
        START_CALLED,

        /** Both startChannel() and onSocketConnected() have been called, and the channel is pumping data.  */
        RUNNING
    }

    private val lock: ReentrantLock = ReentrantLock()
    private val stateChanged: Condition = lock.newCondition()
     private var state: ChannelState = ChannelState.SHUTDOWN

    private val channelName: String
    private val streamFactory: AsyncStreamFactory

     private var channel: ChannelIntf? = null

    init {
        channelName = mChannelName
        streamFactory = mAsyncStreamFactory
    }

    /**
     * Lets an instance be passed directly as the socket-connected handler.
     */
    override fun invoke(aBluetoothSocket: BluetoothSocket) {
        onSocketConnected(aBluetoothSocket)
    }
    /**
     * Call when the BluetoothSocket has been connected.
     *
     * This involves creating the async streams and pumping the data.
     */
    fun onSocketConnected(aBluetoothSocket: BluetoothSocket) {
        // Blocks the calling thread for the whole session, until pumping ends or fails.
        try {
            waitForStartChannel()
            // startChannel() sets channel before it moves to START_CALLED, so it is set once the
            // wait returns.
            pumpStreams(aBluetoothSocket, channel
                ?: error("mChannel has not been set"))
        } finally {
            // Always returns to SHUTDOWN and wakes the other side. A startChannel() still waiting
            // in START_CALLED then sees a state other than RUNNING and throws instead of hanging.
            lock.lock()
            try {
                state = ChannelState.SHUTDOWN
                stateChanged.signal()
            } finally {
                lock.unlock()
            }
        }
    }


    private fun pumpStreams(
        aBluetoothSocket: BluetoothSocket, aChannel: ChannelIntf
    ) {
        // use() closes both socket streams however pumping ends.
        aBluetoothSocket.inputStream.use { inputStream ->
            aBluetoothSocket.getOutputStream().use { outputStream ->
                val asyncInputStream: AsyncInputStream = streamFactory.createAsyncInputStream(inputStream, channelName)
                val asyncOutputStream: AsyncOutputStream =
                    streamFactory.createAsyncOutputStream(outputStream, channelName)
                lock.lockInterruptibly()
                try {
                    // Checked again because startChannel() may have failed and reset the state to
                    // SHUTDOWN since the wait.
                    if (state != ChannelState.START_CALLED) {
                        throw IllegalStateException(
                            "Cannot run " + channelName + " while " +
                                    state + ", should be " + ChannelState.START_CALLED
                        )
                    }
                    // Streams are attached before RUNNING is signalled, so startChannel() returns only
                    // once the channel has them.
                    aChannel.setInputStream(asyncInputStream)
                    aChannel.setOutputStream(asyncOutputStream)
                    state = ChannelState.RUNNING
                    stateChanged.signal()
                } finally {
                    lock.unlock()
                }
                try {
                    TaskRunner.runCallables(
                        channelName,
                        asyncInputStream.streamReader,
                        asyncOutputStream.streamWriter
                    )
                } finally {
                    // Detached before use() closes the underlying streams.
                    aChannel.setInputStream(null)
                    aChannel.setOutputStream(null)
                }
            }
        }
    }

    /**
     * Waits until *startChannel* has been called, and has blocked.
     *
     * @throws IllegalStateException if the channel is already running or already waiting for startChannel().
     */
    private fun waitForStartChannel() {
        SystemLog.verbose(
            TAG,
            "waitUntilStartChannelCalled $channelName"
        )
        lock.lockInterruptibly()
        try {
            when (state) {
                ChannelState.SHUTDOWN -> {
                    state = ChannelState.SOCKET_CONNECTED
                    stateChanged.signal()

                    SystemLog.verbose(TAG, "waiting for startChannel $channelName $state")
                    // The loop guards against spurious wakeups.
                    while (state == ChannelState.SOCKET_CONNECTED) {
                        stateChanged.await()
                    }

                    if (state != ChannelState.START_CALLED) {
                        throw IllegalStateException(
                            channelName + " signalled but is " + state +
                                    ", should be " + ChannelState.START_CALLED
                        )
                    }
                }

                // startChannel() arrived first and is waiting for RUNNING, so there is nothing to
                // wait for.
                ChannelState.START_CALLED ->
                    SystemLog.debug(
                        TAG,
                        "Don't need to wait because startChannel has already been called"
                    )

                ChannelState.RUNNING, ChannelState.SOCKET_CONNECTED -> throw IllegalStateException(
                    "Cannot wait for " + channelName + " while " +
                            state + ", should be " + ChannelState.SHUTDOWN
                )
                else -> {}
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Assign activity to channel to tell it it's ready to talk.
     *
     * @throws IllegalStateException if the channel is not currently shutdown or waiting for startChannel().
     */
    @Throws(InterruptedException::class)
    fun startChannel(aChannel: ChannelIntf) {
        SystemLog.debug(TAG, "startChannel $channelName")
        var entered = false
        lock.lockInterruptibly()
        try {
            when (state) {
                // Accepts either order: before the socket connects (SHUTDOWN) or after it
                // (SOCKET_CONNECTED).
                ChannelState.SHUTDOWN, ChannelState.SOCKET_CONNECTED -> {
                    channel = aChannel
                    entered = true
                    state = ChannelState.START_CALLED
                    stateChanged.signal()
                    // Waits until pumping starts, or until the socket side gives up and sets
                    // SHUTDOWN.
                    while (state == ChannelState.START_CALLED) {
                        stateChanged.await()
                    }
                    if (state != ChannelState.RUNNING) {
                        throw IllegalStateException(
                            "Cannot start " + channelName + " while " +
                                    state + ", should be " + ChannelState.RUNNING
                        )
                    }
                }

                ChannelState.START_CALLED, ChannelState.RUNNING ->
                    throw IllegalStateException(
                        "Cannot start " + channelName + " while " +
                                state + ", should be " + ChannelState.SHUTDOWN +
                                " or " + ChannelState.SOCKET_CONNECTED
                    )
                else -> {}
            }
        } catch (e: Exception) {
            // Any failure after this call has entered the session, including an interrupt while
            // waiting, resets to SHUTDOWN and signals, so a socket thread in waitForStartChannel()
            // stops waiting and throws.
            if (entered) {
                state = ChannelState.SHUTDOWN
                stateChanged.signal()
            }
            throw e
        } finally {
            lock.unlock()
        }
    }

    companion object {
        private val TAG: String = BluetoothChannelConnection::class.java.simpleName
    }
}
