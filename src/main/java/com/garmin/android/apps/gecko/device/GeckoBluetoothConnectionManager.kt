/*
 * Tracks bonded Bluetooth devices that report a usable protocol as Komodo entries with an ACL
 * status, and runs at most one session to one of them at a time through a factory-made
 * KomodoConnection, taking turns with an optional Speak connection. Bluetooth hub events, process
 * resumes and Speak state changes update these statuses and then try to open a session when
 * nothing is active and connections are allowed. Session callbacks either answer the single
 * pending ConnectCallback or tear the session down and retry after a delay. A foreground service
 * runs while any tracked device is not marked Disconnected.
 */
package com.garmin.android.apps.gecko.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.garmin.android.apps.gecko.device.isBonded
import com.garmin.android.apps.gecko.device.isSpeakDevice
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.bluetooth.AclStatusHolder
import com.garmin.android.lib.bluetooth.BluetoothEventHub
import com.garmin.android.lib.bluetooth.ConnectCallback
import com.garmin.android.lib.bluetooth.DeviceAclStatus
import com.garmin.android.lib.bluetooth.DeviceAclStatus.AclStatus
import com.garmin.android.apps.gecko.device.ForegroundServiceHelper
import com.garmin.android.lib.bluetooth.ServiceUuids
import com.garmin.android.lib.bluetooth.UuidDeviceBonder
import com.garmin.android.lib.bluetooth.safeBondedDevices
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the UuidDeviceBonder connector, with connect, start, stop and removeCallback as its
 * entry points; the init block subscribes it to the event hub, the Speak service and the process
 * lifecycle, so constructing it is enough to start receiving events.
 */
