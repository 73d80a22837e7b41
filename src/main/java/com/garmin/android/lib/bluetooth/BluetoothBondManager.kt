/*
 * Runs one bond attempt with a Bluetooth device and reports its outcome to a single BondCallback.
 * bondToDevice records the pending device and callback, registers a receiver for bond state
 * broadcasts, and then either starts bonding or reports at once, depending on the device's current
 * bond state. The receiver compares each broadcast with the pending device. On a final state it
 * calls reset before notifying the callback, so the callback can start a new attempt without
 * seeing old state. Only one attempt is tracked at a time, and starting another one fails the
 * earlier attempt first.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.garmin.android.lib.base.getParcelableExtraCompat
import com.garmin.android.lib.base.system.SystemLog
import java.lang.ref.WeakReference

/**
 * This class is essentially a helper that simply manages the creation of a bond to a device.
 */
class BluetoothBondManager constructor(
    aContext: Context,
    private val mAdapterStateLogger: BluetoothAdapterLogger
) {

    /**
     * Held weakly so the manager does not keep the context alive; once the context is collected,
     * registering and unregistering silently do nothing.
     */
    private val contextRef: WeakReference<Context> = WeakReference(aContext)

    /**
     * The device whose broadcasts are acted on; it is null whenever no attempt is pending.
     */
    private var pendingDevice: BluetoothDevice? = null

    /**
     * Set only while an attempt is pending; bondToDevice reads it to detect an overlapping call.
     */
    private var callback: BondCallback? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(aContext: Context, aIntent: Intent) {
            // Get the extra data from the intent
            val device: BluetoothDevice? =
                aIntent.getParcelableExtraCompat(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
            // Int.MIN_VALUE marks a broadcast without a bond state; it is logged as "ERROR" and
            // treated as a failure below.
            val deviceBondState = aIntent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, Int.MIN_VALUE)

            if (device == null) {
                logBond("Null device received in bond state receiver")
                return
            }

            mAdapterStateLogger.logAdapterState("ACTION_BOND_STATE_CHANGED")
            logBond("Bluetooth device bond state changed: $device, ${getBondStateText(deviceBondState)}")

            // Broadcasts for any other device are only logged, including every broadcast after
            // reset has cleared pendingDevice.
            if (device == pendingDevice) {
                // BOND_BONDING has no branch, so the attempt stays pending until a final state
                // arrives.
                when (deviceBondState) {
                    BluetoothDevice.BOND_BONDED -> {
                        // The callback is copied before reset nulls the field, so the notification
                        // still reaches it and it may safely call bondToDevice again.
                        val bondCallback = callback
                        reset()
                        bondCallback?.onBonded(device)
                    }
                    BluetoothDevice.BOND_NONE -> {
                        logBond("Unbond Reason: ${getUnbondReasonText(aIntent)}")

                        // An unbond is not reported as a failure on API 33 or when the reason is 9 (removed)
                        val unbondReason = aIntent.getIntExtra("android.bluetooth.device.extra.REASON", Int.MIN_VALUE)
                        // When the failure is skipped, pendingDevice and callback stay set and the
                        // receiver stays registered until another broadcast or a reset.
                        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.TIRAMISU &&
                            unbondReason != 9) {
                            clearAndNotifyFailure(device)
                        }
                    }
                    Int.MIN_VALUE ->
                        clearAndNotifyFailure(device)
                }
            } else {
                SystemLog.warn(TAG, "bond state changed for unexpected device $device")
            }
        }
    }

    /**
     * Turns the reason extra into a log label; a broadcast without the extra yields "Unknown
     * Reason: -2147483648".
     */
    private fun getUnbondReasonText(intent: Intent): String {
        val unbondReason = intent.getIntExtra("android.bluetooth.device.extra.REASON", Int.MIN_VALUE)
        return when (unbondReason) {
            3 -> "Auth canceled"
            1 -> "Auth failed"
            2 -> "Auth rejected"
            6 -> "Auth timeout"
            5 -> "Discovery in progress"
            8 -> "Remote auth canceled"
            4 -> "Remote device down"
            7 -> "Repeated attempts"
            9 -> "Removed"
            else -> "Unknown Reason: $unbondReason"
        }
    }

    private fun getBondStateText(bondState: Int): String {
        return when (bondState) {
            BluetoothDevice.BOND_NONE -> "BOND_NONE"
            BluetoothDevice.BOND_BONDED -> "BOND_BONDED"
            BluetoothDevice.BOND_BONDING -> "BOND_BONDING"
            Int.MIN_VALUE -> "ERROR"
            else -> "unknown bondState $bondState"
        }
    }

    /**
     * Uses the same copy-then-reset order as the bonded branch, so the callback sees a cleared
     * manager.
     */
    private fun clearAndNotifyFailure(device: BluetoothDevice) {
        val failedCallback = callback
        reset()
        failedCallback?.onBondFailed(device)
    }

    /**
     * The callback used for all of the delegate methods
     */
    interface BondCallback {
        /**
         * Called when the pair was not established successfully.
         */
        fun onBondFailed(device: BluetoothDevice)

        /**
         * Called when the pair was established successfully.
         */
        fun onBonded(device: BluetoothDevice)
    }

    private fun logBond(msg: String) {
        SystemLog.log("log.bluetooth.device.bonding", TAG, msg)
    }

    private fun registerReceiver() {
        contextRef.get()?.apply {
            registerReceiver(receiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        }
    }

    /**
     * Also reached through reset when no attempt is pending, so it can run with no receiver
     * registered.
     */
    private fun unregisterReceiver() {
        contextRef.get()?.apply {
            unregisterReceiverSafely(receiver)
        }
    }

    /**
     * The result arrives either synchronously (already bonded, createBond refused, missing
     * permission) or later from the receiver.
     */
    fun bondToDevice(aDevice: BluetoothDevice, aCallback: BondCallback) {
        // A bond still pending is ended first: its state is cleared and its callback gets
        // onBondFailed with its own device.
        this.callback?.let { previousCallback: BondCallback ->
            val previousDevice = pendingDevice
            SystemLog.warn(TAG, "bondToDevice called while already bonding.")
            reset()
            previousCallback.onBondFailed(previousDevice ?: aDevice)
        }
        // State is set and the receiver registered before createBond, so a broadcast arriving
        // right away still matches pendingDevice.
        pendingDevice = aDevice
        this.callback = aCallback

        registerReceiver()

        mAdapterStateLogger.logAdapterState("bondToDevice")
        try {
            when (aDevice.bondState) {
                // A true result only means the attempt started; success or failure comes later
                // through the receiver.
                BluetoothDevice.BOND_NONE -> if (aDevice.createBond()) {
                    logBond("attempting to bond to $aDevice")
                } else {
                    SystemLog.warn(TAG, "Bonding failed immediately. for $aDevice")
                    val notifyCallback = this.callback
                    reset()
                    notifyCallback?.onBondFailed(aDevice)
                }
                // Nothing new is started; the receiver waits for the ongoing bond's final
                // broadcast.
                BluetoothDevice.BOND_BONDING -> {
                    logBond("createBond called for device that is already bonding $aDevice ")
                }
                // An existing bond is reported as success immediately, without waiting for any
                // broadcast.
                BluetoothDevice.BOND_BONDED -> {
                    SystemLog.warn(TAG, "createBond called for device that is already bonded $aDevice")
                    aDevice.createBond()
                    val notifyCallback = this.callback
                    reset()
                    notifyCallback?.onBonded(aDevice)
                }
                else -> {

                }
            }
        } catch (e: SecurityException) {
            // A missing permission is reported to the caller as an ordinary bond failure.
            SystemLog.error(TAG, "bondToDevice called without needed bluetooth permissions", e)
            val notifyCallback = this.callback
            reset()
            notifyCallback?.onBondFailed(aDevice)
        }
    }

    /**
     * Public so an owner can abandon an attempt; the dropped callback is never notified.
     */
    fun reset() {
        pendingDevice = null
        callback = null
        unregisterReceiver()
    }

    private companion object {
        private val TAG: String = BluetoothBondManager::class.java.simpleName
    }
}
