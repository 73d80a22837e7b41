/*
 * Drives one Bluetooth bonding attempt at a time and reports how it ends through a BonderCallback.
 * bondToDevice stores the target device and callback, registers a bond-state broadcast receiver,
 * and then either finishes at once from the device's current bond state or waits for the receiver.
 * Every finishing path first reads the callback, then calls cleanup to clear the device, the
 * callback and the receiver, and only then invokes the callback. Because of that order, a callback
 * may start a new bond without it being treated as overlapping. A new call while an attempt is
 * still pending fails the earlier attempt first.
 */
package com.garmin.android.lib.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothDevice.ACTION_BOND_STATE_CHANGED
import android.bluetooth.BluetoothDevice.EXTRA_BOND_STATE
import android.bluetooth.BluetoothDevice.EXTRA_DEVICE
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.garmin.android.lib.base.system.Logger
import java.lang.ref.WeakReference

/**
 * Handle the bonding to a device.
 */
class DeviceBonder(
    aContext: Context,
    private val mAdapterStateLogger: AdapterStateLogger,
) {

    companion object {

        private const val DEBUG = true

        private val TAG = DeviceBonder::class.java.simpleName

        private const val UNBOND_REASON_AUTH_FAILED = 1
        private const val UNBOND_REASON_AUTH_REJECTED = 2
        private const val UNBOND_REASON_AUTH_CANCELED = 3
        private const val UNBOND_REASON_REMOTE_DEVICE_DOWN = 4
        private const val UNBOND_REASON_DISCOVERY_IN_PROGRESS = 5
        private const val UNBOND_REASON_AUTH_TIMEOUT = 6
        private const val UNBOND_REASON_REPEATED_ATTEMPTS = 7
        private const val UNBOND_REASON_REMOTE_AUTH_CANCELED = 8
        private const val UNBOND_REASON_REMOVED = 9

        /**
         * Intent extra key read by bondNoneReason; the UNBOND_REASON constants above are the
         * integer values it is matched against, only to pick a log message.
         */
        private const val EXTRA_REASON = "android.bluetooth.device.extra.REASON"
    }

    interface BonderCallback {
        fun onDeviceBondedSuccess(aDevice: BluetoothDevice)
        fun onDeviceBondedFailed(aDevice: BluetoothDevice)
    }

    /**
     * Held weakly so the bonder does not keep the context alive; once the context is collected,
     * registerReceiver and unregisterReceiver do nothing, and no bond broadcasts reach this
     * object.
     */
    private val mContext: WeakReference<Context> = WeakReference(aContext)
    private var mCallback: BonderCallback? = null
    /**
     * Non-null only while an attempt is pending; the receiver compares each broadcast's device
     * against it, so after cleanup any broadcast that still arrives is logged as an unexpected
     * device.
     */
    private var mCurrentDevice: BluetoothDevice? = null

    /**
     * Bond to supplied device.
     *
     * @param aDevice to bond to
     */
    fun bondToDevice(aDevice: BluetoothDevice, aCallback: BonderCallback) {

        // A stored callback means an earlier attempt never finished; it is cleared and failed
        // before the new one starts, reported with its own device or, if that is null, with the
        // new one.
        val previousCallback = mCallback
        val previousDevice = mCurrentDevice
        if (previousCallback != null) {
            logw("bondToDevice called while already bonding.")
            cleanup()
            previousCallback.onDeviceBondedFailed(previousDevice ?: aDevice)
        }

        mCurrentDevice = aDevice
        mCallback = aCallback

        registerReceiver()

        mAdapterStateLogger.logAdapterState("bondToDevice")

        // BOND_BONDING only logs and leaves the receiver to report the outcome.
        when (aDevice.bondState) {

            BluetoothDevice.BOND_BONDING -> log("createBond called for device that is already bonding $aDevice ")

            BluetoothDevice.BOND_BONDED -> {
                logw("createBond called for device that is already bonded $aDevice")
                // The result of createBond is ignored here; the device is reported as bonded
                // whatever it returns.
                aDevice.createBond()
                // already bonded
                val callback = mCallback
                cleanup()
                callback?.onDeviceBondedSuccess(aDevice)
            }

            BluetoothDevice.BOND_NONE -> {
                // When createBond returns false, the attempt is failed here straight away instead
                // of waiting for the receiver.
                val createBondSuccess = aDevice.createBond()
                if (createBondSuccess) {
                    log("attempting to bond to $aDevice")
                } else {
                    logw("Bonding failed immediately. for $aDevice")
                    val callback = mCallback
                    cleanup()
                    callback?.onDeviceBondedFailed(aDevice)
                }
            }
        }
    }

    /**
     * Cleanup callback
     */
    fun cleanup() {
        mCurrentDevice = null
        mCallback = null
        unregisterReceiver()
    }

    /**
     * Register receiver
     */
    private fun registerReceiver() {
        mContext.get()?.registerReceiver(
            mBluetoothDeviceBondStateReceiver,
            IntentFilter(ACTION_BOND_STATE_CHANGED)
        )
    }

    /**
     * Unregister receiver
     */
    private fun unregisterReceiver() {
        mContext.get()?.safeUnregisterReceiver(mBluetoothDeviceBondStateReceiver)
    }

    /**
     * BroadcastReceiver used to determine the status state of bonding with device.
     */
    private val mBluetoothDeviceBondStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(aContext: Context, aIntent: Intent) {

            val device = aIntent.getParcelableExtra<BluetoothDevice>(EXTRA_DEVICE)

            if (device == null) {
                log("Null device received in bond state receiver")
                return
            }

            // A missing state extra defaults to ERROR, which the when below treats as a failure.
            @SuppressLint("MissingPermission") val bondState =
                aIntent.getIntExtra(EXTRA_BOND_STATE, BluetoothDevice.ERROR)

            mAdapterStateLogger.logAdapterState("ACTION_BOND_STATE_CHANGED")

            log("Bluetooth device bond state changed: $device, ${bondStateToString(bondState)}")

            if (device == mCurrentDevice) {

                // BOND_BONDING and any other value fall through without action, so the attempt
                // stays pending until a later broadcast.
                when (bondState) {

                    BluetoothDevice.ERROR -> {
                        bondingFailed(device)
                    }

                    BluetoothDevice.BOND_NONE -> {
                        log("Unbond Reason: ${bondNoneReason(aIntent)}")
                        bondingFailed(device)
                    }

                    BluetoothDevice.BOND_BONDED -> {
                        val callback = mCallback
                        cleanup()
                        callback?.onDeviceBondedSuccess(device)
                    }
                }

            } else {
                loge("bond state changed for unexpected device $device")
            }
        }
    }

    /**
     * Convert int bond state to a string value for easier debug.
     *
     * @param aState value of type BluetoothDevice.BOND_*
     * @return String representation type
     */
    private fun bondStateToString(aState: Int): String {
        return when (aState) {
            BluetoothDevice.BOND_BONDING -> "BOND_BONDING"
            BluetoothDevice.BOND_BONDED -> "BOND_BONDED"
            BluetoothDevice.BOND_NONE -> "BOND_NONE"
            BluetoothDevice.ERROR -> "ERROR"
            else -> "unknown bondState $aState"
        }
    }

    /**
     * This is to be called when bonding has failed for some reason.
     */
    private fun bondingFailed(aDevice: BluetoothDevice) {
        // Shared by the ERROR and BOND_NONE branches of the receiver; it keeps the same order of
        // reading the callback, cleaning up and then calling it.
        val callback = mCallback
        cleanup()
        callback?.onDeviceBondedFailed(aDevice)
    }

    private fun bondNoneReason(aIntent: Intent): String {
        // A missing reason extra gives Integer.MIN_VALUE, which is logged as "Unknown Reason:
        // -2147483648".
        val reason = aIntent.getIntExtra(EXTRA_REASON, Integer.MIN_VALUE)
        return when (reason) {
            UNBOND_REASON_AUTH_FAILED -> "Auth failed"
            UNBOND_REASON_AUTH_REJECTED -> "Auth rejected"
            UNBOND_REASON_AUTH_CANCELED -> "Auth canceled"
            UNBOND_REASON_REMOTE_DEVICE_DOWN -> "Remote device down"
            UNBOND_REASON_DISCOVERY_IN_PROGRESS -> "Discovery in progress"
            UNBOND_REASON_AUTH_TIMEOUT -> "Auth timeout"
            UNBOND_REASON_REPEATED_ATTEMPTS -> "Repeated attempts"
            UNBOND_REASON_REMOTE_AUTH_CANCELED -> "Remote auth canceled"
            UNBOND_REASON_REMOVED -> "Removed"
            else -> return "Unknown Reason: $reason"
        }
    }

    private fun log(aMessage: String) {
        // DEBUG is a compile-time constant set to true, so debug messages are always written.
        if (DEBUG) {
            Logger.d(TAG, aMessage)
        }
    }

    private fun logw(aMessage: String) {
        Logger.e(TAG, aMessage)
    }

    private fun loge(aMessage: String) {
        Logger.e(TAG, aMessage)
    }
}
