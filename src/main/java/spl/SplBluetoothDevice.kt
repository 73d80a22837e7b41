/*
 * Tracks one SPL device through two RFCOMM channels: startConnecting opens only the acceptor, and
 * the acceptor's ACCEPT_WORKING status then opens the connector. Both channels report through
 * onChannelStatus, which updates the running and connected endpoint sets that the two callbacks
 * share and maps each status onto the base class's notify calls. The device counts as connected
 * once both sockets are up, and it resets only after both channels have shut down.
 */
package spl

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.bluetooth.AbstractBluetoothDevice
import com.garmin.android.lib.bluetooth.BluetoothAcceptor
import com.garmin.android.lib.bluetooth.BluetoothChannel
import com.garmin.android.lib.bluetooth.BluetoothRfcommConnector
import com.garmin.android.lib.bluetooth.ChannelIntf
import com.garmin.android.lib.bluetooth.ConnectionState
import com.garmin.android.lib.bluetooth.ServiceUuids.ServiceEndpoint
import com.garmin.android.lib.bluetooth.SplSocketConnectedHandler
import com.garmin.android.lib.streams.AsyncStreamFactoryInterface

/**
 * An SPL device as seen by GarminDeviceConnectionManager. Like SplDevice it listens on the
 * SplClient endpoint and, once accepting, dials the device's SplServer endpoint; the device is
 * connected only while both sockets are up. Foreground tags are kept by the manager.
 */
class SplBluetoothDevice(
    private val mBluetoothAdapter: BluetoothAdapter,
    aAsyncStreamFactory: AsyncStreamFactoryInterface,
    aBluetoothDevice: BluetoothDevice,
) : AbstractBluetoothDevice(hashSetOf(ACCEPT.serviceName, CONNECT.serviceName), aBluetoothDevice) {

    private val mAcceptorHandler = SplSocketConnectedHandler(ACCEPT.serviceName, aAsyncStreamFactory)
    private val mConnectorHandler = SplSocketConnectedHandler(CONNECT.serviceName, aAsyncStreamFactory)
    private var mAcceptor: BluetoothChannel? = null
    private var mConnector: BluetoothChannel? = null
    /**
     * Endpoints started and not yet shut down.
     */
    private val mRunningChannels = mutableSetOf<ServiceEndpoint>()
    /**
     * Endpoints whose socket is up; the size of this set decides when the device is CONNECTED and
     * when the single disconnect is reported.
     */
    private val mConnectedChannels = mutableSetOf<ServiceEndpoint>()
    /**
     * Cleared only when both channels have shut down.
     */
    private var mFailNotified = false
    private var mState = ConnectionState.DISCONNECTED

    override fun connectionState(): ConnectionState = mState

    override fun startConnecting() {
        mState = ConnectionState.CONNECTING
        mRunningChannels.add(ACCEPT)
        mAcceptor = BluetoothAcceptor(mBluetoothAdapter, ACCEPT, mAcceptorHandler, device, onChannelStatus(ACCEPT))
    }

    /**
     * Returns a callback bound to one endpoint, so the same logic serves both channels.
     */
    private fun onChannelStatus(aChannel: ServiceEndpoint): (BluetoothChannel.Status) -> Unit = { aStatus ->
        SystemLog.debug(TAG, "$aChannel status=$aStatus")
        when (aStatus) {
            // the connector dials out only once the acceptor is listening
            BluetoothChannel.Status.ACCEPT_WORKING -> if (mConnector == null) {
                mRunningChannels.add(CONNECT)
                mConnector = BluetoothRfcommConnector(mBluetoothAdapter, CONNECT, mConnectorHandler, device, onChannelStatus(CONNECT))
            }
            // reported to the listener as onSocketConnecting
            BluetoothChannel.Status.CONNECTING -> notifyFailed()
            BluetoothChannel.Status.SOCKET_CONNECTED -> {
                mConnectedChannels.add(aChannel)
                // The first socket up leaves the size at 1 and changes nothing; the second makes
                // it 2 and reports the connection.
                if (mConnectedChannels.size == CHANNEL_COUNT) {
                    mState = ConnectionState.CONNECTED
                    notifyConnected()
                }
            }
            // reported as onSocketDisconnecting once, when the pair breaks
            BluetoothChannel.Status.SOCKET_DISCONNECTED -> {
                mConnectedChannels.remove(aChannel)
                // Only the drop from 2 to 1 is reported. The second channel's disconnect takes the
                // size to 0, and a lone socket dropping goes from 1 to 0, so neither reports
                // again.
                if (mConnectedChannels.size == CHANNEL_COUNT - 1) {
                    mState = ConnectionState.DISCONNECTED
                    notifyTimeout()
                }
            }
            BluetoothChannel.Status.SHUTDOWN -> {
                mRunningChannels.remove(aChannel)
                // Once the last running endpoint reports SHUTDOWN the set is empty and everything
                // is reset here; while one still runs, the else branch closes the device instead.
                if (mRunningChannels.isEmpty()) {
                    mAcceptor = null
                    mConnector = null
                    mFailNotified = false
                    mState = ConnectionState.DISCONNECTED
                    clearConnecting()
                    // reported as onSocketDisconnected
                    notifyLost()
                } else {
                    // one channel went down, so take the other one down as well
                    close()
                }
            }
            // reported as onSocketConnectFailed, at most once until a full shutdown
            BluetoothChannel.Status.OPEN_SOCKET_FAILED -> if (!mFailNotified) {
                mFailNotified = true
                notifyDisconnected()
            }
            else -> {}
        }
    }

    /**
     * Routes a channel by protocol name to the handler of its endpoint; any other name throws.
     */
    override fun startChannel(aProtocol: String, aChannel: ChannelIntf) {
        when (aProtocol) {
            ACCEPT.serviceName -> mAcceptorHandler.startChannel(aChannel)
            CONNECT.serviceName -> mConnectorHandler.startChannel(aChannel)
            else -> throw IllegalArgumentException("This device does not support $aProtocol")
        }
    }

    override fun close() {
        super.close()
        // The ?. operator skips a channel that was never created, or was cleared by a full
        // shutdown.
        mAcceptor?.shutdown()
        mConnector?.shutdown()
    }

    companion object {
        private const val TAG = "SplBluetoothDevice"
        /**
         * This side listens on the SplClient endpoint and dials the SplServer endpoint;
         * CHANNEL_COUNT is those two.
         */
        private val ACCEPT = ServiceEndpoint.SplClient
        private val CONNECT = ServiceEndpoint.SplServer
        private const val CHANNEL_COUNT = 2
    }
}
