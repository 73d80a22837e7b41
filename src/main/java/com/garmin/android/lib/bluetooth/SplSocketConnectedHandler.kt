package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothSocket
import com.garmin.android.lib.base.system.Logger
import com.garmin.android.lib.streams.AsyncStreamFactoryInterface
import com.garmin.android.lib.streams.ShutdownableCallableExecutor
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Coordinates the bluetooth socket streams and provides channel status. When invoked with a
 * connected bluetooth socket, it waits until [startChannel] has been called, then hands the
 * socket streams to the channel and runs the communications until the streams stop.
 */
class SplSocketConnectedHandler(
    private val mChannelName: String,
    private val mAsyncStreamFactory: AsyncStreamFactoryInterface
) : (BluetoothSocket) -> Unit {

    /**
     * Lifecycle shared by the socket thread and the startChannel caller: SHUTDOWN, then
     * SOCKET_CONNECTED or START_CALLED depending on which side arrives first, then RUNNING once
     * streams are handed over, then SHUTDOWN again when the socket thread leaves invoke.
     */
    enum class STATE {
        SHUTDOWN,
        SOCKET_CONNECTED,
        START_CALLED,
        RUNNING
    }

    private val mLock: ReentrantLock = ReentrantLock()
    /**
     * Single condition used by both sides with signal(), so each side expects at most one waiter
     * on the other side.
     */
    private val mCondition: Condition = mLock.newCondition()

    private var mState: STATE = STATE.SHUTDOWN

    private var mChannel: ChannelIntf? = null

    /**
     * The socket thread that claimed the current session; only that thread may reset the state in
     * invoke's finally block.
     */
    private var mSocketThread: Thread? = null

    /**
     * Runs on the socket's thread and blocks until the streams stop; startChannel may be called
     * before or after this.
     */
    override fun invoke(aBluetoothSocket: BluetoothSocket) {
        try {
            waitUntilStartChannelCalled()
            runChannelCommunications(aBluetoothSocket, checkNotNull(mChannel) { "mChannel has not been set" })
        } finally {
            mLock.withLock {
                // The identity check means a thread rejected in waitUntilStartChannelCalled, for
                // example because the state was RUNNING, cannot reset another thread's live
                // session. It also wakes a startChannel caller still waiting, which then sees
                // SHUTDOWN and throws.
                if (mSocketThread === Thread.currentThread()) {
                    mSocketThread = null
                    mState = STATE.SHUTDOWN
                    mCondition.signal()
                }
            }
        }
    }

    private fun waitUntilStartChannelCalled() {

        Logger.v(TAG, "waitUntilStartChannelCalled $mChannelName")

        // Wait until we are told there is a channel to take ownership of
        mLock.lockInterruptibly()
        try {

            // If startChannel ran first, the state is START_CALLED and no wait is needed;
            // otherwise this thread claims the session and waits.
            when (mState) {
                STATE.SHUTDOWN -> {
                    mSocketThread = Thread.currentThread()
                    mState = STATE.SOCKET_CONNECTED
                    mCondition.signal()

                    Logger.v(TAG, "waiting for startChannel $mChannelName $mState")
                    // Looping guards against spurious wakeups; the state leaves SOCKET_CONNECTED
                    // only when startChannel claims it.
                    while (mState == STATE.SOCKET_CONNECTED) {
                        mCondition.await()
                    }

                    if (mState != STATE.START_CALLED) {
                        throw IllegalStateException("$mChannelName signalled but is $mState, should be ${STATE.START_CALLED}")
                    }
                }
                STATE.START_CALLED -> {
                    mSocketThread = Thread.currentThread()
                    Logger.d(TAG, "Don't need to wait because startChannel has already been called")
                }
                // SOCKET_CONNECTED here means another socket thread is already waiting.
                STATE.RUNNING, STATE.SOCKET_CONNECTED -> throw IllegalStateException("Cannot wait for $mChannelName while $mState, should be ${STATE.SHUTDOWN}")
            }

        } finally {
            mLock.unlock()
        }

    }

    /**
     * Wraps the raw socket streams, publishes them to the channel and then blocks in the executor;
     * the use blocks close the raw streams after the executor returns.
     */
    private fun runChannelCommunications(socket: BluetoothSocket, intf: ChannelIntf) {

        socket.inputStream.use { inputStream: InputStream ->
            socket.outputStream.use { outputStream: OutputStream ->

                val inputStream = mAsyncStreamFactory.createAsyncInputStream(inputStream, mChannelName)
                val outputStream = mAsyncStreamFactory.createAsyncOutputStream(outputStream, mChannelName)

                // Notify consumers of the connection so the consumers may retrieve this implementation
                mLock.lockInterruptibly()
                try {
                    // The lock was released after waiting, so the state is checked again: an
                    // interrupted startChannel resets it to SHUTDOWN in its catch block.
                    if (mState != STATE.START_CALLED) {
                        throw IllegalStateException("Cannot run $mChannelName while $mState, should be ${STATE.START_CALLED}")
                    }
                    // Streams are set before RUNNING is signalled, so startChannel returns only
                    // once the channel already has working streams.
                    intf.setInputStream(inputStream)
                    intf.setOutputStream(outputStream)
                    mState = STATE.RUNNING
                    mCondition.signal()
                } finally {
                    mLock.unlock()
                }

                // Runs the stream reader and writer.
                // Blocks on the calling thread until the streams are closed/cancelled.
                try {
                    ShutdownableCallableExecutor.execute(
                        mChannelName,
                        inputStream.streamReader,
                        outputStream.streamWriter
                    )
                } finally {
                    // Clears the channel's stream references once the streams have stopped, even
                    // if the executor threw.
                    intf.setInputStream(null)
                    intf.setOutputStream(null)
                }

            }
        }

    }

    /**
     * Blocks the caller until the socket thread reaches RUNNING. For example, calling this first
     * moves SHUTDOWN to START_CALLED; a later invoke skips waiting and sets RUNNING, and this call
     * then returns.
     */
    fun startChannel(aChannel: ChannelIntf) {
        Logger.d(TAG, "startChannel $mChannelName")
        mLock.lockInterruptibly()
        // Marks whether this call changed the state, so that a call rejected while START_CALLED or
        // RUNNING does not reset a session it does not own.
        var claimed = false
        try {
            when (mState) {
                STATE.SHUTDOWN, STATE.SOCKET_CONNECTED -> {
                    claimed = true
                    mChannel = aChannel
                    mState = STATE.START_CALLED
                    mCondition.signal()

                    while (mState == STATE.START_CALLED) {
                        mCondition.await()
                    }

                    // Waking in any state other than RUNNING means the socket thread ended the
                    // session without starting communications.
                    if (mState != STATE.RUNNING) {
                        throw IllegalStateException("Cannot start $mChannelName while $mState, should be ${STATE.RUNNING}")
                    }
                }
                STATE.START_CALLED, STATE.RUNNING -> throw IllegalStateException("Cannot start $mChannelName while $mState, should be ${STATE.SHUTDOWN} or ${STATE.SOCKET_CONNECTED}")
            }
        } catch (e: Exception) {
            if (claimed) {
                mState = STATE.SHUTDOWN
                mCondition.signal()
            }
            throw e
        } finally {
            mLock.unlock()
        }
    }

    companion object {
        private val TAG: String = SplSocketConnectedHandler::class.java.simpleName
    }

}
