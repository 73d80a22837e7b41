/*
 * Keeps one connection wrapper per Bluetooth address and drives its life from connect and
 * disconnect calls, system ACL and adapter broadcasts, app foregrounding, and auto-connect filter
 * changes. A wrapper is created only when the device's service endpoint is in the supported set.
 * All work ends in connectGarminDevice, whose socket listener sends state to two groups:
 * device-manager observers, filtered by the protocols each one registered, and unfiltered
 * ConnectCallback listeners. After a socket disconnect the wrapper is closed and a delayed
 * reconnect may be launched on the main-dispatcher scope, paced by the backoff tracker. Some
 * device types also keep a foreground-service tag while connecting or connected.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.bluetooth.ServiceUuids.DeviceType
import com.garmin.android.lib.bluetooth.ServiceUuids.ServiceEndpoint
import com.garmin.android.lib.streams.AsyncStreamFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import spl.SplBluetoothDevice

/**
 * Implements DeviceManagerIntf for callers, uses CoroutineScope for reconnect delays, and uses
 * DefaultLifecycleObserver so onResume can trigger an auto-connect scan.
 */
class GarminDeviceConnectionManager(
    aBroadcastReceiverHelper: BluetoothEventHub,
    private val mSupportedProtocols: Set<ServiceUuids.ServiceEndpoint>,
    private val mReconnectStrategy: ConnectBackoffTracker,
    private val mForegroundServiceHelper: ForegroundServiceHelperIntf,
    private val mAsyncStreamFactory: AsyncStreamFactory,
    private val mBluetoothAdapter: BluetoothAdapter,
    private val mUuidAutoConnectFilter: PairedDeviceFilter,
    private val mHasBluetoothPermission: () -> Boolean,
    aProcessLifecycle: Lifecycle,
) : DeviceManagerIntf(),
    UuidDeviceBonder.ConnectorCallback,
    CoroutineScope,
    DefaultLifecycleObserver {

    /**
     * Gates only new connection attempts in connectGarminDevice. It starts true, and clearing it
     * closes no existing connection.
     */
    private var mConnectionsAllowed = true

    /**
     * Maps each observer to the protocols a device must support before the observer is notified.
     * An empty set means the observer hears about every device, and registering again replaces the
     * set.
     */
    private val mConnectionManagerObservers: HashMap<DeviceManagerObserverIntf, HashSet<String>> =
        HashMap()

    /**
     * Callbacks are added by connectDevice and init and leave only through removeCallback. Being a
     * set, the same callback registered twice is notified once.
     */
    private val mConnectorObservers: HashSet<ConnectCallback> = HashSet()

    /**
     * Keyed by BluetoothDevice.address, while disconnect and getDevice look entries up by
     * DeviceIntf.id(), so those ids must be the same address string. closeDevice removes an entry
     * only when it reports INSUFFICIENTAUTHORIZATION.
     */
    private var mGarminDevices: HashMap<String, GarminDevice> = HashMap()

    /**
     * Parent of the reconnect coroutines. As a SupervisorJob, one failing reconnect child does not
     * cancel the others.
     */
    private val mCoroutineJob = SupervisorJob()


    /**
     * Unlike isConnectedWithProtocols, an empty or null protocol set gives false here. So
     * getDevices with an empty list returns no devices.
     */
    private fun deviceSupportsProtocols(
        aDevice: AbstractBluetoothDevice?,
        aProtocols: HashSet<String>?
    ): Boolean {
        return if (null == aProtocols || aProtocols.isEmpty() || null == aDevice) {
            false
        } else {
            aDevice.protocols()?.containsAll(aProtocols) ?: false
        }
    }

    /**
     * With no protocols this only checks the connection. For example, protocols {} and a CONNECTED
     * device give true, while {"a"} needs the device's protocols to contain "a" as well.
     */
    private fun isConnectedWithProtocols(
        aDevice: AbstractBluetoothDevice?,
        aProtocols: HashSet<String>?
    ): Boolean {
        val deviceConnected = aDevice?.connectionState() == ConnectionState.CONNECTED

        return if (aProtocols.isNullOrEmpty()) {
            deviceConnected
        } else if (!deviceConnected) {
            false
        } else {
            aDevice?.protocols()?.containsAll(aProtocols) ?: false
        }
    }


    /**
     * The callback is a receiver-typed reference such as
     * DeviceManagerObserverIntf::deviceDisconnected, run on each matching observer. Matching is
     * finished first, so observers that register or unregister during a callback do not change
     * this round.
     */
    private fun notifyConnectionManagerObservers(
        aDevice: DeviceIntf,
        aStatus: BtStatus,
        aDeviceMangerObserverFunction: DeviceManagerObserverIntf.(DeviceIntf, BtStatus) -> Unit
    ) {
        // go through and filter based on the observers supported protocols
        val theVerifiedObservers =
            mutableListOf<DeviceManagerObserverIntf>()
        logDebug("notifyConnectionManagerObservers mConnectionManagerObservers.size:${mConnectionManagerObservers.size}, aStatus: $aStatus")

        // we take a snapshot of the observer list since `aDeviceMangerObserverFunction` may mutate it
        mConnectionManagerObservers.toList().forEach { (observers, protocols) ->
            // either the protocol was previously empty or it has all the required protocols of the observers specified required ones
            if (protocols.isEmpty() || aDevice.protocols().containsAll(protocols)) {
                theVerifiedObservers.add(observers)
            }
        }

        logDebug("notifyConnectionManagerObservers theVerifiedObservers.size:${theVerifiedObservers.size}, aStatus: $aStatus, aDeviceMangerObserverFunction:$aDeviceMangerObserverFunction")
        theVerifiedObservers.forEach {
            it.aDeviceMangerObserverFunction(aDevice, aStatus)
        }

    }

    /**
     * No protocol filtering here: every registered callback, including the backoff tracker added
     * in init, hears about every device.
     */
    private fun notifyConnectorObservers(
        aDevice: BluetoothDevice,
        aConnectorFunction: ConnectCallback.(BluetoothDevice) -> Unit
    ) {
        if (mConnectorObservers.isEmpty()) logDebug("notifyConnectorObservers no listeners!")
        // we take a snapshot of the observer list since `aConnectorFunction` may mutate it
        mConnectorObservers.toList().forEach { it.aConnectorFunction(aDevice) }
    }


    /**
     * Running coroutines and connections are left alone. A reconnect that fires later still
     * reaches connectGarminDevice, which reports onSocketConnectFailed while connections are
     * disallowed.
     */
    override fun stop() {
        logDebug("stopConnectionAttempts")

        if (mConnectionsAllowed) {
            mConnectionsAllowed = false
        }
    }

    /**
     * Rescans bonded devices only on the disallowed-to-allowed transition. Calling start while
     * already allowed does nothing.
     */
    override fun start() {
        logDebug("startConnectionAttempts")

        if (!mConnectionsAllowed) {
            mConnectionsAllowed = true
            autoConnectToAllAvailableDevices()
        }
    }

    /**
     * Returns null when the radio is off, permission is missing, or getRemoteDevice rejects the
     * address with IllegalArgumentException. Otherwise it returns BONDED or NONE from
     * isBondedSafely.
     */
    override fun bondState(aDeviceId: String): BtBondState? {
        return if (!mBluetoothAdapter.isEnabled) null
        else if (!mHasBluetoothPermission()) null
        else try {
            mBluetoothAdapter.getRemoteDevice(aDeviceId).let { theDevice ->
                val theBondState = if (theDevice.isBondedSafely) BtBondState.BONDED else BtBondState.NONE
                logDebug("bondState theDevice: ${theDevice.describeBluetoothDevice()}")
                theBondState
            }
        } catch (ex: IllegalArgumentException) {
            SystemLog.error(TAG, "bondState with Invalid MAC Address")
            null
        }
    }

    override fun removeCallback(aConnectorCallback: ConnectCallback) {
        mConnectorObservers.remove(aConnectorCallback)
    }

    /**
     * Checks are ordered: radio off reports RADIOOFF, missing permission or an invalid address
     * reports OTHER, and an unbonded device reports INSUFFICIENTAUTHORIZATION. Each failure is
     * sent to observers as deviceDisconnected instead of being thrown.
     */
    override fun connect(aDevice: DeviceIntf?) {
        logDebug("connect called for ${if (aDevice != null) aDevice.describeDeviceIntf() else null}")
        if (aDevice == null) {
            SystemLog.error(TAG, "connect called for null device")
            return
        }

        if (!mBluetoothAdapter.isEnabled) {
            notifyConnectionManagerObservers(
                aDevice,
                BtStatus.RADIOOFF, DeviceManagerObserverIntf::deviceDisconnected
            )
            return
        }

        if (!mHasBluetoothPermission()) {
            notifyConnectionManagerObservers(
                aDevice,
                BtStatus.OTHER, DeviceManagerObserverIntf::deviceDisconnected
            )
            return
        }
        // look up the remote device by its address
        val theDevice =
            try {
                mBluetoothAdapter.getRemoteDevice(aDevice.id())
            } catch (ex: IllegalArgumentException) {
                SystemLog.error(TAG, "connect called with Invalid MAC Address")
                notifyConnectionManagerObservers(
                    aDevice,
                    BtStatus.OTHER, DeviceManagerObserverIntf::deviceDisconnected
                )
                return
            }

        if (theDevice.isBondedSafely) {
            connectDevice(theDevice, null)
        } else {
            notifyConnectionManagerObservers(
                aDevice,
                BtStatus.INSUFFICIENTAUTHORIZATION,
                DeviceManagerObserverIntf::deviceDisconnected
            )

            // close device if connected but not bonded
            mGarminDevices[theDevice.address]?.let {
                // The adapter and permission checks above passed, so determineBtStatus inside
                // closeDevice yields INSUFFICIENTAUTHORIZATION for this unbonded device and the
                // cache entry is dropped.
                closeDevice(it, true)
            }
        }
    }

    /**
     * The callback stays registered after this call, so it keeps receiving events for all devices
     * until removeCallback.
     */
    override fun connect(aDevice: BluetoothDevice, aCallback: ConnectCallback) = connectDevice(aDevice, aCallback)

    /**
     * Unlike connect(DeviceIntf), this path does not check radio, permission or bonding itself.
     * The callback is registered first so it also receives the immediate replies sent below.
     */
    fun connectDevice(aBluetoothDevice: BluetoothDevice, aCallback: ConnectCallback?) {
        logDebug("connectDevice device: ${aBluetoothDevice.describeBluetoothDevice()}, mContosoDevices: ${describeDevices()}")

        addConnectorObserver(aCallback)
        mGarminDevices[aBluetoothDevice.address]?.let { theGarminDevice ->
            logDebug("connectDevice device exists: ${aBluetoothDevice.describeBluetoothDevice()}")
            when (theGarminDevice.device.connectionState()) {
                ConnectionState.DISCONNECTED -> {
                    logDebug("connectDevice Device disconnected: ${theGarminDevice.device.describeDeviceIntf()}")
                    connectGarminDevice(theGarminDevice)
                }
                ConnectionState.CONNECTING -> {
                    logDebug("connectDevice Device already connecting: ${theGarminDevice.device.describeDeviceIntf()}")
                    notifyConnectionManagerObservers(
                        theGarminDevice.device,
                        BtStatus.OK,
                        DeviceManagerObserverIntf::deviceConnecting
                    )
                }
                // An already connected device gets both notifications replayed, so a caller
                // arriving late still gets its result.
                ConnectionState.CONNECTED -> {
                    logDebug("connectDevice Device already connected: ${theGarminDevice.device.describeDeviceIntf()}")
                    notifyConnectionManagerObservers(
                        theGarminDevice.device,
                        BtStatus.OK,
                        DeviceManagerObserverIntf::deviceConnected
                    )
                    notifyConnectorObservers(theGarminDevice.device.device, ConnectCallback::onSocketConnected)
                }
            }
        } ?: run {
            logDebug("connectDevice device does not exist: ${aBluetoothDevice.describeBluetoothDevice()}")
            val theGarminDevice = createGarminDevice(aBluetoothDevice)

            if (theGarminDevice != null) {
                logDebug("connectDevice Adding contoso device to cache: ${aBluetoothDevice.describeBluetoothDevice()}")
                // Cached before connecting so socket callbacks, ACL events and disconnect can find
                // the wrapper.
                mGarminDevices[aBluetoothDevice.address] = theGarminDevice
                connectGarminDevice(theGarminDevice)
            } else {
                logDebug("connectDevice failed, device not a contoso device, or not a supported device, or has unknown spd uuids: ${aBluetoothDevice.describeBluetoothDevice()}")
                notifyConnectorObservers(aBluetoothDevice, ConnectCallback::onSocketConnectFailed)
            }
        }
    }

    /**
     * Unknown or null devices are ignored. closeDevice itself sends no observer notification.
     */
    override fun disconnect(aDevice: DeviceIntf?) {
        logDebug("disconnect called for ${if (aDevice != null) aDevice.describeDeviceIntf() else null}")
        aDevice?.let {
            mGarminDevices[it.id()]
        }?.let {
            closeDevice(it, true)
        }
    }

    /**
     * Reconnect coroutines run on the main thread, so their connectDevice calls also run there.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + mCoroutineJob

    override fun getDevice(aDeviceId: String): DeviceIntf? {
        logDebug("getDevice: $aDeviceId")
        return mGarminDevices[aDeviceId]?.let {
            logDebug("getDevice found device: $aDeviceId")
            it.device
        } ?: run {
            logDebug("getDevice did not find device: $aDeviceId")
            null
        }
    }

    /**
     * The protocol list is converted to a set once per cached device while filtering.
     */
    override fun getDevices(aProtocols: ArrayList<String>): ArrayList<DeviceIntf> {
        val theDeviceList = ArrayList<DeviceIntf>()

        for ((_, garminDevice) in mGarminDevices) {
            if (deviceSupportsProtocols(garminDevice.device, aProtocols.toHashSet())) {
                theDeviceList.add(garminDevice.device)
            }
        }
        logDebug("getDevices ${describeDevices()}")
        return theDeviceList
    }

    /**
     * Runs on every process foregrounding. The scan is not gated by mConnectionsAllowed, but
     * connections it starts fail in connectGarminDevice while connections are stopped.
     */
    override fun onResume(owner: LifecycleOwner) {
        logDebug("onResume (App Foregrounded)")
        autoConnectToAllAvailableDevices()
    }

    override fun radioStatus(): BtRadioState {
        return if (mBluetoothAdapter.isEnabled) BtRadioState.POWERON
        else BtRadioState.POWEROFF
    }

    /**
     * A null protocol set is stored as empty, meaning no filter. Already connected matching
     * devices are replayed to this observer only. For example, with {"x"} only CONNECTED devices
     * whose protocols include "x" are reported.
     */
    override fun registerObserver(aObserver: DeviceManagerObserverIntf?, aProtocols: HashSet<String>?) {
        logDebug("registerObserver")

        if (aObserver == null) return

        mConnectionManagerObservers[aObserver] = aProtocols ?: HashSet()

        // Check if there are any currently connected devices
        for ((_, garminDevice) in mGarminDevices) {
            if (isConnectedWithProtocols(garminDevice.device, aProtocols)) {
                aObserver.deviceConnected(garminDevice.device, BtStatus.OK)
            }
        }
    }

    override fun removeObserver(aObserver: DeviceManagerObserverIntf?) {
        logDebug("removeObserver")

        if (aObserver == null) return
        mConnectionManagerObservers.remove(aObserver)
    }

    /**
     * Needs a bonded device that passes an auto-connect filter and whose endpoint is supported;
     * isValidAndSupportedGarminDevice checks bonding again.
     */
    private fun onAclConnected(aDevice: BluetoothDevice) {
        if (!aDevice.isBondedSafely) return

        if (shouldAutoConnect(aDevice) && isValidAndSupportedGarminDevice(aDevice)) {
            connectDevice(aDevice, null)
        }
    }

    /**
     * Devices never cached are ignored. This path notifies and closes but schedules no reconnect,
     * because reconnectIfNecessary is reached only from the socket listener.
     */
    private fun onAclDisconnected(aDevice: BluetoothDevice) {
        // Closing only when we know we've connected in the past
        mGarminDevices[aDevice.address]?.let {
            notifyConnectionManagerObservers(
                it.device,
                determineBtStatus(it.device),
                DeviceManagerObserverIntf::deviceDisconnected
            )
            closeDevice(it, true)
        }
    }

    /**
     * The foreground tag started by connectGarminDevice stays held while the retry waits. It is
     * stopped only if no retry is launched or the re-check after the delay fails.
     */
    private fun reconnectIfNecessary(garminDevice: GarminDevice) {
        val aBluetoothDevice: BluetoothDevice = garminDevice.device.device
        // attempt to reconnect
        if (shouldAutoConnect(aBluetoothDevice) && mReconnectStrategy.canConnectNow(aBluetoothDevice) && mBluetoothAdapter.isEnabled) {
            // The job is stored so closeDevice or a new connectGarminDevice can cancel the pending
            // retry.
            garminDevice.foregroundJob = launch {
                val theDelay = mReconnectStrategy.getRetryDelay(aBluetoothDevice)
                logDebug("reconnectIfNecessary Waiting ${theDelay.seconds} seconds before attempting to reconnect to ${aBluetoothDevice.describeBluetoothDevice()}")
                theDelay.awaitDelay()
                // Checked again because the tracker's state may have changed during the wait.
                if (mReconnectStrategy.canConnectNow(aBluetoothDevice)) {
                    logDebug("reconnectIfNecessary Reconnecting to ${aBluetoothDevice.describeBluetoothDevice()}")
                    mReconnectStrategy.runConnector(::connectDevice, aBluetoothDevice)
                } else
                    garminDevice.stopForegroundTag()
            }
        } else {
            logDebug("reconnectIfNecessary Not reconnecting to ${aBluetoothDevice.describeBluetoothDevice()}")
            garminDevice.stopForegroundTag()
        }
    }

    private fun addConnectorObserver(aCallback: ConnectCallback?) {
        aCallback ?: return
        mConnectorObservers.add(aCallback)
    }

    private fun removeGarminDevice(aDeviceAddress: String) {
        logDebug("removeDeviceFromContosoDeviceList removing device: $aDeviceAddress")
        mGarminDevices.remove(aDeviceAddress)
    }

    /**
     * The external filter is null until setAutoConnectFilter is called, and then only the UUID
     * filter decides.
     */
    private var auto_connect: DeviceManagerAutoConnectFilterIntf? = null

    fun setAutoConnectFilter(aAutoConnectFilter: DeviceManagerAutoConnectFilterIntf) {
        auto_connect = aAutoConnectFilter
        autoConnectToAllAvailableDevices()
    }

    /**
     * Either filter can accept. For example, with no external filter a device accepted by
     * mUuidAutoConnectFilter still auto-connects.
     */
    private fun shouldAutoConnect(aBluetoothDevice: BluetoothDevice) =
        auto_connect?.shouldAutoConnect(aBluetoothDevice.address) == true ||
            mUuidAutoConnectFilter.isAcceptedDevice(aBluetoothDevice)

    private fun prepareAutoConnect() {
        // currently no preparation is needed
    }

    /**
     * Walks only bonded devices. Devices that are already cached go through connectDevice's state
     * switch, so connected ones just have their notifications replayed.
     */
    private fun autoConnectToAllAvailableDevices() {
        logDebug("autoConnectToAllAvailableDevices")

        prepareAutoConnect()

        mBluetoothAdapter.safeBondedDevices.forEach {
            if (shouldAutoConnect(it)) {
                if (isValidAndSupportedGarminDevice(it)) {
                    logDebug("autoConnectToAllAvailableDevices bonded and contoso device, trying to connect to ${it.describeBluetoothDevice()}")
                    connectDevice(it, null)
                } else {
                    logDebug("autoConnectToAllAvailableDevices bonded and not contoso device or not supported, skip connection to ${it.describeBluetoothDevice()}")
                }
            } else {
                logDebug("autoConnectToAllAvailableDevices device filtered, connection not started to ${it.describeBluetoothDevice()}")
            }
        }
    }

    /**
     * The pending retry is cancelled first so it cannot reconnect a device being closed. A false
     * stopForegroundTag keeps the tag so reconnectIfNecessary can decide. Removal happens only for
     * INSUFFICIENTAUTHORIZATION, so a device closed because of radio-off or lost permission stays
     * cached.
     */
    private fun closeDevice(aGarminDevice: GarminDevice, stopForegroundTag: Boolean) {
        logDebug("close closing device ${aGarminDevice.device.describeDeviceIntf()}")
        // cancel any reconnection attempts
         aGarminDevice.foregroundJob?.cancel()

        // release ready to shutdown foreground service
        if (stopForegroundTag)
            aGarminDevice.stopForegroundTag()

        // close the device and determine it's status
        aGarminDevice.device.close()
        val status = determineBtStatus(aGarminDevice.device)

        // remove the device from the subsystem when it is no longer bonded
        when (status) {
            BtStatus.INSUFFICIENTAUTHORIZATION -> {
                removeGarminDevice(aGarminDevice.device.device.address)
            }
            else -> {
                logDebug("close device closed")
            }
        }
    }

    /**
     * Called on STATE_TURNING_OFF, when BluetoothAdapter.isEnabled is already false, so each close
     * yields RADIOOFF and entries stay cached.
     */
    private fun closeAllDevices() {
        mGarminDevices.values.forEach { closeDevice(it, true) }
    }

    /**
     * The pending retry is cancelled before a fresh attempt so two connection attempts do not run
     * for one device. The foreground tag is started before connecting so it covers the attempt.
     */
    private fun connectGarminDevice (aGarminDevice: GarminDevice) {
        if (!mConnectionsAllowed) {
            logDebug("connectContosoDevice did not start connecting due to connection attempts disallowed")
            notifyConnectorObservers(aGarminDevice.device.device, ConnectCallback::onSocketConnectFailed)
        } else {
            // cancel any device reconnects
            aGarminDevice.foregroundJob?.cancel()

            if (mBluetoothAdapter.safeIsDiscovering) {
                SystemLog.warn(TAG, "connectContosoDevice attempting to connect while discovering")
            }

            logDebug("connectContosoDevice Connecting to contoso device: ${aGarminDevice.device.describeDeviceIntf()}, mConnectionsAllowed: $mConnectionsAllowed")

            // inform the foreground service helper that a connection is starting
            aGarminDevice.startForegroundTag()

            aGarminDevice.device.connect(object :
                DeviceStateListener() {
                override fun onSocketConnecting(aDevice: BluetoothDevice) {
                    logDebug("socketConnecting called: ${aGarminDevice.device.describeDeviceIntf()}")
                    notifyConnectionManagerObservers(
                        aGarminDevice.device,
                        BtStatus.OK,
                        DeviceManagerObserverIntf::deviceConnecting
                    )
                }

                // Moves the foreground tag from started to connected, then tells both observer
                // groups.
                override fun onSocketConnected(aDevice: BluetoothDevice) {
                    aGarminDevice.holdForegroundTag()
                    logDebug("socketConnected called: ${aGarminDevice.device.describeDeviceIntf()}")
                    notifyConnectionManagerObservers(
                        aGarminDevice.device,
                        BtStatus.OK,
                        DeviceManagerObserverIntf::deviceConnected
                    )
                    notifyConnectorObservers(aGarminDevice.device.device, ConnectCallback::onSocketConnected)
                }

                // Releases the connected hold but leaves the started tag until closeDevice or
                // reconnectIfNecessary stops it.
                override fun onSocketDisconnecting(aDevice: BluetoothDevice) {
                    logDebug("socketDisconnecting called: ${aGarminDevice.device.describeDeviceIntf()}")
                    notifyConnectionManagerObservers(
                        aGarminDevice.device,
                        determineBtStatus(aGarminDevice.device),
                        DeviceManagerObserverIntf::deviceDisconnecting
                    )
                    aGarminDevice.releaseForegroundTag()
                }

                // Notify first, then close while keeping the tag, then let reconnectIfNecessary
                // either launch a retry or stop the tag.
                override fun onSocketDisconnected(aDevice: BluetoothDevice) {
                    logDebug("socketDisconnect called: ${aGarminDevice.device.describeDeviceIntf()}")
                    notifyConnectionManagerObservers(
                        aGarminDevice.device,
                        determineBtStatus(aGarminDevice.device),
                        DeviceManagerObserverIntf::deviceDisconnected
                    )
                    closeDevice(aGarminDevice, false)
                    reconnectIfNecessary(aGarminDevice)
                }

                // Failures go only to ConnectCallback listeners, not to device-manager observers,
                // and no retry is scheduled here. The backoff tracker sees the failure as one of
                // those listeners.
                override fun onSocketConnectFailed(aDevice: BluetoothDevice) {
                    logDebug("socketConnectFailed called: ${aGarminDevice.device.describeDeviceIntf()}")
                    notifyConnectorObservers(aGarminDevice.device.device, ConnectCallback::onSocketConnectFailed)
                }
            })
        }
    }

    /**
     * Returns null for an unknown endpoint or one outside mSupportedProtocols. Device types
     * missing from the when branches throw IllegalStateException through error().
     */
    private fun createGarminDevice(aBluetoothDevice: BluetoothDevice): GarminDevice? {
        val endpoint = with(ServiceEndpoint) { aBluetoothDevice.findByDevice() } ?: return null
        if (mSupportedProtocols.contains(endpoint).not()) return null
        val device = when (endpoint.deviceType) {
            DeviceType.SPL -> SplBluetoothDevice(mBluetoothAdapter, mAsyncStreamFactory, aBluetoothDevice)
            DeviceType.DRIVE,
            DeviceType.TREAD_AUDIO,
            DeviceType.VRUM,
            DeviceType.ROCKET,
            -> BluetoothConnection( mBluetoothAdapter, mAsyncStreamFactory, aBluetoothDevice, endpoint )
            else -> error("unsupported device type $endpoint")
        }
        // The tag combines the service name and the address, "<serviceName>-<address>", so each
        // device gets its own foreground-service entry.
        val tag = "${endpoint.serviceName}-${aBluetoothDevice.address}"
        // only some device types keep a foreground service while connected
        val needsForegroundService = when (endpoint.deviceType) {
            DeviceType.SPL,
            DeviceType.ROCKET,
            DeviceType.VRUM,
            -> true
            DeviceType.DRIVE,
            DeviceType.TREAD_AUDIO,
            -> false
            else -> error("unsupported device type $endpoint")
        }
        return GarminDevice(device, tag, needsForegroundService)
    }
    /**
     * An inner class so it can reach mForegroundServiceHelper. Each tag method does nothing when
     * mNeedsForegroundService is false. The tag sequence is start on attempt, hold on connect,
     * release on disconnecting, and stop on close or when no retry follows.
     */
    inner class GarminDevice(
        val device: AbstractBluetoothDevice,
        private val mTag: String,
        private val mNeedsForegroundService: Boolean
    ) {
        /**
         * The pending reconnect coroutine, cancelled by closeDevice and connectGarminDevice. It is
         * not cleared after it completes.
         */
        var foregroundJob: Job? = null

        fun holdForegroundTag() {
            if (mNeedsForegroundService)
                mForegroundServiceHelper.setConnected(mTag)
        }
        fun releaseForegroundTag() {
            if (mNeedsForegroundService)
                mForegroundServiceHelper.setDisconnected(mTag)
        }
        fun startForegroundTag() {
            if (mNeedsForegroundService)
                mForegroundServiceHelper.start(mTag)
        }
        fun stopForegroundTag() {
            if (mNeedsForegroundService)
                mForegroundServiceHelper.stop(mTag)
        }

    }

    /**
     * Used only for logging. Every entry is followed by ", ", including the last.
     */
    private fun describeDevices(): String {
        val sb = StringBuilder()

        mGarminDevices.forEach { (_, dev: GarminDevice) ->
            sb.append(dev.device.describeDeviceIntf())
            sb.append(", ")
        }
        return sb.toString()
    }

    /**
     * Checks are ordered radio, then permission, then bond. For example, an enabled adapter with
     * permission and an unbonded device gives INSUFFICIENTAUTHORIZATION, while a bonded device
     * still gives OTHER.
     */
    private fun determineBtStatus(aDevice: AbstractBluetoothDevice): BtStatus {
        return if (!mBluetoothAdapter.isEnabled) BtStatus.RADIOOFF
        else if (!mHasBluetoothPermission()) BtStatus.OTHER
        else if (!aDevice.device.isBondedSafely) BtStatus.INSUFFICIENTAUTHORIZATION
        else BtStatus.OTHER
    }

    /**
     * findByDevice may return null, and contains(null) is false, so unknown devices are rejected.
     */
    private fun isValidAndSupportedGarminDevice(aBluetoothDevice: BluetoothDevice): Boolean {
        logDebug("isValidAndSupportedContosoDevice device: ${aBluetoothDevice.describeBluetoothDevice()}")
        return aBluetoothDevice.isBondedSafely && mSupportedProtocols.contains(with(ServiceEndpoint) { aBluetoothDevice.findByDevice() })
    }

    /**
     * Verbose mode logs through debug, and otherwise logs under the bluetooth device category.
     */
    private fun logDebug(aMessage: String) {
        if (verboseLogging) SystemLog.debug(TAG, aMessage)
        else SystemLog.log("log.bluetooth.device.general", TAG, aMessage)
    }

    companion object {
        private const val TAG = "GarminDeviceConnectionManager"
        /**
         * A static field for Java callers, shared by every instance.
         */
        @JvmField
        var verboseLogging = false
    }

    /**
     * Runs after the property initializers declared above it. If the process lifecycle is already
     * resumed, addObserver delivers onResume at once, so an auto-connect scan can start during
     * construction.
     */
    init {
        val listener = object :
            BluetoothEventHub.BluetoothEventListener() {
            // Only STATE_ON and STATE_TURNING_OFF are handled; other adapter states are ignored.
            override fun onAdapterStateChanged(adapterState: Int) {
                when (adapterState) {
                    BluetoothAdapter.STATE_ON -> {
                        logDebug("bluetooth status turned on")
                        autoConnectToAllAvailableDevices()
                    }
                    BluetoothAdapter.STATE_TURNING_OFF -> {
                        logDebug("bluetooth status turned off")
                        closeAllDevices()
                    }
                }
            }

            override fun onDeviceConnected(aDevice: BluetoothDevice) {
                logDebug("acl connected ${aDevice.describeBluetoothDevice()}")
                onAclConnected(aDevice)
            }
            override fun onDeviceDisconnected(aDevice: BluetoothDevice) {
                logDebug("acl disconnected ${aDevice.describeBluetoothDevice()}")
                onAclDisconnected(aDevice)
            }
        }
        aBroadcastReceiverHelper.addListener(listener)
        aProcessLifecycle.addObserver(this)
        // Registers the backoff tracker as a connector callback so it hears connect success and
        // failure for every device.
        addConnectorObserver(mReconnectStrategy)
    }



}
