package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.garmin.android.lib.base.system.Logger
import com.garmin.android.lib.streams.AsyncStreamFactoryInterface

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Will manage the single connection to a Spl Device.
 * - It will try to connect to the first bonded Spl Device when the app is resumed or Bluetooth is turned on.
 * - It will attempt to connect to a *bonded* Spl device when it is connected via the ACL.
 * - It will ask the [ReconnectStrategy] whether to reconnect to the device if the socket becomes disconnected.
 * - It will close the device when Bluetooth is being switched off.
 *
 * @constructor
 *
 * @param aBroadcastReceiverHelper
 * @param mReconnectStrategy Strategy for reconnecting to device after various interruptions
 * @param mForegroundServiceHelper Required for connecting to device
 * @param mAsyncStreamFactory Required for connecting to device
 * @param mBluetoothAdapter Required for connecting to device
 * @param aProcessLifecycle App Process Lifecycle
 */
class SplConnectionManager(
    aBroadcastReceiverHelper: BroadcastReceiverHelper,
    private val mReconnectStrategy: ReconnectStrategy,
    private val mForegroundServiceHelper: ForegroundServiceHelperIntf,
    private val mAsyncStreamFactory: AsyncStreamFactoryInterface,
    private val mBluetoothAdapter: BluetoothAdapter,
    aProcessLifecycle: Lifecycle,
) : DeviceManagerIntf(), UuidDeviceBonder.DeviceConnector, CoroutineScope, DefaultLifecycleObserver {

    /**
     * Maps each observer to its protocol filter, where an empty list means all devices. Concurrent
     * access lets observers register or unregister while a notification is being built.
     */
    private val mConnectionObservers: ConcurrentHashMap<DeviceManagerObserverIntf, ArrayList<String>> = ConcurrentHashMap()

    private var mConnectResultListener: DeviceSocketConnectionResultListener? = null

    /**
     * Non-null from the moment a connection starts until kill clears it, whether it is connecting,
     * connected or closed.
     */
    private var mDevice: Device? = null

    private var mConnectVerifier : ConnectDeviceVerifierIntf? = null

    // Parent job of the coroutines that try to reconnect after a disconnect event
    private val mSupervisorJob: CompletableJob = SupervisorJob()

    fun setConnectVerifier(aConnectVerifier : ConnectDeviceVerifierIntf)
    {
        mConnectVerifier = aConnectVerifier
    }

    companion object {
        val TAG: String = SplConnectionManager::class.java.simpleName
    }

    init {
        aBroadcastReceiverHelper.registerObserver(object : BroadcastReceiverHelper.Observer {
            override fun bluetoothStatusChanged(aState: Int) {
                // STATE_TURNING_OFF calls close(null), which keeps mDevice. Until kill clears it,
                // STATE_ON and ACL events are ignored by onDeviceConnected.
                when (aState) {
                    /**
                     * If after Bluetooth is turned on, we still have no device we need to poll
                     * the bonded devices to see if we have one to connect to
                     */
                    BluetoothAdapter.STATE_ON -> {
                        val spl = getSafeBondedDevices(mBluetoothAdapter).firstOrNull { device ->
                            isValidSplDevice(device)
                        }

                        spl?.let {
                            Logger.v(TAG, "Bluetooth Turned on, trying to connect to $it")
                            onDeviceConnected(it)
                        }
                    }
                    // When the Bluetooth is turned off close existing device
                    BluetoothAdapter.STATE_TURNING_OFF -> close(null)
                }
            }

            override fun deviceAclConnected(aDevice: BluetoothDevice) = onAclConnected(aDevice)
            override fun deviceAclDisconnected(aDevice: BluetoothDevice) = onAclDisconnected(aDevice)
        })

        /**
         * If the Lifecycle that is passed in onResume is called then we need to double
         * check that we have the device connect
         */
        aProcessLifecycle.addObserver(this)
    }

    /**
     * cancelChildren on this context cancels pending reconnects but not mSupervisorJob itself, so
     * later launches still run.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + mSupervisorJob

    override fun getDevices(aProtocols: ArrayList<String>): ArrayList<DeviceIntf> =
        ArrayList<DeviceIntf>().also {
            if (mBluetoothAdapter.isEnabled) {
                getSafeBondedDevices(mBluetoothAdapter).forEach { bluetoothDevice ->
                    if (isValidSplDevice(bluetoothDevice)) {
                        val device = createDevice(bluetoothDevice)
                        // Each call builds new device objects separate from mDevice. The list is
                        // empty when the adapter is off.
                        bluetoothDevice.createBond()
                        it.add(device)
                    }
                }
            }
        }

    /**
     * When the "Process Lifecycle" is resumed, e.g. the app is foregrounded
     * check that we are appropriately connected
     */
    override fun onResume(owner: LifecycleOwner) {
        Logger.d(TAG, "onResume (App Foregrounded) Already connected/connecting:${mDevice != null}")

        if (null == mDevice) {
            getSafeBondedDevices(mBluetoothAdapter)
                .firstOrNull {
                    isValidSplDevice(it)
                }?.let {
                    Logger.v(TAG, "try to connect to $it")
                    connect(aBluetoothDevice = it, mConnectResultListener = null)
                }
        }
    }

    private fun createDevice(aBluetoothDevice: BluetoothDevice): Device =
        SplDevice(
            mBluetoothAdapter,
            mForegroundServiceHelper,
            mAsyncStreamFactory,
            aBluetoothDevice
        )

    /**
     * Returns the current [Device] if it is connected and its id matches [aDeviceId].
     * If there is no [Device] and [aDeviceId] is the address of a bonded device, it will
     * start connecting to that device.
     *
     * @param aDeviceId Address of the Spl Device
     * @return The previously connected [Device], or null
     */
    override fun getDevice(aDeviceId: String): DeviceIntf? {
        // The current device is returned only when it is connected and its id matches.
        if (mDevice?.isConnected() == true && mDevice?.id() == aDeviceId) {
            Logger.v(TAG, "getDevice called, returning existing matching device")
            return mDevice
        }

        if (null == mDevice && mBluetoothAdapter.isEnabled) {
            // Even when this starts a connection, the call returns null. Callers get the device
            // later through observers.
            getSafeBondedDevices(mBluetoothAdapter).forEach { bluetoothDevice ->
                if (bluetoothDevice.address == aDeviceId) {
                    bluetoothDevice.createBond()
                    onDeviceConnected(bluetoothDevice)
                }
            }
        }

        return null
    }

    override fun getDeviceFromMacAddress(aDeviceMacAddress: String): DeviceIntf? {
        // return the existing device if it exists
        if (mDevice?.id() == aDeviceMacAddress) {
            Logger.v(TAG, "getDeviceFromMacAddress called, returning existing matching device")
            return mDevice
        }

        val bluetoothDevice = try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address.
            mBluetoothAdapter.getRemoteDevice(aDeviceMacAddress)
        } catch (e: IllegalArgumentException) {
            Logger.e(TAG, "getDeviceFromMacAddress called with invalid mac address")
            return null
        }

        // Otherwise create a new device
        return createDevice(bluetoothDevice)
    }

    /**
     * Observers subscribe to connection events, optionally filtered by protocols.
     */
    override fun registerObserver(aDeviceManagerObserver: DeviceManagerObserverIntf?, aProtocols: ArrayList<String>?) {
        aDeviceManagerObserver ?: return
        // Registering again replaces the filter. A null filter is stored as an empty list, meaning
        // all devices.
        mConnectionObservers[aDeviceManagerObserver] = aProtocols ?: ArrayList()

        // If the observer matches the current known connected device we should
        // immediately notify it otherwise no more notifications will come
        if(matches(mDevice, aProtocols))
            aDeviceManagerObserver.deviceConnected(mDevice)
    }

    override fun removeObserver(aDeviceManagerObserver: DeviceManagerObserverIntf?) {
        aDeviceManagerObserver ?: return
        mConnectionObservers.remove(aDeviceManagerObserver)
    }


    private fun onAclConnected(aBluetoothDevice: BluetoothDevice) {
        // Ignore devices that are not bonded
        if (aBluetoothDevice.bondState != BluetoothDevice.BOND_BONDED)
            return

        if (isValidSplDevice(aBluetoothDevice)) {
            onDeviceConnected(aBluetoothDevice)
        }
    }

    private fun onAclDisconnected(aBluetoothDevice: BluetoothDevice) {
        // Disconnect Device if this was the one that was previous connected
        if (aBluetoothDevice.address == mDevice?.id()) {
            // Kill so we can reconnect later if called
            kill(aBluetoothDevice)
        }
    }

    private fun onDeviceConnected(aBluetoothDevice: BluetoothDevice) {
        // Starts a connection only when nothing is connecting or connected. Unlike connect, it
        // never reports failure for a second device.
        if (null != mDevice) {
            Logger.v(TAG, "onDeviceConnected - returning because we already have a device")
            return
        }

        connect(
            aBluetoothDevice = aBluetoothDevice,
            mConnectResultListener = null,
        )
    }

    override fun connect(aRivianDevice: DeviceIntf?) {
        Logger.d(TAG, "connect called for ${aRivianDevice?.id()}")
        aRivianDevice ?: return

        val bluetoothDevice = try {
            mBluetoothAdapter.getRemoteDevice(aRivianDevice.id())
        } catch (e: IllegalArgumentException) {
            // Not a valid MAC Address
            Logger.e(TAG, "Connect called with Invalid MAC Address")
            // Observers are filtered by the protocols of the passed device.
            notifyDeviceObservers(aRivianDevice) { observer, theDevice ->
                observer.deviceConnectionFailed(theDevice)
            }
            return
        }

        connect(
            aBluetoothDevice = bluetoothDevice,
            mConnectResultListener = null,
        )
    }

    override fun connect(
        aBluetoothDevice: BluetoothDevice,
        mConnectResultListener: DeviceSocketConnectionResultListener?
    ) {
        val currentDevice = mDevice
        // If the current device is same as ongoing connection, no need to disconnect and recreate,
        // since there is a possibility that we might recreate identical device with socket disconnecting
        //    e.g. If called from ACL connect -> when a device creates bond, it automatically calls ACL Connected,
        //    and then SplConnectionManager tries to connect via createBond, this leads to duplicate sockets connecting and one will fail
        if (currentDevice != null) {
            // BluetoothDevice equality compares addresses, so a second request for the same
            // address falls through to the connected or connecting branches.
            if (aBluetoothDevice != currentDevice.mBluetoothDevice) {
                // We already have a device
                Logger.e(
                    TAG,
                    "already connecting/connected to ${currentDevice.id()} when trying to connect to ${aBluetoothDevice.address}"
                )

                // Notify connection failure
                notifyDeviceObservers(createDevice(aBluetoothDevice)) { observer, theDevice ->
                    observer.deviceConnectionFailed(theDevice)
                }

                mConnectResultListener?.socketConnectFailed(aBluetoothDevice)
            } else if (currentDevice.isConnected()) {
                // Every matching observer is notified again, including ones already told about
                // this connection.
                Logger.v(TAG, "Kodiak device already connected: ${currentDevice.id()}")

                // If device is connected notify them, rather than just returning
                //   since the observer might only check connected devices after initial connection
                notifyDeviceObservers(currentDevice) { observer, theDevice ->
                    observer.deviceConnected(theDevice)
                }

                mConnectResultListener?.socketConnected(aBluetoothDevice)
            } else {
                Logger.v(TAG, "Kodiak device already connecting: ${currentDevice.id()}")
                // A new listener replaces the stored one only when both are non-null and differ.
                // If nothing is stored yet, the listener passed in is not kept, and this call
                // reports nothing to it.
                if ((mConnectResultListener != null) && (this.mConnectResultListener != null) && (mConnectResultListener != this.mConnectResultListener)) {
                    Logger.e(TAG, "overwriting mConnectResultListener")
                    this.mConnectResultListener = mConnectResultListener
                }
            }
            return
        }

        // Create a new device
        mDevice = createDevice(aBluetoothDevice)

        // And cancel any reconnects that might be ongoing
        coroutineContext.cancelChildren()

        mDevice?.let { device ->

            /**
             * Connect to the device
             * - If the socket should close we will kill the [mDevice] and ask the
             *   [mReconnectStrategy] whether to reconnect
             */
            this.mConnectResultListener = mConnectResultListener

            Logger.v(TAG, "Connecting to SPL device: ${aBluetoothDevice.address}")
            // The listener is stored before connecting so callbacks fired during device.connect
            // can reach it.
            device.connect(object : DeviceSocketConnectionListener() {
                override fun socketConnected(aUtilBluetoothDevice: BluetoothDevice) {
                    Logger.d(TAG, "socketConnected")
                    notifyDeviceObservers(device) { observer, theDevice ->
                        observer.deviceConnected(theDevice)
                    }

                    // Notify connection result listener
                    this@SplConnectionManager.mConnectResultListener?.socketConnected(aUtilBluetoothDevice)
                    // Cleared so later connect or failure events on this device do not notify the
                    // same listener again.
                    this@SplConnectionManager.mConnectResultListener = null // reset after it's notified of connection
                }

                override fun socketConnectFailed(aUtilBluetoothDevice: BluetoothDevice) {
                    Logger.d(TAG, "socketConnectFailed")
                    notifyDeviceObservers(device) { observer, theDevice ->
                        observer.deviceConnectionFailed(theDevice)
                    }

                    // mDevice is only cleared on failure when a result listener is set. Without
                    // one, the failed device stays in mDevice, and isConnecting() and
                    // onDeviceConnected() keep treating it as current.
                    this@SplConnectionManager.mConnectResultListener?.let { resultListener ->
                        kill(aUtilBluetoothDevice)
                        resultListener.socketConnectFailed(aUtilBluetoothDevice)
                        this@SplConnectionManager.mConnectResultListener = null // reset after it's notified of failure
                    }
                }

                // close keeps mDevice and its cached streams. Removal happens only when
                // socketDisconnected calls kill.
                override fun socketDisconnecting(aUtilBluetoothDevice: BluetoothDevice) {
                    Logger.d(TAG, "socketDisconnecting called: ${device.id()}")
                    // Notify observers, then close the device
                    notifyDeviceObservers(device) { observer, theDevice ->
                        observer.deviceDisconnected(theDevice)
                    }

                    // Closes the connection while leaving the device (maintain access to cached streams)
                    close(aUtilBluetoothDevice)
                }

                override fun socketDisconnected(aUtilBluetoothDevice: BluetoothDevice) {
                    Logger.d(TAG, "socketDisconnect called: ${device.id()}")
                    // Close/dispose of device and its streams
                    kill(aUtilBluetoothDevice)

                    // kill above has already cleared mDevice, so the later connect call builds a
                    // new device instead of returning early. This runs on Main under
                    // mSupervisorJob, so a failing reconnect does not cancel its siblings.
                    launch {
                        // Reconnect in a coroutine, so the socket callback is not blocked
                        if (!mReconnectStrategy.shouldReconnect(aUtilBluetoothDevice)) {
                            return@launch
                        }

                        val delayDuration = mReconnectStrategy.timeBeforeReconnect()
                        Logger.i(
                            TAG,
                            "Waiting ${delayDuration.seconds} seconds before attempting to reconnect"
                        )
                        // delay throws if a new connect cancels this job while waiting. The
                        // isActive check and the second shouldReconnect still catch a strategy
                        // that changed its mind during the wait.
                        delay(delayDuration)
                        if (!isActive || !mReconnectStrategy.shouldReconnect(aUtilBluetoothDevice)) {
                            return@launch
                        }

                        Logger.i(TAG, "Reconnecting to ${aUtilBluetoothDevice.address}")
                        // Reconnecting goes back through connect, so a device created in the
                        // meantime is kept and this address is reported as failed if it differs.
                        mReconnectStrategy.reconnect(::connect, aUtilBluetoothDevice)
                    }
                }
            })
        }

    }

    /**
     * Only the listener is dropped. The connection attempt continues and observers are still
     * notified.
     */
    override fun cancelListener() {
        mConnectResultListener?.let {
            Logger.d(TAG, "canceling connect result listener")
            mConnectResultListener = null
        }
    }

    /**
     * Also true after close while mDevice is still set.
     */
    override fun isConnecting() = mDevice != null

    private fun notifyDeviceObservers(
        aDevice: DeviceIntf,
        aNotification: (DeviceManagerObserverIntf, DeviceIntf) -> Unit
    ) {
        /*
         * Let's cache observers we are interested in before notifying them
         * so we don't iterate over the observers map while notifying them.
         */
        val theObservers = mutableListOf<DeviceManagerObserverIntf>()
        Logger.d(TAG, "notifyDeviceObservers mConnectionObservers.size:${mConnectionObservers.size}")
        for ((theObserver, theProtocols) in mConnectionObservers) {
            // An observer with no protocols receives every device. Otherwise the device must
            // support all listed protocols. For example, an observer with ["A", "B"] is skipped
            // for a device with only ["A"].
            if (theProtocols.isNotEmpty() && !aDevice.protocols().containsAll(theProtocols)) {
                continue
            }

            theObservers.add(theObserver)
        }
        /*
         * Let's notify the observers of this event
         */
        Logger.d(TAG, "notifyDeviceObservers theObservers.size:${theObservers.size}")
        theObservers.forEach { aNotification.invoke(it, aDevice) }
    }

    // Closes the device if it is currently known
    internal fun close(aBluetoothDevice: BluetoothDevice?): Boolean {
        val theRivianDevice = mDevice
        // A null argument matches any current device. Otherwise the address must equal the device
        // id. close() leaves mDevice set.
        if (null != theRivianDevice
            && (null == aBluetoothDevice
                    || aBluetoothDevice.address == theRivianDevice.id())
        ) {
            Logger.v(TAG, "closing device ${theRivianDevice.id()}")
            theRivianDevice.close()
            return true
        }
        return false
    }

    // Closes and remove mDevice
    internal fun kill(aBluetoothDevice: BluetoothDevice?) {
        val device = mDevice
        // mDevice is only cleared when a specific device was given and close matched it.
        // kill(null) closes the current device but leaves it in mDevice.
        if (close(aBluetoothDevice) && null != device && null != aBluetoothDevice) {
            Logger.v(TAG, "killing device ${device.id()}")
            mDevice = null
        }
    }

    /**
     * Whether [aDevice] is connected and, if [aProtocols] are given,
     * the device supports all of them
     */
    private fun matches(
        aDevice: Device?,
        aProtocols: List<String>?,
    ): Boolean {
        val isConnected = aDevice?.isConnected() ?: false

        // With no protocol filter, only the connection state counts.
        return if (aProtocols.isNullOrEmpty()) {
            isConnected
        } else {
            (isConnected
                    && null != aDevice
                    && (null != aDevice.protocols()
                    && aDevice.protocols()
                .containsAll(aProtocols)))
        }
    }

    private fun isValidSplDevice(aDevice: BluetoothDevice) : Boolean
    {
        // First check the Bluetooth based device type
        var isValid = (DeviceUtils.DeviceType.SPL == getDeviceType(aDevice))

        // If not Bluetooth based, we'll ask the verifier to check if it's valid
        if(!isValid){
            // When no verifier is set, this compares null with SPL, so the device is rejected.
            isValid = (ConnectDeviceType.SPL == mConnectVerifier?.getConnectDeviceType(aDevice.address))
        }

        return isValid
    }
}
