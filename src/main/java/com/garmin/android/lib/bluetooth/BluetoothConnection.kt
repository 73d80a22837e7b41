package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.streams.AsyncStreamFactory

/**
 *
 * This class represent a bluetooth client connection, that is, a bluetooth device.
 *
 */
internal open class BluetoothConnection(
    mBluetoothAdapter: BluetoothAdapter,
    aAsyncStreamFactory: AsyncStreamFactory,
    aBluetoothDevice: BluetoothDevice,
    private val mProtocol: ServiceUuids.ServiceEndpoint
) : AbstractBluetoothDevice(hashSetOf(mProtocol.serviceName), aBluetoothDevice) {
    companion object

    private var state = ConnectionState.DISCONNECTED
    private val logTag: String =
        "${BluetoothConnection::class.simpleName}-${mProtocol.serviceName}-${device.address}"
    private val asyncStream = BluetoothChannelConnection(mProtocol.serviceName, aAsyncStreamFactory)

    /**
     * The connector to communicate with the server socket.
     * This is created in startConnecting().
     */
    private var connector: BluetoothChannel? = null
    private val adapter: BluetoothAdapter = mBluetoothAdapter
    private var openFailed = false
    private fun onStatus(aStatus: BluetoothChannel.Status) {
        when (aStatus) {
            // openFailed makes repeated OPEN_SOCKET_FAILED reports send only one disconnect until
            // SHUTDOWN clears it.
            BluetoothChannel.Status.OPEN_SOCKET_FAILED -> if (!openFailed) {
                openFailed = true
                notifyDisconnected()
            }
            BluetoothChannel.Status.CONNECTING -> notifyFailed()
            BluetoothChannel.Status.SOCKET_CONNECTED -> {
                // State becomes CONNECTED only when the connector reports SOCKET_CONNECTED, not
                // when startConnecting() returns.
                state = ConnectionState.CONNECTED
                notifyConnected()
            }
            BluetoothChannel.Status.SOCKET_DISCONNECTED -> {
                state = ConnectionState.DISCONNECTED
                notifyTimeout()
            }
            BluetoothChannel.Status.SHUTDOWN -> {
                state = ConnectionState.DISCONNECTED
                // SHUTDOWN resets everything, so a later startConnecting() starts fresh and a new
                // failed open notifies again.
                connector = null
                openFailed = false
                clearConnecting()
                notifyLost()
            }
            else -> {}
        }
    }

    /**
     * Closes the connection.
     */
    override fun close() {
        super.close()
        // connector is null before startConnecting() and after SHUTDOWN; then only the base close
        // runs.
        connector?.shutdown()
    }

    /**
     * Returns the current connection state.
     */
    override fun connectionState(): ConnectionState {
        return state
    }

    /**
     * Starts a new channel to the device.
     * @param aProtocol
     * The name of the Bluetooth protocol to use.
     * @param aChannel
     * The channel to use.
     */
    @Throws(InterruptedException::class)
    override fun startChannel(aProtocol: String, aChannel: ChannelIntf) {
        // A protocol mismatch closes the whole connection instead of just refusing this channel.
        if (aProtocol != mProtocol.serviceName) {
            SystemLog.error(logTag, "This device does not support $aProtocol")
            close()
            return
        }
        asyncStream.startChannel(aChannel)
    }

    /**
     * Starts the connecting process.
     */
    override fun startConnecting() {
        state = ConnectionState.CONNECTING
        connector =
            BluetoothRfcommConnector(adapter, mProtocol, asyncStream, device, ::onStatus)
    }
}