class GeckoBluetoothConnectionManager(
    private val mBluetoothAdapter: BluetoothAdapter,
    private val mSpeakConnection: SpeakConnectionService?,
    private val mForegroundServiceHelper: ForegroundServiceHelper,
    private val mKomodoConnectionFactory: BluetoothSessionFactory,
    private val mGetLexProtocol: ((BluetoothDevice) -> ServiceUuids.DeviceProtocol?),
    private val mIsDeviceAllowedForCurrentApp: (BluetoothDevice) -> Boolean,
    aBroadcastReceiverHelper: BluetoothEventHub,
    aProcessLifecycle: Lifecycle,
) : CoroutineScope,
    UuidDeviceBonder.ConnectorCallback,
    DefaultLifecycleObserver {

    /**
     * Records whether the foreground service was last started, so updateForegroundState calls
     * start and stop only on transitions rather than on every status change.
     */
    private var foregroundActive = false

    /**
     * currentKomodo and komodoConnection are set together in startKomodoConnection and cleared
     * together when a session reports DISCONNECTED; a non-null komodoConnection is what makes the
     * manager not idle.
     */
    private var currentKomodo: Komodo? = null
    private var komodoConnection: KomodoConnection? = null

    // If connect result listener is non-null then a connection to "currentKomodo" must be in progress
    private var connectResultListener: ConnectCallback? = null

    /**
     * Coroutines launched here run on the main dispatcher; with a SupervisorJob one failed child
     * does not cancel its siblings.
     */
    private val coroutineJob = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + coroutineJob

    /**
     * Cleared by stop() and set by start(); while false no automatic session is started and
     * connect() fails its callback, but a session already open keeps running.
     */
    private var connectionAllowed = true

    /**
     * consider SpeakConnection.canStart when choosing to start a new connection
     */
    private var speakIdle = true

    /**
     * idle means no Speak or Komodo connections are active
     */
    private val isIdle: Boolean get() = hasNoKomodoConnection && speakIdle

    /**
     * There is no active Komodo connection
     */
    private val hasNoKomodoConnection: Boolean get() = komodoConnection == null

    /**
     * A tracked device plus the protocol it was accepted with. Equality and hash use both fields,
     * but every lookup in the manager matches on device only, and each add happens only when no
     * entry for that device exists, so the set holds at most one entry per device.
     */
    private class Komodo(
        override val mBluetoothDevice: BluetoothDevice,
        val mLexProtocol: ServiceUuids.DeviceProtocol
    ) : AclStatusHolder {

        private val aclConnection = DeviceAclStatus(mBluetoothDevice)

        val device: BluetoothDevice get() = mBluetoothDevice

        val aclStatus
            get() = aclConnection.aclStatus

        override fun setAclStatus(aValue: AclStatus) = aclConnection.setAclStatus(aValue)

        /**
         * selectKomodoToConnect uses this value to break ties between entries that have the same
         * ACL status.
         */
        val aclStatusFlow get() = aclConnection.statusSince

        /**
         * connect and disconnect report session state to DeviceAclStatus; setAclStatus separately
         * records ACL events from the hub.
         */
        fun connect() = aclConnection.onConnected()

        fun disconnect() = aclConnection.onDisconnected()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Komodo) return false
            if (device != other.device) return false
            if (mLexProtocol != other.mLexProtocol) return false
            return true
        }

        override fun hashCode(): Int {
            return device.hashCode() * 31 + mLexProtocol.hashCode()
        }

        override fun toString(): String {
            return "Komodo(mBluetoothDevice=$device, mLexProtocol=$mLexProtocol)"
        }
    }

    private val komodos = mutableSetOf<Komodo>()

    private inner class BluetoothStateListener : BluetoothEventHub.BluetoothEventListener() {

        override fun onAdapterStateChanged(aState: Int) {
            when (aState) {
                // Re-enabling the adapter turns every Disconnected entry back to Unknown so it can
                // be chosen again, and this may start a session.
                BluetoothAdapter.STATE_ON -> {
                    // only komodos that are allowed are added to mKomodos
                    markDisconnectedAsUnknown()
                }
                // On shutdown each entry is marked Disconnected, which can stop the foreground
                // service; the open session is closed and Speak is shut down.
                BluetoothAdapter.STATE_TURNING_OFF -> {
                    SystemLog.d(TAG, "Bluetooth turned off - shutdown Gecko Connections")
                    komodos.forEach { komodo: Komodo ->
                        updateAclStatus(komodo, AclStatus.Disconnected)
                    }
                    komodoConnection?.close()
                    mSpeakConnection?.shutdown()
                }
            }
        }

        override fun onDeviceConnected(aDevice: BluetoothDevice) {
            if (aDevice.isBonded()) {
                onBondedDeviceAclConnected(aDevice)
            }
        }

        override fun onDeviceDisconnected(aDevice: BluetoothDevice) {
            komodos.find { it.device == aDevice }?.let {
                SystemLog.d(TAG, "deviceAclDisconnected Komodo $it")
                updateAclStatus(it, AclStatus.Disconnected)
                // Only the session for this same entry is closed; its DISCONNECTED callback then
                // clears the session and schedules a retry.
                if (currentKomodo === it) {
                    // We expect a KomodoConnection callback with DISCONNECTED
                    komodoConnection?.close()
                }
            }
        }

        // Handled the same way as an ACL disconnect of the device.
        override fun onDisconnectRequested(aDevice: BluetoothDevice) {
            onDeviceDisconnected(aDevice)
        }

        override fun onBondStateChanged(aDevice: BluetoothDevice) {
            // Any bond-state change for a tracked device drops its entry, while untracked devices
            // are ignored. The foreground state is recomputed because the removed entry may have
            // been the only one not marked Disconnected.
            val komodoToBeRemoved = komodos.find { it.device == aDevice }
            if (komodoToBeRemoved != null) {
                SystemLog.d(TAG, "deviceUnBonded Komodo ${aDevice.address}")
                komodos.remove(komodoToBeRemoved)
                updateForegroundState()
            }
        }
    }

    /**
     * If the process is already resumed, addObserver delivers onResume at once, which seeds the
     * tracked set from the bonded devices.
     */
    init {
        aBroadcastReceiverHelper.addListener(BluetoothStateListener())
        mSpeakConnection?.addConnectionListener { onSpeakConnectionStateChange(it) }
        aProcessLifecycle.addObserver(this)
    }

    private fun onBondedDeviceAclConnected(aBluetoothDevice: BluetoothDevice) {

        // Throws IllegalArgumentException for an unbonded device; the hub listener calls this only
        // after checking isBonded.
        require(aBluetoothDevice.isBonded()) {
            "aDevice must be bonded"
        }

        // Don't process a connection that will not be useable
        getLexProtocolFor(aBluetoothDevice)?.let { lexProtocol ->
            val deviceAllowed = mIsDeviceAllowedForCurrentApp(aBluetoothDevice)

            if (deviceAllowed) {
                SystemLog.d(TAG, "onBondedDeviceAclConnected Komodo ${aBluetoothDevice.address} Connection protocol:${lexProtocol.connect}")

                val komodoEntry = komodos.firstOrNull { it.device == aBluetoothDevice }

                if (komodoEntry != null) {
                    updateAclStatus(komodoEntry, AclStatus.Connected)
                } else {
                    val newKomodo = Komodo(aBluetoothDevice, lexProtocol)
                    updateAclStatus(newKomodo, AclStatus.Connected)
                    komodos.add(newKomodo)
                }

                // Initiate an App started or Bonded connect if idle and connection allowed
                if (isIdle && connectionAllowed) {
                    connectKomodo(null)
                }

                return
            }
        }

        // does not support a non Gecko protocol, so check for speak
        if (aBluetoothDevice.isSpeakDevice()) {
            if (mSpeakConnection != null) {
                SystemLog.d(TAG, "onBondedDeviceAclConnected Speak ${aBluetoothDevice.address}")
                if (isIdle) {
                    mSpeakConnection.start()
                }
            } else {
                SystemLog.warn(TAG, "This app does not support Speak devices - onBondedDeviceAclConnected${aBluetoothDevice.address} ")
            }
        }
    }

    /**
     * Runs the same steps as onResume, on demand.
     */
    fun refreshDevices() {
        addBondedDevices()
        markDisconnectedAsUnknown()
    }

    private fun onKomodoConnectionStatusCallback(connectionState: KomodoConnection.ConnectionState) {
        // Throws IllegalStateException if a status arrives with no current entry; sessions are
        // created only in startKomodoConnection, which sets currentKomodo first.
        val komodo = checkNotNull(currentKomodo) { "mCurrentKomodo must not be null" }

        SystemLog.d(TAG, "onKomodoConnectionStatusCallback $connectionState $komodo")

        when (connectionState) {
            KomodoConnection.ConnectionState.CONNECTED -> {
                komodo.connect()
                // The listener is cleared before it is called, so the callback can issue a new
                // connect() without failing its pending-listener check.
                connectResultListener?.let {
                    connectResultListener = null
                    it.onSocketConnected(komodo.device)
                }
            }

            KomodoConnection.ConnectionState.DISCONNECTED -> {
                komodo.disconnect()
                updateForegroundState()
                // The session is reset with startKomodoConnection(null) before
                // onSocketConnectFailed runs. Otherwise a reconnect from inside the callback would
                // find the old session and reach the DISCONNECTED branch of connect, which throws.
                connectResultListener?.let {
                    connectResultListener = null
                    startKomodoConnection(null)
                    it.onSocketConnectFailed(komodo.device)
                } ?: startKomodoConnection(null)

                // retry the connection after a delay
                launch {
                    SystemLog.d(TAG, "delaying $RETRY_DELAY before retrying connection")
                    delay(RETRY_DELAY)
                    if (isIdle && connectionAllowed) {
                        connectKomodo(null)
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * The update is posted to the main dispatcher, so speakIdle changes after this returns, not
     * during the callback.
     */
    private fun onSpeakConnectionStateChange(connectionState: SpeakConnectionService.ConnectionState) {
        launch {
            SystemLog.d(TAG, "onSpeakConnectionStateChange $connectionState")

            // canStart() true means Speak is not holding the link, so a Komodo session may be
            // started.
            speakIdle = connectionState.canStart()

            if (isIdle && connectionAllowed) {
                connectKomodo(null)
            }
        }
    }

    private fun startKomodoConnection(komodo: Komodo?) {
        // Preconditions: the entry is tracked, any earlier session has ended and no caller is
        // waiting. Passing null only clears the current session.
        require(komodo == null || komodos.contains(komodo))
        check(komodoConnection == null || komodoConnection?.connectionState == KomodoConnection.ConnectionState.DISCONNECTED) { "mKomodoConnection must be null or disconnected" }
        check(connectResultListener == null) { "mConnectResultListener must be null" }
        currentKomodo = komodo
        komodoConnection = komodo?.let {
            mKomodoConnectionFactory.createSession(
                it.device,
                it.mLexProtocol,
                ::onKomodoConnectionStatusCallback
            )
        }
    }

    /**
     * Every ACL change goes through here so that the foreground service follows it.
     */
    private fun updateAclStatus(holder: AclStatusHolder, status: DeviceAclStatus.AclStatus) {
        SystemLog.d(TAG, "Device ${holder.mBluetoothDevice.address} ACL status: $status ")
        holder.setAclStatus(status)
        updateForegroundState()
    }

    private fun updateForegroundState() {
        // Unknown counts as connected here. For example, entries marked Disconnected and Unknown
        // give false, so the service starts, while an empty set gives true and stops it.
        val noConnectedDevice = komodos.all { komodo ->
            komodo.aclStatus == AclStatus.Disconnected
        }

        if (noConnectedDevice && foregroundActive) {
            mForegroundServiceHelper.stop(TAG)
            foregroundActive = false
        }

        if (!noConnectedDevice && !foregroundActive) {
            mForegroundServiceHelper.start(TAG)
            foregroundActive = true
        }
    }

    /**
     * Adds bonded devices that are allowed, not yet tracked and have a protocol. New entries keep
     * DeviceAclStatus's initial status, and the foreground state is not recomputed here.
     */
    private fun addBondedDevices() {
        val bonded: Set<BluetoothDevice> = mBluetoothAdapter.safeBondedDevices
        for (bluetoothDevice in bonded) {
            println(" before filter ${bluetoothDevice}")
        }

        val filteredBondedDevices = bonded.filter {
            komodos.none { komodo ->
                komodo.device == it
            } && mIsDeviceAllowedForCurrentApp(it)
        }

        for (bluetoothDevice in filteredBondedDevices) {
            println(" after filter ${bluetoothDevice}")
        }

        val knownCompatibleDevices = filteredBondedDevices.mapNotNull { bluetoothDevice ->
            getLexProtocolFor(bluetoothDevice)?.let {
                Komodo(bluetoothDevice, it)
            }
        }

        SystemLog.d(TAG, "mKomodos.size:${komodos.size}")
        if (knownCompatibleDevices.isNotEmpty()) {
            SystemLog.d(TAG, "Adding ${knownCompatibleDevices.size} Komodos to mKomodos")
            komodos.addAll(knownCompatibleDevices)
            SystemLog.d(TAG, "mKomodos.size:${komodos.size}")
        }
    }

    /**
     * Unknown entries are eligible in selectKomodoToConnect, so this gives every previously
     * disconnected device another chance before the connection attempt below.
     */
    private fun markDisconnectedAsUnknown() {
        val disconnectedKomodos = komodos.filter { it.aclStatus == AclStatus.Disconnected }
        disconnectedKomodos.forEach {
            updateAclStatus(it, AclStatus.Unknown)
        }
        SystemLog.d(TAG, "Changed ${disconnectedKomodos.size} Komodos ACL status from Disconnected to Unknown. Current Connection ${describeConnectionState()}")

        if (isIdle && connectionAllowed) {
            connectKomodo(null)
        }
    }

    /**
     * If the selector finds no candidate, startKomodoConnection(null) leaves no session and the
     * connect call is skipped.
     */
    private fun connectKomodo(komodo: Komodo? = null) {
        check(isIdle) { "must be idle" }
        check(connectionAllowed) { "must allow connection" }
        startKomodoConnection(komodo ?: selectKomodoToConnect())
        komodoConnection?.connect()
    }

    /**
     * Candidates are allowed entries not marked Disconnected; Connected ranks before Unknown, then
     * the smaller aclStatusFlow value wins. For example, A Connected, B Unknown and C Disconnected
     * gives A; if A and B are both Unknown, the one with the smaller aclStatusFlow is chosen.
     */
    private fun selectKomodoToConnect(): Komodo? {
        return komodos.filter { port -> port.aclStatus != AclStatus.Disconnected && mIsDeviceAllowedForCurrentApp(port.device) }
            .let { candidates ->
                candidates.minWithOrNull(
                    compareBy(
                        {
                            when (it.aclStatus) {
                                AclStatus.Connected -> 0
                                AclStatus.Unknown -> 1
                                AclStatus.Disconnected -> throw IllegalStateException("impossible because disconnected is filtered above")
                            }
                        }, {
                            it.aclStatusFlow
                        }
                    )
                )
            }
    }

    /**
     * Throws if an earlier request is still pending. Requests that are unsupported, disallowed or
     * blocked fail the callback at once; otherwise the callback is stored and answered from
     * onKomodoConnectionStatusCallback.
     */
    override fun connect(
        aBluetoothDevice: BluetoothDevice,
        aCallback: ConnectCallback
    ) {
        check(connectResultListener == null) { "mConnectResultListener must be null" }

        val lexProtocol = getLexProtocolFor(aBluetoothDevice)
        if (lexProtocol == null || !mIsDeviceAllowedForCurrentApp(aBluetoothDevice)) {
            SystemLog.warn(TAG, "aBluetoothDevice does not support a LexProtocol or is not allowed for current app- $aBluetoothDevice")
            aCallback?.onSocketConnectFailed(aBluetoothDevice)
            return
        }

        if (!connectionAllowed) {
            SystemLog.warn(TAG, "connectDevice called when connection are not allowed")
            aCallback?.onSocketConnectFailed(aBluetoothDevice)
            return
        }

        SystemLog.d(TAG, "connectDevice $aBluetoothDevice")

        val komodo = komodos.find { it.device == aBluetoothDevice }
        if (komodo != null) {
            SystemLog.d(TAG, "found $aBluetoothDevice in mKomodos")
            // When idle, the listener is stored only after connectKomodo, because
            // startKomodoConnection requires that no listener be pending.
            if (isIdle) {
                @Suppress("UNUSED_VARIABLE") // Help communicate to future readers that we are exhaustively checking the enum values
                val result = when (komodo.aclStatus) {
                    // The selector would skip a Disconnected entry, but here it is set to Unknown
                    // and connected explicitly.
                    AclStatus.Disconnected -> {
                        SystemLog.d(TAG, "Device $aBluetoothDevice has aclStatus disconnected - try to connect just in case")
                        // optimistically set to unknown
                        updateAclStatus(komodo, AclStatus.Unknown)
                        connectKomodo(komodo)

                        // listen for callback result of connection attempt
                        connectResultListener = aCallback
                    }

                    AclStatus.Connected, AclStatus.Unknown -> {
                        connectKomodo(komodo)

                        // listen for callback result of connection attempt
                        connectResultListener = aCallback
                    }
                }
            } else {
                // Not idle means either this device's session is active, or Speak or another
                // device holds the link.
                if (currentKomodo === komodo) {
                    SystemLog.d(TAG, "Komodo $aBluetoothDevice is ${komodoConnection?.connectionState}")
                    @Suppress("UNUSED_VARIABLE") // Help communicate to future readers that we are exhaustively checking the enum values
                    val result = when (komodoConnection?.connectionState) {
                        null -> SystemLog.warn(TAG, "unsupported status")

                        KomodoConnection.ConnectionState.CONNECTING -> {
                            // if it is already connecting, just listen for the callback.
                            connectResultListener = aCallback
                        }

                        KomodoConnection.ConnectionState.CONNECTED -> aCallback?.onSocketConnected(aBluetoothDevice)

                        KomodoConnection.ConnectionState.DISCONNECTING -> aCallback?.onSocketConnectFailed(aBluetoothDevice) // mark as failure for now

                        // The DISCONNECTED callback replaces the session with null, so a live
                        // session is never left in this state.
                        KomodoConnection.ConnectionState.DISCONNECTED ->
                            throw IllegalStateException("impossible - mKomodoConnection is set to null when a komodo is disconnected")
                    }
                } else {
                    val connectionState = describeConnectionState()
                    SystemLog.error(TAG, "can't connect to $aBluetoothDevice because $connectionState")
                    aCallback?.onSocketConnectFailed(aBluetoothDevice)
                }
            }
        } else {
            SystemLog.d(TAG, "Adding $aBluetoothDevice to mKomodos")
            val newKomodo = Komodo(aBluetoothDevice, lexProtocol)
            // mark as unknown so that a connection can be initiated
            updateAclStatus(newKomodo, AclStatus.Unknown)
            komodos.add(newKomodo)
            // A device added while Speak or another session is busy stays tracked as Unknown and
            // can be picked by a later automatic attempt.
            if (isIdle) {
                connectKomodo(newKomodo)

                // listen for callback result of connection attempt
                connectResultListener = aCallback
            } else {
                val connectionState = describeConnectionState()
                SystemLog.warn(TAG, "can't connect to $aBluetoothDevice because $connectionState")
                aCallback?.onSocketConnectFailed(aBluetoothDevice)
            }
        }
    }

    // special handling for Gecko protocol because it uses the Speak service and we don't care about Speak
    private fun getLexProtocolFor(aBluetoothDevice: BluetoothDevice): ServiceUuids.DeviceProtocol? =
        mGetLexProtocol(aBluetoothDevice).let {
            if (it == ServiceUuids.DeviceProtocol.Gecko && aBluetoothDevice.isSpeakDevice()) {
                null
            } else {
                it
            }
        }

    private fun describeConnectionState(): String = when {
        !hasNoKomodoConnection -> {
            val komodo = currentKomodo?.device
            val connectionState = komodoConnection?.connectionState
            "Komodo $komodo $connectionState"
        }

        !speakIdle -> {
            // speakIdle becomes false only through the listener registered on a non-null
            // mSpeakConnection, so this branch is reached only when that service exists.
            val connectionState = mSpeakConnection!!.state
            "SpeakConnection $connectionState"
        }

        else -> {
            "Idle"
        }
    }

    /**
     * Blocks only new attempts; an open session and a pending listener are left as they are.
     */
    override fun stop() {
        SystemLog.d(TAG, "stopConnectionAttempts")
        connectionAllowed = false
    }

    override fun start() {
        SystemLog.d(TAG, "startConnectionAttempts")
        connectionAllowed = true
        markDisconnectedAsUnknown()
    }

    /**
     * Clears whichever listener is pending, whatever callback is passed.
     */
    override fun removeCallback(aCallback: ConnectCallback) {
        connectResultListener = null
    }

    /**
     * When the process returns to the foreground, this picks up newly bonded devices and retries
     * disconnected ones.
     */
    override fun onResume(owner: LifecycleOwner) {
        SystemLog.d(TAG, "onResume (App Foregrounded)")

        addBondedDevices()
        markDisconnectedAsUnknown()
    }

    companion object {
        private const val TAG = "GeckoBluetoothConnectionManager"
        /**
         * Delay before the automatic retry that follows a session disconnect.
         */
        private val RETRY_DELAY = 1.seconds
    }
}
