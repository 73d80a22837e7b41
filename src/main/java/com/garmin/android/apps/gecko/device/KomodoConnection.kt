/*
 * Runs one Bluetooth link to a single device as two channels, an acceptor and an RFCOMM connector,
 * and reports the combined state through statusCallback. connect() moves to CONNECTING, starts
 * this device's foreground service entry and launches createAcceptor on the main scope; the
 * connector is created only after the acceptor reports ACCEPT_WORKING. The channel status
 * listeners share two sets: connectedChannels decides CONNECTED and DISCONNECTING, while
 * runningChannels decides when the last channel has shut down and the state reaches DISCONNECTED.
 * close() cancels pending launches and shuts down both channels.
 */
package com.garmin.android.apps.gecko.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.garmin.android.apps.gecko.device.Gecko
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.bluetooth.BluetoothAcceptor
import com.garmin.android.lib.bluetooth.BluetoothChannel
import com.garmin.android.lib.bluetooth.BluetoothRfcommConnector
import com.garmin.android.lib.bluetooth.ForegroundServiceHelperIntf
import com.garmin.android.lib.bluetooth.ServiceUuids
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.io.Closeable
import java.util.EnumSet
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds

/**
 * Manages a Gecko connection for a single device.
 */
class KomodoConnection(
    private val bluetoothAdapter: BluetoothAdapter,
    private val bluetoothDevice: BluetoothDevice,
    private val foregroundServiceHelper: ForegroundServiceHelperIntf,
    private val gecko: Gecko,
    private val statusCallback: (ConnectionState) -> Unit,
    private val lexProtocol: ServiceUuids.DeviceProtocol
) : Closeable {
    /**
     * Counter example: successive instances are named KomodoConnection_0, then KomodoConnection_1.
     * Every foregroundServiceHelper call uses the device-specific name, so start, setConnected,
     * setDisconnected and stop all act on the same entry.
     */
    private val connectionName = "${BASE_NAME}_${takeNextId()}"
    private val deviceConnectionName = "${connectionName}-${bluetoothDevice.address}"
    /**
     * close() cancels only this scope's children, so the scope stays usable for a later connect().
     */
    private val coroutineScope = MainScope()
    private var acceptor: BluetoothChannel? = null
    private var connector: BluetoothChannel? = null

    /**
     * The set of channels that are currently running.
     */
    private val runningChannels = EnumSet.noneOf(ChannelType::class.java)

    /**
     * The set of channels that are currently connected.
     */
    private val connectedChannels = EnumSet.noneOf(ChannelType::class.java)

    /**
     * True once all required channels have been connected and not yet disconnected
     */
    private fun hasAllChannelsConnected(): Boolean {
        // channelTypeCount is 2, so this holds only while both ACCEPTOR and CONNECTOR are in the
        // set.
        return (connectedChannels.size == channelTypeCount)
    }

    private fun createAcceptor() {
        SystemLog.d(connectionName, "createAcceptor")
        // Marked running before the channel is built, so close() no longer takes the
        // not-yet-started path, and a SHUTDOWN for this channel finds it in the set.
        ChannelType.ACCEPTOR.let { channelType ->
            runningChannels.add(channelType)
            // The socket handler passes the gecko instance and the new socket to
            // Gecko::onGeckoRequestResponseConnected; the connector uses
            // onGeckoNotificationConnected the same way.
            acceptor = BluetoothAcceptor(
                aBluetoothAdapter = bluetoothAdapter,
                aProtocol = lexProtocol.accept,
                aSocketConnectedHandler = { aBluetoothSocket ->
                    requestResponseConnectedCallback(gecko, aBluetoothSocket)
                },
                aDevice = bluetoothDevice,
                aCallback = createStatusListener(channelType = channelType)
            )
        }
    }

    private fun createConnector() {
        SystemLog.d(connectionName, "createConnector")
        ChannelType.CONNECTOR.let { channelType ->
            runningChannels.add(channelType)
            connector = BluetoothRfcommConnector(
                aBluetoothAdapter = bluetoothAdapter,
                aProtocol = lexProtocol.connect,
                aSocketConnectedHandler = { aBluetoothSocket ->
                    notificationConnectedCallback(gecko, aBluetoothSocket)
                },
                aDevice = bluetoothDevice,
                aCallback = createStatusListener(channelType = channelType)
            )
        }
    }

    private fun createStatusListener(channelType: ChannelType): (BluetoothChannel.Status) -> Unit {
        return { aStatus ->
            when (aStatus) {
                BluetoothChannel.Status.ACCEPT_WORKING -> {
                    SystemLog.d(connectionName, "$channelType status=$aStatus")
                    // This is the only place the connector is created, so the connector always
                    // starts after the acceptor.
                    createConnector()
                }
                BluetoothChannel.Status.SOCKET_CONNECTED -> {
                    connectedChannels.add(channelType)
                    SystemLog.d(connectionName, "$channelType status=$aStatus  connected channels $connectedChannels")
                    if (hasAllChannelsConnected()) {
                        foregroundServiceHelper.setConnected(deviceConnectionName)
                        setConnectionState(newState = ConnectionState.CONNECTED)
                    }
                }
                BluetoothChannel.Status.SOCKET_DISCONNECTED -> {
                    // Checked before the removal, so only the first channel to drop from a fully
                    // connected pair reports DISCONNECTING. For example, with {ACCEPTOR,
                    // CONNECTOR}, CONNECTOR drops and sees 2, giving DISCONNECTING; ACCEPTOR then
                    // drops, sees 1, and nothing more is reported.
                    val wasConnected = hasAllChannelsConnected()
                    connectedChannels.remove(channelType)
                    SystemLog.d(connectionName, "$channelType status=$aStatus  connected channels $connectedChannels")
                    if (wasConnected) {
                        foregroundServiceHelper.setDisconnected(deviceConnectionName)
                        setConnectionState(newState = ConnectionState.DISCONNECTING)
                    }
                }
                BluetoothChannel.Status.SHUTDOWN -> {
                    runningChannels.remove(channelType)
                    SystemLog.d(connectionName, "$channelType status=$aStatus  running channels $runningChannels")
                    // If another channel is still running, close() shuts it down as well. For
                    // example, CONNECTOR shuts down and leaves {ACCEPTOR}; close() then shuts down
                    // the acceptor, and its SHUTDOWN empties the set and gives DISCONNECTED.
                    if (runningChannels.isEmpty()) {
                        acceptor = null
                        connector = null
                        foregroundServiceHelper.stop(deviceConnectionName)
                        setConnectionState(newState = ConnectionState.DISCONNECTED)
                    } else {
                        close()
                    }
                }
                else -> {
                    SystemLog.d(connectionName, "$channelType status=$aStatus")
                }
            }
        }
    }

    var connectionState = ConnectionState.DISCONNECTED
        private set

    private fun setConnectionState(newState: ConnectionState) {
        SystemLog.d(connectionName, "${bluetoothDevice.address} ${lexProtocol.name} $newState")
        connectionState = newState
        // Every transition is passed on synchronously, including a repeat of the current state.
        statusCallback(newState)
    }

    fun connect() {
        // Allowed only from DISCONNECTED, so calling during DISCONNECTING throws until the last
        // SHUTDOWN arrives. Setting CONNECTING before the launch makes a second call throw at
        // once.
        if (connectionState != ConnectionState.DISCONNECTED) {
            throw IllegalStateException("Trying to connect when not disconnected")
        }
        setConnectionState(newState = ConnectionState.CONNECTING)
        foregroundServiceHelper.start(deviceConnectionName)
        // createAcceptor runs later, on the main thread, when the coroutine is dispatched.
        coroutineScope.launch {
            try {
                createAcceptor()
            } catch (e: CancellationException) {
                SystemLog.d(connectionName, "CancellationException")
                foregroundServiceHelper.stop(deviceConnectionName)
                setConnectionState(newState = ConnectionState.DISCONNECTED)
            }
        }
    }

    /**
     * Cancelling first stops a launched createAcceptor that has not run yet. The final state
     * arrives through the channels' SHUTDOWN status, or here when no channel was started yet.
     */
    override fun close() {
        coroutineScope.coroutineContext.cancelChildren()
        // CONNECTING with no running channel means createAcceptor has not run yet, so the
        // foreground entry that connect() started is stopped here.
        if (runningChannels.isEmpty() && connectionState == ConnectionState.CONNECTING) {
            foregroundServiceHelper.stop(deviceConnectionName)
            setConnectionState(newState = ConnectionState.DISCONNECTED)
        }
        // The SHUTDOWN handler also calls close(), so this runs again during teardown.
        acceptor?.shutdown()
        connector?.shutdown()
    }

    /**
     * Current connection status
     */
    enum class ConnectionState {
        /**
         * Connection is disconnected
         */
        DISCONNECTED,

        /**
         * Connecting
         */
        CONNECTING,

        /**
         * Connection is connected
         */
        CONNECTED,

        /**
         * Disconnecting
         */
        DISCONNECTING
    }

    companion object {

        /**
         * Shared by all instances and advanced only through the synchronized takeNextId, so
         * connections built concurrently get distinct names.
         */
        private var nextConnectionId = 0

        /**
         * Base name used to generate connection-specific names
         */
        private var BASE_NAME = "KomodoConnection"

        /**
         * Unbound member references, called with the Gecko instance as the first argument and the
         * connected socket as the second.
         */
        private val requestResponseConnectedCallback = Gecko::onGeckoRequestResponseConnected

        private val notificationConnectedCallback = Gecko::onGeckoNotificationConnected

        /**
         * Number of channels that need to be established for a successful komodo connection
         */
        private val channelTypeCount = ChannelType.values().size

        /**
         * One-second timeout duration
         */
        private val connectTimeout = 1.seconds

        /**
         * Returns the next connection ID and advances the counter.
         */
        @Synchronized
        private fun takeNextId() = nextConnectionId++

        /**
         * Used to enumerate the channels that must be up for a connection to be considered connected
         */
        private enum class ChannelType {
            /**
             * The channel associated with the Acceptor
             */
            ACCEPTOR,

            /**
             * The channel associated with the Connector
             */
            CONNECTOR
        }
    }
}
