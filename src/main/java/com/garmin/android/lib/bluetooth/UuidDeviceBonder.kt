/*
 * Drives one Bluetooth bonding session at a time through a state machine: a start method records
 * what to look for (MAC addresses, protocol names or legacy UUIDs), then setNextState moves
 * through DISCOVERY_CACHE, DISCOVERY or ADDRESS_MATCHING, UUID_DISCOVERY, PROTOCOL_VERIFICATION,
 * BONDING and CONNECTING, with each step calling setNextState again when it finishes or when its
 * asynchronous callback fires. The lists discoveredDevices, bondingDevices and connectingDevices
 * carry candidates between steps. They are narrowed by address or protocol, and bonding and
 * connecting consume them from the head. Results reach registered observers through
 * uuidDiscoveryCallback, which serves as bondCallback and whose non-null value marks a session as
 * running. Each entry into IDLE tears the session down in stopBondSession, logs per-state elapsed
 * times and restarts the supported-protocol connectors.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Build
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.bluetooth.ProtocolSupport.LegacyProtocol
import com.garmin.android.lib.bluetooth.ProtocolSupport.SupportedProtocol
import com.garmin.android.lib.bluetooth.ProtocolSupport.UnknownProtocol
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.apache.commons.lang3.time.StopWatch

/**
 * The constructor parameters are only copied into private fields of the same type below; none is
 * used elsewhere.
 */
