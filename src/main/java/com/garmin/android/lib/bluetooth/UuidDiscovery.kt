/*
 * Collects service UUIDs for a list of Bluetooth devices and sorts each one as legacy, supported
 * or unknown by matching the UUIDs against the protocols in mConnectors. startUuidDiscovery first
 * classifies devices from their cached UUIDs and starts an SDP fetch for the unknown ones, then
 * waits for ACTION_UUID broadcasts, which are classified the same way. pendingDevices holds the
 * devices of the session and receivedDevices holds those already settled. When the two sizes
 * match, or when the 20 second timer fires, stopUuidDiscovery ends the session and calls
 * onDiscoveryFinished. A non-null listener marks a session in progress, and cancelUuidDiscovery
 * resets all state.
 */
package com.garmin.android.lib.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import com.garmin.android.lib.base.getParcelableExtraCompat
import com.garmin.android.lib.base.system.SystemLog
import java.lang.ref.WeakReference

class UuidDiscovery(
    aContext: Context,
    private val mConnectors: Set<ProtocolSupport>,
    private val mAdapterStateLogger: BluetoothAdapterLogger,
) {

    companion object {
        @JvmField
        var verboseLogging: Boolean = false

        // Falls back to the enclosing class name when the companion has its default name
        private val logTag: String = this::class.simpleName.let { name ->
            if (name == "Companion" || name == null) this::class.java.enclosingClass.simpleName else name
        }
    }

    interface DiscoveryListener {
        fun onLegacyDeviceUuids(device: BluetoothDevice)
        fun onDiscoveryFinished()
        fun onDeviceReadyForBond(device: BluetoothDevice)
        fun onUnknownDevice(device: BluetoothDevice)
    }

    /**
     * A non-null value means a session is open, and a second start is refused until
     * cancelUuidDiscovery sets it back to null.
     */
    private var listener: DiscoveryListener? = null

    /**
     * Held weakly so that this object does not keep the context alive; once the context has been
     * collected, registering and unregistering do nothing.
     */
    private val contextRef = WeakReference(aContext)

    private var pendingDevices = ArrayList<BluetoothDevice>()
    private var receivedDevices = ArrayList<BluetoothDevice>()

    /**
     * The interval equals the total time, so only onFinish does work: it ends a session that is
     * still waiting after 20000 ms.
     */
    private val discoveryTimer = object : CountDownTimer(
        20000,
        20000
    ) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            logMessage("mCountDownTimer finished, cancelling uuid discovery")
            stopUuidDiscovery()
        }
    }

    private val uuidReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(aContext: Context, aIntent: Intent) {
            val device: BluetoothDevice? = aIntent.getParcelableExtraCompat(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
            if (device == null) {
                logMessage("Null device received in uuid receiver")
                return
            } else {
                logMessage("Bluetooth UUIDs received for device: ${device.describeBluetoothDevice()}")
            }
            mAdapterStateLogger.logAdapterState("ACTION_UUID received for device: ${device.describeBluetoothDevice()}")

            // Classification still runs; with no UUIDs findConnectorForDevice returns
            // UnknownProtocol, so the device is not counted and the session keeps waiting for
            // another broadcast or the timer.
            if (device.safeUuids.isEmpty()) {
                logMessage("Receiver claimed to receive uuids but device not yet updated")
            }

            val connector = findConnectorForDevice(device)
            when (connector) {
                is ProtocolSupport.LegacyProtocol -> {
                    logMessage("Received uuids for legacy device, client should use cancel bond and handle use case")
                    // The guarded add ignores repeated broadcasts and devices that are not in this
                    // session, so receivedDevices can never grow past pendingDevices.
                    if (device in pendingDevices && device !in receivedDevices) receivedDevices.add(device)
                    listener?.onLegacyDeviceUuids(device)
                    checkCompletion()
                }
                is ProtocolSupport.SupportedProtocol -> {
                    logMessage("Received uuids for device, ready for bond phase")
                    if (device in pendingDevices && device !in receivedDevices) receivedDevices.add(device)
                    listener?.onDeviceReadyForBond(device)
                    checkCompletion()
                }
                is ProtocolSupport.UnknownProtocol -> {
                    logMessage("this is not a device type we are looking for")
                    listener?.onUnknownDevice(device)
                    checkCompletion()
                }
            }
        }
    }

    /**
     * For example, with 3 pending devices and 2 received it keeps waiting, and the third device
     * ends the session; an empty device list gives 0 == 0 and finishes at once.
     */
    private fun checkCompletion() {
        logMessage("checkForCompletion")
        if (receivedDevices.size == pendingDevices.size) {
            stopUuidDiscovery()
        } else {
            logMessage("checkForCompletion continue waiting...")
        }
    }

    private fun findConnectorForDevice(aBluetoothDevice: BluetoothDevice): ProtocolSupport {
        SystemLog.d(logTag, "findConnectorForDevice device: ${aBluetoothDevice.describeBluetoothDevice()}")
        // Takes the first connector in the set's iteration order that shares any UUID with the
        // device, so a device matching two protocols gets whichever one comes first.
        return mConnectors.firstOrNull { connector ->
            aBluetoothDevice.safeUuids.any { parcelUuid -> connector.protocol.uuids.contains(parcelUuid.uuid) }
        } ?: ProtocolSupport.UnknownProtocol
    }

    /**
     * Verbose mode writes plain debug logs; otherwise messages go to the
     * "log.bluetooth.device.bonding" log category.
     */
    private fun logMessage(s: String) {
        if (verboseLogging) SystemLog.d(logTag, s)
        else SystemLog.log("log.bluetooth.device.bonding", logTag, s)
    }

    private fun registerUuidReceiver() {
        contextRef.get()?.registerReceiver(uuidReceiver, IntentFilter(BluetoothDevice.ACTION_UUID))
    }

    private fun unregisterUuidReceiver() {
        contextRef.get()?.let { it.unregisterReceiverSafely(uuidReceiver) }
    }

    @SuppressLint("MissingPermission")
    fun startUuidDiscovery(aDevices: ArrayList<BluetoothDevice>, aCallback: DiscoveryListener) {
        logMessage("startUuidDiscovery")

        // A call during an open session is ignored, and the existing listener and device lists are
        // kept.
        if (listener != null) {
            SystemLog.warn(logTag, "startUuidDiscovery called while in session")
            return
        }

        listener = aCallback

        pendingDevices.clear()
        // The caller's list is copied, so later changes to aDevices do not affect this session.
        pendingDevices.addAll(aDevices)
        receivedDevices.clear()

        // The timer and the receiver are set up before the loop, so broadcasts caused by the SDP
        // fetches below are not missed.
        discoveryTimer.start()

        registerUuidReceiver()

        for (device in pendingDevices) {
            val connector = findConnectorForDevice(device)
            when (connector) {
                is ProtocolSupport.LegacyProtocol -> {
                    logMessage("Uuids already exist for legacy device, client should use cancel bond and handle use case")
                    receivedDevices.add(device)
                    listener?.onLegacyDeviceUuids(device)
                }
                is ProtocolSupport.SupportedProtocol -> {
                    logMessage("Uuids already exist for device, ready for bond phase")
                    receivedDevices.add(device)
                    listener?.onDeviceReadyForBond(device)
                }
                is ProtocolSupport.UnknownProtocol -> {
                    mAdapterStateLogger.logAdapterState("tryNextDiscoveredDevice unknown device")
                    val fetchResult = try {
                        // True means results should arrive as an ACTION_UUID broadcast, and false
                        // means the fetch did not start.
                        device.fetchUuidsWithSdp()
                    } catch (e: SecurityException) {
                        SystemLog.error(logTag, "trying to fetch uuids without needed Bluetooth permissions", e)
                        // A permission failure ends the whole session, including devices the loop
                        // has not reached yet, and the listener still receives
                        // onDiscoveryFinished.
                        stopUuidDiscovery()
                        return
                    }
                    logMessage("tryNextDiscoveredDevice fetching Uuids for bluetooth device: $device ${device.safeName}, fetch result: $fetchResult")
                    if (!fetchResult) {
                        logMessage("tryNextDiscoveredDevice fetching Uuids finished with error for bluetooth device: $device ${device.safeName}")
                        // This counts the device as settled so that it does not hold the session
                        // open until the timer fires.
                        receivedDevices.add(device)
                    }
                }
            }
        }
        // This finishes the session at once when every device was settled inside the loop and no
        // broadcast is needed.
        checkCompletion()
    }

    private fun stopUuidDiscovery() {
        logMessage("stopUuidDiscovery")
        // The listener is kept before cancelUuidDiscovery clears it, and it is notified only after
        // all state is reset, so it can start a new session from onDiscoveryFinished.
        val l = listener
        cancelUuidDiscovery()
        l?.onDiscoveryFinished()
    }

    /**
     * Unlike stopUuidDiscovery, this does not call onDiscoveryFinished, so a caller that cancels
     * receives no final event.
     */
    fun cancelUuidDiscovery() {
        logMessage("cancelUuidDiscovery")
        discoveryTimer.cancel()
        unregisterUuidReceiver()
        receivedDevices.clear()
        pendingDevices.clear()
        listener = null
    }
}
