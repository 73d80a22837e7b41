/*
 * Manages a link to one Bluetooth device that needs two sockets at once: a listening acceptor and
 * an outgoing RFCOMM connector. startConnecting starts the foreground-service helper and the
 * acceptor. The acceptor's ACCEPT_WORKING status then creates the connector. Status callbacks from
 * both channels update two shared enum sets, mRunningChannels and mConnectedChannels. Those sets
 * decide when to report connected, disconnected, failed or shutdown to the base Device and the
 * helper. When either channel shuts down, close takes the other down too, and full cleanup runs
 * only after both have reported SHUTDOWN.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.garmin.android.lib.base.system.Logger
import com.garmin.android.lib.streams.AsyncStreamFactoryInterface
import java.io.Closeable
import java.util.EnumSet

internal class SplDevice(private val mBluetoothAdapter:BluetoothAdapter,
                         private val mForegroundServiceHelper:ForegroundServiceHelperIntf,
                         aAsyncStreamFactory:AsyncStreamFactoryInterface,
                         aBluetoothDevice: BluetoothDevice) :
    Device(PROTOCOLS, aBluetoothDevice),
    Closeable
{
    // Every foreground-service call uses this key: start, setConnected, setDisconnected and stop.
    // It includes the device address, so links to different devices get separate keys.
    private val mClientId = "$TAG-${mBluetoothDevice.address}"
    private var mAcceptor: BluetoothChannel? = null
    private var mConnector: BluetoothChannel? = null
    // There is one handler per protocol. startChannel routes to them by protocol string, and each
    // is also given to the matching channel's constructor.
    private val mAcceptorSocketConnectedHandler = SplSocketConnectedHandler(ACCEPT_PROTOCOL, aAsyncStreamFactory)
    private val mConnectorSocketConnectedHandler = SplSocketConnectedHandler(CONNECT_PROTOCOL, aAsyncStreamFactory)
    // Holds the channels that have been created and have not yet reported SHUTDOWN. Full cleanup
    // waits until this set is empty.
    private val mRunningChannels = EnumSet.noneOf(Channel::class.java)
    // Holds the channels that currently have a live socket. The device counts as connected only
    // when this set's size equals CHANNEL_COUNT.
    private val mConnectedChannels = EnumSet.noneOf(Channel::class.java)
    // Makes sure the connect-failure notification is sent once per run. It is cleared only when
    // both channels have shut down.
    private var mFailNotified = false

    override fun isConnected(): Boolean = mConnectedChannels.size == CHANNEL_COUNT

    override fun startConnecting() {
        mForegroundServiceHelper.start(mClientId)
        // Only the acceptor starts here. The connector is created later, from the acceptor's
        // ACCEPT_WORKING status.
        createAcceptor()
    }

    private fun createAcceptor() {
        Logger.d(TAG, "createAcceptor")
        mRunningChannels.add(Channel.ACCEPTOR)
        mAcceptor = BluetoothAcceptor(mBluetoothAdapter,
            ServiceUuids.ServiceEndpoint.SplClient,
            mAcceptorSocketConnectedHandler,
            mBluetoothDevice,
            onChannelStatus(Channel.ACCEPTOR)
        )
    }

    private fun createConnector() {
        Logger.d(TAG, "createConnector")
        mRunningChannels.add(Channel.CONNECTOR)
        mConnector = BluetoothRfcommConnector(mBluetoothAdapter,
            ServiceUuids.ServiceEndpoint.SplServer,
            mConnectorSocketConnectedHandler,
            mBluetoothDevice,
            onChannelStatus(Channel.CONNECTOR)
        )
    }

    // Builds one callback per channel, so each status can be tied to the channel that reported it.
    private fun onChannelStatus(channel: Channel): (BluetoothChannel.Status) -> Unit = { aStatus: BluetoothChannel.Status ->
        when (aStatus) {
            BluetoothChannel.Status.ACCEPT_WORKING -> {
                Logger.d(TAG, "$channel status=$aStatus")
                // The connector is opened only after the acceptor reports it is working.
                createConnector()
            }
            BluetoothChannel.Status.SOCKET_CONNECTED -> {
                mConnectedChannels.add(channel)
                Logger.d(TAG, "$channel status=$aStatus  connected channels $mConnectedChannels")
                // Connection is reported once, on the transition to both channels connected. A
                // single socket does nothing here.
                if (mConnectedChannels.size == CHANNEL_COUNT) {
                    mForegroundServiceHelper.setConnected(mClientId)
                    notifySocketConnected()
                }
            }
            BluetoothChannel.Status.SOCKET_DISCONNECTED -> {
                mConnectedChannels.remove(channel)
                Logger.d(TAG, "$channel status=$aStatus  connected channels $mConnectedChannels")
                // Fires on the change from two connected channels to one. For example, if both are
                // up and the acceptor drops, the size goes from 2 to 1 and disconnect is reported.
                // If the connector drops next, the size goes to 0 and nothing more is sent.
                if (mConnectedChannels.size == CHANNEL_COUNT - 1) {
                    mForegroundServiceHelper.setDisconnected(mClientId)
                    notifySocketDisconnected()
                }
            }
            BluetoothChannel.Status.SHUTDOWN -> {
                mRunningChannels.remove(channel)
                Logger.d(TAG, "$channel status=$aStatus  running channels $mRunningChannels")
                // Runs only after both channels are down. It clears the references and the failure
                // flag so a later startConnecting begins fresh, then stops the helper and
                // notifies.
                if (mRunningChannels.isEmpty()) {
                    mAcceptor = null
                    mConnector = null
                    mFailNotified = false
                    mForegroundServiceHelper.stop(mClientId)
                    finished()
                    notifySocketShutdown()
                } else {
                    // one channel went down, so take the other one down as well
                    close()
                }
            }
            BluetoothChannel.Status.OPEN_SOCKET_FAILED -> {
                Logger.d(TAG, "$channel status=$aStatus  mFailNotified=$mFailNotified")
                // If both channels fail to open, only the first failure is reported.
                if (!mFailNotified) {
                    mFailNotified = true
                    notifySocketConnectedFailed()
                }
            }
            else -> Logger.d(TAG, "$channel status=$aStatus")
        }
    }

    // Any protocol outside PROTOCOLS is rejected with IllegalArgumentException.
    override fun startChannel(aProtocol: String, aChannel: ChannelIntf) {
        Logger.d(TAG, "startChannel $aProtocol")
        when (aProtocol) {
            ACCEPT_PROTOCOL -> mAcceptorSocketConnectedHandler.startChannel(aChannel)
            CONNECT_PROTOCOL -> mConnectorSocketConnectedHandler.startChannel(aChannel)
            else -> throw IllegalArgumentException("This device does not support $aProtocol")
        }
    }

    public override fun close() {
        super.close()
        // Calls shutdown on each channel that exists. The resulting SHUTDOWN statuses drive the
        // cleanup in onChannelStatus.
        mAcceptor?.shutdown()
        mConnector?.shutdown()
    }

    companion object {
        private val TAG: String = SplDevice::class.java.simpleName

        private const val ACCEPT_PROTOCOL = "com.garmin.spl.client"
        private const val CONNECT_PROTOCOL = "com.garmin.spl.server"
        /**
         * Matches the two Channel values, so "size equals CHANNEL_COUNT" means both channels.
         */
        private const val CHANNEL_COUNT = 2
        @JvmField
        val PROTOCOLS = listOf(ACCEPT_PROTOCOL, CONNECT_PROTOCOL)

        private enum class Channel {
            ACCEPTOR, CONNECTOR
        }
    }
}