class UuidDeviceBonder(
    mConnectors: Set<ProtocolSupport>,
    mBluetoothAdapter: BluetoothAdapter,
    mUuidDeviceDiscoverer: UuidDiscovery,
    mDeviceBonder: BluetoothBondManager,
    mDeviceDiscoverer: DeviceDiscoverer,
    mAdapterStateLogger: BluetoothAdapterLogger
) : DeviceBonderIntf() {

    companion object {
        private val TAG: String = UuidDeviceBonder::class.java.simpleName

        @JvmField
        var DEBUG: Boolean = false
    }

    /** Internal state machine states. */
    enum class State {
        /**
         * Usual order is IDLE, DISCOVERY_CACHE, then DISCOVERY or ADDRESS_MATCHING,
         * UUID_DISCOVERY, PROTOCOL_VERIFICATION, BONDING, CONNECTING and back to IDLE;
         * ADDRESS_MATCHING jumps straight to BONDING when bondOnly is set, and a failed socket
         * connect returns CONNECTING to BONDING.
         */
        IDLE, DISCOVERY_CACHE, DISCOVERY, ADDRESS_MATCHING, UUID_DISCOVERY, PROTOCOL_VERIFICATION, BONDING, CONNECTING
    }

    enum class SearchType {
        /**
         * Chosen by the start method used: eAddress by startBondDeviceWithId, eProtocols by
         * startBondDeviceWithProtocols, eLegacy by startBondLegacyWithUuids; stopBondSession
         * resets it to eAddress.
         */
        eAddress, eProtocols, eLegacy
    }

    /**
     * Ordered device list that holds at most one entry per MAC address.
     */
    class DeviceList {

        private val devices: ArrayList<BluetoothDevice> = ArrayList()

        /**
         * Returns the live backing list, not a copy, so callers that mutate or iterate it affect
         * or see every later change.
         */
        fun getDevices(): ArrayList<BluetoothDevice> {
            return devices
        }

        fun addOrReplace(aDevice: BluetoothDevice) {
            // A device whose address is already present replaces the old entry in place, keeping
            // its position; for example [A, B] plus a new A object stays [A', B].
            var i = devices.indexOfFirst { it.address == aDevice.address }
            if (i >= 0) {
                devices[i] = aDevice
            } else {
                devices.add(aDevice)
            }
        }

        /**
         * Devices are merged one at a time through addOrReplace, so duplicates in the input
         * collapse to the last one seen.
         */
        fun addAll(aDiscoveredDevices: List<BluetoothDevice>) {
            for (device in aDiscoveredDevices) {
                addOrReplace(device)
            }
        }

        fun clear() {
            devices.clear()
        }

        /**
         * ArrayList.removeAt throws on an empty list, so callers check isEmpty first.
         */
        fun removeAt(aIndex: Int): BluetoothDevice {
            return devices.removeAt(aIndex)
        }
    }

    /** Connector that monitors and opens connections to devices. */
    interface ConnectorCallback {
        fun stop()

        fun start()

        fun removeCallback(aCallback: ConnectCallback)

        fun connect(aDevice: BluetoothDevice, aCallback: ConnectCallback)
    }

    /** Type of connectors used to handle [SupportedProtocol]s or [LegacyProtocol]s */
    private val connectors: Set<ProtocolSupport> = mConnectors

    /** Used for looking up remote devices with a MAC address. */
    private val bluetoothAdapter: BluetoothAdapter = mBluetoothAdapter

    /** Utility class used to discover Bluetooth devices. */
    private val uuidDeviceDiscoverer: UuidDiscovery = mUuidDeviceDiscoverer

    /** Utility class used to bond devices. */
    private val deviceBonder: BluetoothBondManager = mDeviceBonder

    /** Utility class used to discover devices. */
    private val deviceDiscoverer: DeviceDiscoverer = mDeviceDiscoverer
    /**
     * Asked to log the adapter state when UUID discovery, bonding and connecting begin.
     */
    private val adapterStateLogger: BluetoothAdapterLogger = mAdapterStateLogger

    /**
     * Coroutines launched here run on the main dispatcher; stopBondSession cancels any still
     * pending.
     */
    private val coroutineScope = MainScope()

    /**
     * A copy-on-write set lets observers register or unregister while a notification loop is
     * iterating; each loop sees a snapshot.
     */
    private val observers = CopyOnWriteArraySet<DeviceBonderObserverIntf>()

    /** Device MAC addresses to bond with. */
    private var cachedAddresses: HashSet<String> = hashSetOf()

    /** Protocols to match devices against. */
    private var protocols: HashSet<String>? = null

    /** Legacy UUIDs to match devices against. */
    private var legacyUuids: HashSet<UUID>? = null

    /** Callback for bonding & connection to pass to UI. */
    private var bondCallback: BluetoothDeviceListener? = null

    /** Current running connector (only one at a time can run). */
    private var currentConnector: ConnectorCallback? = null

    /** Passed to the device discoverer when the next discovery starts. */
    private var discoveryPending: Boolean = true
    /**
     * Set only by startBondDeviceWithId; when true, UUID discovery and connector lookup are
     * skipped and a successful bond is reported as deviceBonded without a socket connection.
     */
    private var bondOnly: Boolean = false
    /**
     * Set only by startBondDeviceWithId; when true, the first successful bond is reported and the
     * session ends instead of moving to CONNECTING.
     */
    private var notifyOnBond: Boolean = false

    /**
     * Receives results from uuidDeviceDiscoverer.startUuidDiscovery and turns them into
     * bondingDevices entries, scan failures or the next state.
     */
    private val uuidDiscoveryCallbackHolder = object : UuidDiscovery.DiscoveryListener {
        override fun onLegacyDeviceUuids(aBluetoothDevice: BluetoothDevice) {
            log("startUuidDiscovery onLegacyDeviceFound device: ${aBluetoothDevice.describeBluetoothDevice()}")
            // Legacy matches are forwarded only for legacy sessions; in uuidDiscoveryCallback this
            // reaches observers as legacyDeviceDiscovered.
            if (searchType == SearchType.eLegacy) {
                bondCallback?.onBondSucceeded(aBluetoothDevice)
            }
        }

        override fun onDiscoveryFinished() {
            log("startUuidDiscovery onFinished")
            // Devices that were discovered but never reported ready for bond are the unsupported
            // ones.
            var unsupported: MutableList<BluetoothDevice> = ArrayList()
            unsupported.addAll(discoveredDevices.getDevices())
            // removeAll relies on BluetoothDevice equality, which compares addresses.
            unsupported.removeAll(bondingDevices.getDevices())
            // With no bondable device, each unsupported device gets a failure:
            // UUIDS_MATCH_NOT_FOUND if it exposed any UUIDs, otherwise UUIDS_EMPTY.
            if (bondingDevices.getDevices().isEmpty()) {
                log("startUuidDiscovery onFinished no devices found")
                for (device in unsupported) {
                    val result: ScanFailureReason = if (device.safeUuids.isNotEmpty()) {
                        ScanFailureReason.UUIDS_MATCH_NOT_FOUND
                    } else {
                        ScanFailureReason.UUIDS_EMPTY
                    }
                    bondCallback?.onScanFailed(device, result)
                }
                setNextState(State.IDLE)
            } else {
                log("startUuidDiscovery onFinished devices found")
                // Address and protocol sessions still go through PROTOCOL_VERIFICATION; a legacy
                // session ends here because legacy matches were already reported one by one.
                when (searchType) {
                    SearchType.eAddress -> {
                        log("startUuidDiscovery onFinished devices found, address search type, verifying protocols")
                        setNextState(State.PROTOCOL_VERIFICATION)
                    }
                    SearchType.eProtocols -> {
                        log("startUuidDiscovery onFinished devices found, protocol search type, verifying protocols")
                        setNextState(State.PROTOCOL_VERIFICATION)
                    }
                    SearchType.eLegacy -> {
                        log("startUuidDiscovery onFinished devices found, legacy device found")
                        setNextState(State.IDLE)
                    }
                }
            }
        }

        override fun onDeviceReadyForBond(aBluetoothDevice: BluetoothDevice) {
            log("startUuidDiscovery onSupportedDeviceFound device: ${aBluetoothDevice.describeBluetoothDevice()}")
            // Accumulates during UUID discovery; onDiscoveryFinished reads the final list.
            bondingDevices.addOrReplace(aBluetoothDevice)
        }

        override fun onUnknownDevice(aBluetoothDevice: BluetoothDevice) {
            log("startUuidDiscovery onUnknownDeviceFound device: ${aBluetoothDevice.describeBluetoothDevice()}")

            // Same classification as in onDiscoveryFinished: a device with UUIDs that matched
            // nothing versus one that exposed none.
            val result: ScanFailureReason = if (aBluetoothDevice.safeUuids.isNotEmpty()) {
                ScanFailureReason.UUIDS_MATCH_NOT_FOUND
            } else {
                ScanFailureReason.UUIDS_EMPTY
            }
            bondCallback?.onScanFailed(aBluetoothDevice, result)
        }
    }

    /**
     * Used as bondCallback for every session; it translates listener events into observer calls,
     * so the event names seen by observers differ from the listener method names.
     */
    private val uuidDiscoveryCallback = object : BluetoothDeviceListener {
        override fun onBondSucceeded(aDevice: BluetoothDevice) {
            for (observer in observers) {
                // A legacy match is reported with the device address and its safeName.
                observer.legacyDeviceDiscovered(aDevice.address, aDevice.safeName)
            }
        }

        override fun onBondFailed(aDevice: BluetoothDevice) {
            for (observer in observers) {
                // Reached on a successful socket connect in connectorCallback, so observers see
                // deviceBonded for that address.
                observer.deviceBonded(aDevice.address)
            }
        }

        override fun onScanFailed(
            aDevice: BluetoothDevice?,
            aDeviceBonderEvent: ScanFailureReason
        ) {
            for (observer in observers) {
                // A null device, as used for discovery-wide failures, becomes a null address for
                // observers.
                observer.deviceBondFailed(aDevice?.address, aDeviceBonderEvent.toBondError())
            }
        }
    }

    private var discoveredDevices: DeviceList = DeviceList()

    /** List of devices that meet the requirements for bonding. */
    private var bondingDevices: DeviceList = DeviceList()

    private var connectingDevices: DeviceList = DeviceList()

    /**
     * Tracks the device the connector is currently trying to connect to. Only one connector can
     * be running at a time
     */
    private var currentConnectionDevice: BluetoothDevice? = null

    private var state: State = State.IDLE

    private var searchType: SearchType = SearchType.eAddress

    private var stateTimes: LinkedHashMap<State, Double> = linkedMapOf()

    private val stateTimer = StopWatch()

    /**
     * Used to report connection status from the registered Connector back to this class. Only
     * the Connector for the active session is registered.
     */
    private val connectorCallback: ConnectCallback = object : ConnectCallback {
        /**
         * `@see` ConnectCallback
         */
        override fun onSocketConnected(aBluetoothDevice: BluetoothDevice) {
            // Results are accepted only for currentConnectionDevice, which connectDevice sets
            // before connecting.
            log("connectDevice socketConnected to ${aBluetoothDevice.describeBluetoothDevice()}")

            if (null == currentConnectionDevice) {
                log("connectDevice no mCurrentConnectionDevice")
            }

            currentConnectionDevice?.let { currentDevice ->
                if (currentDevice.address == aBluetoothDevice.address) {
                    log("Successfully connected to ${aBluetoothDevice.describeBluetoothDevice()}")
                    // Observers receive this as deviceBonded through uuidDiscoveryCallback, and
                    // the session then ends.
                    bondCallback?.onBondFailed(currentDevice)
                    setNextState(State.IDLE)
                } else {
                    // A result for a different address is only logged and does not change state.
                    log("connectDevice address does not match mCurrentConnectionDevice: ${currentDevice.describeBluetoothDevice()}, aBluetoothDevice: ${aBluetoothDevice.describeBluetoothDevice()}")
                }
            }
        }

        /**
         * `@see` ConnectCallback
         */
        override fun onSocketConnectFailed(aBluetoothDevice: BluetoothDevice) {
            log("connectDevice socketConnectFailed to ${aBluetoothDevice.describeBluetoothDevice()}")

            if (null == currentConnectionDevice) {
                log("connectDevice no mCurrentConnectionDevice")
            }

            currentConnectionDevice?.let { currentDevice ->
                if (currentDevice.address == aBluetoothDevice.address) {
                    log("failed to connect to ${aBluetoothDevice.describeBluetoothDevice()}")
                    // The failed device is reported as CONNECTION_FAILURE, which observers receive
                    // as CONNECTIONFAILED.
                    bondCallback?.onScanFailed(
                        currentDevice,
                        ScanFailureReason.CONNECTION_FAILURE
                    )
                    // Returning to BONDING re-runs startBonding with whatever is left in
                    // bondingDevices; if nothing is left, each discovered device is reported and
                    // the session ends.
                    setNextState(State.BONDING)
                } else {
                    log("connectDevice address does not match mCurrentConnectionDevice: ${currentDevice.describeBluetoothDevice()}, aBluetoothDevice: ${aBluetoothDevice.describeBluetoothDevice()}")
                }
            }
        }
    }

    /**
     * Null observers are ignored; adding the same observer twice keeps a single entry.
     */
    override fun registerObserver(intf: DeviceBonderObserverIntf?) {
        intf?.let {
            observers.add(intf)
        }
    }

    override fun unregisterObserver(intf: DeviceBonderObserverIntf?) {
        intf?.let {
            observers.remove(intf)
        }
    }

    override fun startBondDeviceWithProtocols(aProtocols: HashSet<String>, discoveryPending: Boolean) {
        log("startBondDeviceWithProtocols aProtocols: $aProtocols")
        // A non-null bondCallback means a session is running, so a second start request is dropped
        // rather than queued.
        if (null != bondCallback) {
            SystemLog.warn(TAG, "startBondDeviceWithProtocols called while already searching, returning with no action.")
            return
        }
        this.protocols = HashSet(aProtocols)
        this.discoveryPending = discoveryPending
        searchType = SearchType.eProtocols
        // With nothing to match, no session starts: bondCallback stays null and state stays IDLE,
        // and the failure and session end are posted to the main scope instead of being delivered
        // within this call.
        if (aProtocols.isEmpty()) {
            coroutineScope.launch {
                for (observer in observers) {
                    observer.deviceBondFailed(null, ScanFailureReason.UUIDS_EMPTY.toBondError())
                }
                for (observer in observers) {
                    observer.deviceBondSessionEnded()
                }
            }
        } else {
            startBondSession(uuidDiscoveryCallback)
        }
    }

    override fun startBondDeviceWithId(
        aDeviceIds: HashSet<String>,
        discoveryPending: Boolean,
        bondOnly: Boolean,
        notifyOnBond: Boolean
    ) {
        log("startBondDeviceWithId aDeviceId: ${aDeviceIds}")
        if (null != bondCallback) {
            SystemLog.warn(TAG, "startBondDeviceWithId called while already searching, returning with no action.")
            return
        }
        // The caller's set is stored by reference, so later changes the caller makes to it are
        // visible to this session.
        cachedAddresses = aDeviceIds
        this.discoveryPending = discoveryPending
        this.bondOnly = bondOnly
        this.notifyOnBond = notifyOnBond
        searchType = SearchType.eAddress
        if (aDeviceIds.isEmpty()) {
            coroutineScope.launch {
                for (observer in observers) {
                    observer.deviceBondFailed(null, ScanFailureReason.UUIDS_EMPTY.toBondError())
                }
                for (observer in observers) {
                    observer.deviceBondSessionEnded()
                }
            }
        } else {
            startBondSession(uuidDiscoveryCallback)
        }
    }

    override fun startBondLegacyWithUuids(aLegacyUuids: HashSet<String>, discoveryPending: Boolean) {
        log("startBondLegacyWithUuids aLegacyUuids: $aLegacyUuids")
        if (null != bondCallback) {
            SystemLog.warn(TAG, "startBondLegacyWithUuids called while already searching, returning with no action.")
            return
        }
        this.legacyUuids = ServiceUuids.parseUuids(aLegacyUuids)
        this.discoveryPending = discoveryPending
        searchType = SearchType.eLegacy
        // The empty check is on the parsed UUID set, so input strings that parse to no UUIDs also
        // take the failure path.
        if (this.legacyUuids!!.isEmpty()) {
            coroutineScope.launch {
                for (observer in observers) {
                    observer.deviceBondFailed(null, ScanFailureReason.UUIDS_EMPTY.toBondError())
                }
                for (observer in observers) {
                    observer.deviceBondSessionEnded()
                }
            }
        } else {
            startBondSession(uuidDiscoveryCallback)
        }
    }

    override fun stopBonding() {
        log("stopBonding")
        // If the state is already IDLE, setNextState does nothing, so no extra
        // deviceBondSessionEnded is sent.
        setNextState(State.IDLE)
    }

    /**
     * Logs a message directly if internal debug logging is enabled, otherwise logs it under the
     * device bonding log key.
     */
    private fun log(s: String) {
        // Either way the text is logged; only the channel changes.
        if (DEBUG) {
            SystemLog.debug(TAG, s)
        } else {
            SystemLog.log("log.bluetooth.device.bonding", TAG, s)
        }
    }

    /** Kicks off the bonding scan and connect scan sequence */
    private fun startBondSession(aCallback: BluetoothDeviceListener) {
        log("startBondSession")
        // This repeats the guard in the public start methods, so a session cannot be started twice
        // even if a caller reaches this directly.
        if (null != bondCallback) {
            SystemLog.warn(
                TAG,
                "startBondSession called while already searching, returning with no action."
            )
            return
        }

        // Setting bondCallback marks the session as active; stopBondSession clears it.
        this.bondCallback = aCallback

        setNextState(State.DISCOVERY_CACHE)
    }

    /** Sets the state of the internal state machine. */
    private fun setNextState(newState: State) {
        val oldState = state
        // Requesting the current state is a no-op, so entry actions never run twice in a row.
        if (newState != oldState) {
            SystemLog.debug(TAG, "setNextState previous state: $state, new state: $newState")
            // Elapsed time is charged to the state being left before state changes.
            exitingState(state)
            // state is updated before the entry action runs because most entry actions call
            // setNextState again (startDiscoveryCache calls it synchronously), and the nested call
            // must see this state as the one being exited.
            state = newState
            stateTimer.reset()
            stateTimer.start()
            when (state) {
                State.IDLE -> {
                    // IDLE tears down the session first, then reports the accumulated times and
                    // clears them for the next session.
                    stopBondSession()
                    logStateElapsedTimes()
                    stateTimes.clear()
                    // StopWatch.stop throws when the watch is not running, hence the isStarted
                    // guard; after reset the watch reads zero, so time spent in IDLE is recorded
                    // as 0.0 when the next session leaves it.
                    if (stateTimer.isStarted) {
                        stateTimer.stop()
                    }
                    // Connectors keep running between sessions so they can keep monitoring
                    // connections.
                    startConnectorsConnecting()
                    stateTimer.reset()
                }
                State.DISCOVERY_CACHE -> {
                    startDiscoveryCache()
                }
                State.DISCOVERY -> {
                    // Connectors are stopped for the duration of discovery and restarted on
                    // CONNECTING or IDLE.
                    stopConnectorsConnecting()
                    startDiscovery()
                }
                State.ADDRESS_MATCHING -> {
                    addressMatch()
                }
                State.UUID_DISCOVERY -> {
                    startUuidDiscovery()
                }
                State.PROTOCOL_VERIFICATION -> {
                    verifyProtocols()
                }
                State.BONDING -> {
                    startBonding()
                }
                State.CONNECTING -> {
                    // Connectors are started before the first connection attempt so a connector is
                    // running when connect() is called.
                    startConnectorsConnecting()
                    startConnecting()
                }
            }
        } else {
            SystemLog.debug(TAG, "setNextState already in state: $newState")
        }
    }

    /** Adds new State to State Map & report elapsed time for last state */
    private fun exitingState(aState: State) {
        SystemLog.debug(TAG, "exitingState aState: $aState")
        if (stateTimer.isStarted) {
            stateTimer.stop()
        }
        // StopWatch nanoseconds are converted to seconds, for example 1_500_000_000 ns becomes
        // 1.5.
        var stateAddedTime = stateTimer.nanoTime / 1_000_000_000.0
        // Visits add up: BONDING entered twice for 1.5 s and 0.25 s is stored as 1.75.
        if (null != stateTimes[aState]) {
            stateAddedTime += stateTimes[aState]!!
        }
        stateTimes[aState] = stateAddedTime

        when (aState) {
            State.IDLE -> {
            }
            State.DISCOVERY_CACHE -> {
            }
            State.DISCOVERY -> {
            }
            State.ADDRESS_MATCHING -> {
            }
            State.UUID_DISCOVERY -> {
            }
            State.PROTOCOL_VERIFICATION -> {
            }
            State.BONDING -> {
            }
            State.CONNECTING -> {
            }
        }
    }

    /** Clears member variables and reports the end of a bonding session. */
    private fun stopBondSession() {
        log("stopBondSession")
        // Teardown cancels the outstanding UUID discovery, bond attempt and device search so their
        // callbacks do not drive a new session.
        uuidDeviceDiscoverer.cancelUuidDiscovery()
        searchType = SearchType.eAddress
        cachedAddresses = hashSetOf()
        // protocols holds a copy of the set passed to startBondDeviceWithProtocols, so this clear()
        // leaves the caller's set intact. cachedAddresses is replaced rather than
        // cleared, so the caller's address set is left intact.
        protocols?.clear()
        legacyUuids?.clear()
        protocols = null
        legacyUuids = null

        // The connector is detached from connectorCallback so later socket results are not
        // delivered to this class.
        currentConnector?.removeCallback(connectorCallback)
        currentConnector = null

        bondCallback = null
        deviceBonder.reset()
        // Cancels the MainScope Job's children, and with them any empty-input notification
        // coroutine that has not run yet.
        coroutineScope.coroutineContext[Job]?.cancelChildren()
        deviceDiscoverer.stopSearching()

        // Clearing currentConnectionDevice also makes any late connectorCallback result fall into
        // its no-device branch.
        currentConnectionDevice = null
        discoveredDevices.clear()
        bondingDevices.clear()
        connectingDevices.clear()

        // Every transition into IDLE ends with this notification, sent synchronously on the
        // calling thread.
        for (observer in observers) {
            observer.deviceBondSessionEnded()
        }
    }

    /**
     * Checks cache for which device to use for bonding.
     * Only the macAddress-bonding flow handles a cached address.
     */
    private fun startDiscoveryCache() {
        log("startDiscoveryCache")
        var nextState = State.DISCOVERY
        // Below Android 13 (TIRAMISU), the cached addresses are looked up directly on the adapter
        // instead of being scanned for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Look up the cached MAC addresses directly; if any is found, skip discovery and
            // go to address matching.
            if (cachedAddresses.isNotEmpty() && searchType == SearchType.eAddress) {
                for (deviceId in cachedAddresses) {
                    // Every device the adapter returns is added, so with addresses {A, B} both are
                    // queued and address matching handles them together.
                    val cachedDevice: BluetoothDevice? = bluetoothAdapter.getRemoteDevice(deviceId)
                    cachedDevice?.let {
                        discoveredDevices.addOrReplace(it)
                        nextState = State.ADDRESS_MATCHING
                    }
                }
            }
        }
        if (nextState == State.ADDRESS_MATCHING) {
            log("startDiscoveryCache found device in cache, skipping discovery")
        } else {
            log("startDiscoveryCache did not find device in cache, going to discovery state")
        }
        setNextState(nextState)
    }

    /**
     * Clears earlier results so only devices from this discovery are considered.
     */
    private fun startDiscovery() {
        log("startDiscovery")
        discoveredDevices.clear()

        // Start new discovery of devices to get the object their MAC address
        deviceDiscoverer.startDiscovery(
            discoveryPending,
            cachedAddresses,
            object : DeviceDiscoverer.DiscoveryCallback {
                // Ends the session with NO_DEVICES_FOUND, which observers receive as
                // NODEVICESFOUND.
                override fun onNoDevicesFound() {
                    log("startDiscovery onNoDevicesFound")
                    bondCallback?.let {
                        it.onScanFailed(null, ScanFailureReason.NO_DEVICES_FOUND)
                    }
                    setNextState(State.IDLE)
                }

                override fun onDevicesDiscovered(aDiscoveredDevices: List<BluetoothDevice>) {
                    log("startDiscovery onDiscoveredDevices aDiscoveredDevices.size(): ${aDiscoveredDevices.size}")
                    // In address searches, only devices already accepted by onDeviceFound are
                    // kept; for example cached {A} with results [A, B, C] leaves discoveredDevices
                    // as [A].
                    if (cachedAddresses.isEmpty()) {
                        discoveredDevices.addAll(aDiscoveredDevices)
                    }
                    // Address sessions filter by address next; protocol and legacy sessions query
                    // each device's UUIDs.
                    when (searchType) {
                        SearchType.eAddress -> {
                            setNextState(State.ADDRESS_MATCHING)
                        }
                        SearchType.eProtocols -> {
                            setNextState(State.UUID_DISCOVERY)
                        }
                        SearchType.eLegacy -> {
                            setNextState(State.UUID_DISCOVERY)
                        }
                    }
                }

                // Ends the session with START_DISCOVERY_FAILED, which observers receive as
                // DISCOVERYFAILED.
                override fun onDiscoveryStartFailed() {
                    log("startDiscovery onStartDiscoveryFailed")
                    bondCallback?.let {
                        it.onScanFailed(null, ScanFailureReason.START_DISCOVERY_FAILED)
                    }
                    setNextState(State.IDLE)
                }

                override fun onDeviceFound(aDevice: BluetoothDevice) {
                    log("startDiscovery onDiscoveredDevice aDevice: ${aDevice.describeBluetoothDevice()}")
                    // A match on a wanted address stops the scan early; devices with other
                    // addresses are dropped here and collected only through onDevicesDiscovered.
                    if (cachedAddresses.contains(aDevice.address)) {
                        discoveredDevices.addOrReplace(aDevice)
                        deviceDiscoverer.safeStopDiscovery()
                    }
                }
            })
        // Only the first discovery after a start call uses the caller's flag; later ones in this
        // object pass false until a start method sets it again.
        discoveryPending = false
    }

    private fun startUuidDiscovery() {
        adapterStateLogger.logAdapterState("UuidDeviceBonder startUuidDiscovery")

        log("startUuidDiscovery mDiscoveredDevices.size(): ${discoveredDevices.getDevices().size}")

        // This can happen if devices were filtered in address matching
        if (discoveredDevices.getDevices().isEmpty()) {
            log("startUuidDiscovery no discovered devices, ending early")
            setNextState(State.IDLE)
            return
        }

        // The live discoveredDevices list is passed in, and results arrive through
        // uuidDiscoveryCallbackHolder.
        uuidDeviceDiscoverer.startUuidDiscovery(
            discoveredDevices.getDevices(),
            uuidDiscoveryCallbackHolder
        )
    }

    /**
     * Simply filters address matching devices
     */
    private fun addressMatch() {
        log("addressMatch")
        // Address matching needs an address session with at least one address; otherwise observers
        // get PROTOCOLSNOTFOUND synchronously and the session ends.
        if (cachedAddresses.isEmpty() || searchType != SearchType.eAddress) {
            log("addressMatch bad session configuration")
            for (observer in observers) {
                observer.deviceBondFailed(null, ScanFailureReason.UUIDS_EMPTY.toBondError())
            }

            setNextState(State.IDLE)
            return
        }

        // discoveredDevices is replaced by a new filtered list, for example wanted {A, B} and
        // found [A, C] gives [A].
        discoveredDevices = filterByAddress(discoveredDevices)
        log("addressMatch mDiscoveredDevices.size(): ${discoveredDevices.getDevices().size}")

        if (!bondOnly) {
            setNextState(State.UUID_DISCOVERY)
        } else {
            // Both fields now refer to the same DeviceList, so removing devices during bonding
            // also shrinks discoveredDevices.
            bondingDevices = discoveredDevices
            setNextState(State.BONDING)
        }
    }

    /** Filters protocols specifically because protocol search can't filter up front */
    private fun verifyProtocols() {
        log("verifyProtocols")
        // Filtering happens when protocols are set or the session is a protocol search; an address
        // session with null protocols keeps the lists unchanged.
        if (!protocols.isNullOrEmpty() || searchType == SearchType.eProtocols) {
            discoveredDevices = filterByProtocols(discoveredDevices)
            // bondingDevices comes from UUID discovery and is filtered too, so only devices that
            // advertise a wanted protocol are bonded.
            bondingDevices = filterByProtocols(bondingDevices)
        }
        setNextState(State.BONDING)
    }

    /**
     * Helper method to start bonding. Will either bond to the [BluetoothDevice] or test if it is
     * a legacy device
     */
    private fun startBonding() {
        log("startBonding")
        adapterStateLogger.logAdapterState("UuidDeviceBonder startBonding")

        // Nothing survived the filters, so each remaining discovered device is reported:
        // UUIDS_MATCH_NOT_FOUND if it has UUIDs, otherwise UUIDS_EMPTY.
        if (bondingDevices.getDevices().isEmpty()) {
            log("startBonding")
            for (device in discoveredDevices.getDevices()) {
                val result: ScanFailureReason = if (device.safeUuids.isNotEmpty()) {
                    ScanFailureReason.UUIDS_MATCH_NOT_FOUND
                } else {
                    ScanFailureReason.UUIDS_EMPTY
                }
                bondCallback?.onScanFailed(device, result)
            }
            setNextState(State.IDLE)
        } else {
            tryNextBondingDevice()
        }
    }

    /** Starts bonding to the next item in mBondingDevices, if there is one. */
    private fun tryNextBondingDevice() {
        log("tryNextBondingDevice")
        if (bondingDevices.getDevices().isEmpty()) {
            log("tryNextBondingDevice no more devices")
            // Reached once every queued device has been tried; since a successful bond moves to
            // CONNECTING directly, this usually means all bonds failed and startConnecting will
            // report CONNECTION_START_FAILURE.
            setNextState(State.CONNECTING)
        } else {
            // Devices are taken from the head, so each is tried once in list order; a bond failure
            // calls back here for the next device.
            val device = bondingDevices.removeAt(0)
            log("tryNextBondingDevice next device $device (${bondingDevices.getDevices().size} remaining)")
            // Bond-only sessions bond without checking connectors; otherwise only a device whose
            // UUIDs match a SupportedProtocol connector is bonded.
            if (bondOnly) {
                bondToDevice(device)
            } else {
                val connector = findConnectorForDevice(device)
                if (connector is LegacyProtocol) {
                    log("tryNextBondingDevice found legacy device, ignore")
                } else if (connector is SupportedProtocol) {
                    bondToDevice(device)
                } else if (connector is UnknownProtocol) {
                    log("tryNextBondingDevice found unknown device, ignore")
                }
            }
        }
    }

    /**
     * Helper method to start connecting
     */
    private fun startConnecting() {
        log("startConnecting")
        adapterStateLogger.logAdapterState("UuidDeviceBonder startConnecting")

        // An empty list here means no device bonded, so observers get CONNECTIONFAILED without a
        // device address and the session ends.
        if (connectingDevices.getDevices().isEmpty()) {
            log("startConnecting no connecting devices!")
            for (observer in observers) {
                observer.deviceBondFailed(null, ScanFailureReason.CONNECTION_START_FAILURE.toBondError())
            }
            setNextState(State.IDLE)
        } else {
            tryNextConnectingDevice()
        }
    }

    /** Starts the connection to the next item in mConnectingDevices, if there is one. */
    private fun tryNextConnectingDevice() {
        log("tryNextConnectingDevice")
        if (connectingDevices.getDevices().isEmpty()) {
            log("tryNextBondingDevice no more devices")
            setNextState(State.IDLE)
        } else {
            val device = connectingDevices.removeAt(0)
            log("tryNextConnectingDevice next device $device (${connectingDevices.getDevices().size} remaining)")
            // In bond-only sessions the first device is reported as bonded and the session ends
            // without opening a socket.
            if (bondOnly) {
                for (observer in observers) {
                    observer.deviceBonded(device.address)
                }
                setNextState(State.IDLE)
            } else {
                val connector = findConnectorForDevice(device)
                if (connector is LegacyProtocol) {
                    log("tryNextConnectingDevice found legacy device, ignore")
                } else if (connector is SupportedProtocol) {
                    // The connector found for this device opens the socket, and its result returns
                    // through connectorCallback.
                    connectDevice(device, connector.mDeviceConnector, connector.protocol)
                } else if (connector is UnknownProtocol) {
                    log("tryNextConnectingDevice found unknown device, ignore")
                }
            }
        }
    }

    /** Starts all connectors to monitor connection status. */
    private fun startConnectorsConnecting() {
        log("startConnectorsConnecting")
        // Only SupportedProtocol entries carry a device connector to start; legacy and unknown
        // entries are just logged.
        for (connector in connectors) {
            if (connector is LegacyProtocol) {
                log("startConnectorsConnecting legacy, not starting connector")
            } else if (connector is SupportedProtocol) {
                log("startConnectorsConnecting supported, starting connector")
                val deviceConnector = connector.mDeviceConnector
                deviceConnector.start()
            } else if (connector is UnknownProtocol) {
                log("startConnectorsConnecting, not starting connector")
            }
        }
    }

    /** Stops all connectors from monitoring connection status. */
    private fun stopConnectorsConnecting() {
        log("stopConnectorsConnecting")
        // Mirrors startConnectorsConnecting, so only SupportedProtocol connectors are stopped.
        for (connector in connectors) {
            if (connector is LegacyProtocol) {
                log("stopConnectorsConnecting legacy, not stopping connector")
            } else if (connector is SupportedProtocol) {
                log("stopConnectorsConnecting supported, stopping connector")
                val deviceConnector = connector.mDeviceConnector
                deviceConnector.stop()
            } else if (connector is UnknownProtocol) {
                log("stopConnectorsConnecting, not stopping connector")
            }
        }
    }

    /**
     * Bonds to the specified device
     */
    private fun bondToDevice(aBluetoothDevice: BluetoothDevice) {
        log("bondToDevice aBluetoothDevice: ${aBluetoothDevice.describeBluetoothDevice()}")

        log("bondToDevice Bonding device ${aBluetoothDevice.describeBluetoothDevice()}")
        // The bond result arrives asynchronously; failure moves on to the next device, success
        // either ends the session or starts connecting.
        deviceBonder.bondToDevice(aBluetoothDevice, object : BluetoothBondManager.BondCallback {
            override fun onBondFailed(aDevice: BluetoothDevice) {
                // Bonding failed, try the next device
                SystemLog.warn(TAG, "onDeviceBondedFailed for ${aDevice.describeBluetoothDevice()}")
                bondCallback?.let {
                    it.onScanFailed(aDevice, ScanFailureReason.BOND_FAILURE)
                }
                tryNextBondingDevice()
            }

            override fun onBonded(aDevice: BluetoothDevice) {
                log("onDeviceBondedSuccess for device ${aDevice.describeBluetoothDevice()}")
                // With notifyOnBond, success is reported straight away and the session ends, so
                // remaining bondingDevices are not tried.
                if (notifyOnBond) {
                    for (observer in observers) {
                        observer.deviceBonded(aDevice.address)
                    }
                    setNextState(State.IDLE)
                } else {
                    // Add the device to the list of devices that need a connection attempt
                    connectingDevices.addOrReplace(aDevice)
                    // Device is bonded, move to connecting state
                    setNextState(State.CONNECTING)
                }
            }
        })
    }

    /** Connects to a known device. */
    private fun connectDevice(aBluetoothDevice: BluetoothDevice, aConnector: ConnectorCallback?, aProtocol: ServiceUuids.ServiceEndpoint) {
        log("connectDevice device ${aBluetoothDevice.describeBluetoothDevice()} using ${aProtocol.name} aProtocol")
        // Both fields are set before connect() so that a callback delivered during the call can
        // match the device, and so stopBondSession can detach the connector.
        currentConnectionDevice = aBluetoothDevice
        currentConnector = aConnector
        aConnector?.connect(aBluetoothDevice, connectorCallback)
    }

    /** Logs the elapsed times of all the states in the bond session. */
    private fun logStateElapsedTimes() {
        log("logStateElapsedTimes")
        var seconds = 0.0
        // Entries appear in the order states were first left, because LinkedHashMap keeps
        // insertion order; the total is their sum, for example 0.5 + 2.0 + 1.75 gives 3.75
        // seconds.
        for (state in stateTimes) {
            log("logStateElapsedTimes State: ${state.key}, Elapsed Time: ${state.value} seconds")
            seconds += state.value
        }

        log("logStateElapsedTimes Total: $seconds seconds")
    }

    /** Finds the connector whose protocol matches one of the device's UUIDs. */
    private fun findConnectorForDevice(aBluetoothDevice: BluetoothDevice): ProtocolSupport {
        SystemLog.debug(TAG, "findConnectorForDevice device: ${aBluetoothDevice.describeBluetoothDevice()}")
        // Connectors are checked in the set's iteration order and the first one sharing any UUID
        // with the device wins, so if two connectors list the same UUID, that order decides.
        val uuids = aBluetoothDevice.safeUuids
        for (connector in connectors) {
            if (uuids.any {
                    connector.protocol.uuids.contains(it.uuid)
                }) {
                return connector
            }
        }
        // UnknownProtocol is returned when no connector matches, including for a device with no
        // UUIDs.
        return UnknownProtocol
    }

    private fun filterByAddress(aDeviceList: DeviceList): DeviceList {
        val filteredList = DeviceList()
        val filteredDevices: MutableList<BluetoothDevice> = mutableListOf()
        for (device in aDeviceList.getDevices()) {
            // Only devices whose address is in cachedAddresses are kept, and their relative order
            // is preserved.
            if (cachedAddresses.contains(device.address))
                filteredDevices.add(device)
        }
        filteredList.addAll(filteredDevices)

        return filteredList
    }

    /** Helper method to filter by protocol */
    private fun filterByProtocols(aDeviceList: DeviceList): DeviceList {
        val filteredList = DeviceList()
        val filteredDevices: MutableList<BluetoothDevice> = mutableListOf()
        for (device in aDeviceList.getDevices()) {
            // A device is kept only if it supports one of the session's protocols; a null or empty
            // protocol set therefore empties the list.
            if (device.matchesProtocols(protocols)) {
                filteredDevices.add(device)
            }
        }
        filteredList.addAll(filteredDevices)

        return filteredList
    }

    /** Returns true if the device supports one of the given protocols. */
    private fun BluetoothDevice.matchesProtocols(aProtocols: HashSet<String>?): Boolean {
        // Null or empty protocol sets match nothing, so hasProtocol is only asked about a
        // non-empty set.
        return if (!aProtocols.isNullOrEmpty()) {
            hasProtocol(aProtocols)
        } else {
            false
        }
    }

    /** Helper method to convert from ScanFailureReason to BondError. */
    private fun ScanFailureReason.toBondError(): BondError {
        // The when is used as a value, so every ScanFailureReason needs a branch; several reasons
        // collapse into the same BondError, for example all three UUID reasons become
        // PROTOCOLSNOTFOUND.
        return when (this) {
            ScanFailureReason.START_DISCOVERY_FAILED -> BondError.DISCOVERYFAILED
            ScanFailureReason.NO_DEVICES_FOUND -> BondError.NODEVICESFOUND
            ScanFailureReason.UUIDS_NULL -> BondError.PROTOCOLSNOTFOUND
            ScanFailureReason.UUIDS_EMPTY -> BondError.PROTOCOLSNOTFOUND
            ScanFailureReason.UUIDS_MATCH_NOT_FOUND -> BondError.PROTOCOLSNOTFOUND
            ScanFailureReason.BOND_FAILURE -> BondError.BONDFAILED
            ScanFailureReason.CONNECTION_START_FAILURE -> BondError.CONNECTIONFAILED
            ScanFailureReason.CONNECTION_FAILURE -> BondError.CONNECTIONFAILED
        }
    }
}
