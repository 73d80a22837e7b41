/*
 * Turns the Bluetooth adapter off and back on, or on if it is off, and reports the outcome through
 * a one-shot callback. A request first registers a broadcast receiver for adapter state changes,
 * then calls enable() or disable(). After that, the receiver's events drive the rest: OFF waits
 * one second on the main thread and then enables the adapter, and ON ends the request with
 * success. If enable() or disable() returns false, the request ends with an error. Ending a
 * request unregisters the receiver and drops the stored callback.
 */
package com.garmin.android.lib.bluetooth

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.garmin.android.lib.base.system.Logger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.threeten.bp.Duration

/**
 * Class for toggling the bluetooth adapter.
 */
class BluetoothToggler(
        private val mContext: Application,
        private val mBluetoothAdapter: BluetoothAdapter
) : CoroutineScope {
    /**
     * When a request ends, only one of these two methods is called; onError means the adapter
     * returned false for an enable or disable call.
     */
    interface ResultCallback {
        fun onCompleted()
        fun onError()
    }

    companion object {
        private val TAG = BluetoothToggler::class.java.simpleName

        //Delay between the adapter turning off and turning it back on
        private val DELAY_AFTER_TURNED_OFF = Duration.ofSeconds(1)

    }

    /**
     * Set only while a request is in progress; notifyCompleted clears it, so later state events
     * find no callback to notify.
     */
    private var mResultCallback: ResultCallback? = null
    private val mSupervisorJob = SupervisorJob()

    /**
     * Launched work runs on the main thread under a supervisor job, so a failing child coroutine
     * does not cancel the scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + mSupervisorJob

    /**
     * Toggle the bluetooth adapter. If it is currently ON, then turn it OFF. Else,
     * turn it ON. The result callback will be notified upon completion or failure.
     * @param aCallback
     */
    fun toggleBluetoothAdapter(aCallback: ResultCallback) {
        mResultCallback = aCallback
        // The receiver is registered before toggling so that it catches the state broadcasts
        // caused by the toggle itself.
        mContext.registerReceiver(
                mBluetoothAdapterStateReceiver,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
        if (!toggle()) {
            notifyCompleted(false)
        }
    }

    private fun notifyCompleted(success: Boolean) {
        mContext.safeUnregisterReceiver(mBluetoothAdapterStateReceiver)
        // The callback is read and cleared before it is invoked, so a second completion for the
        // same request notifies nobody.
        val callback = mResultCallback
        mResultCallback = null
        if (success) {
            callback?.onCompleted()
        } else if (!success) {
            callback?.onError()
        }
    }

    private fun toggle(): Boolean {
        return if (mBluetoothAdapter.isEnabled) {
            Logger.d(TAG, "Disabling bluetooth")
            mBluetoothAdapter.disable()
        } else {
            Logger.d(TAG, "Enabling bluetooth")
            mBluetoothAdapter.enable()
        }
    }

    /**
     * Starting from ON, the sequence is disable, STATE_OFF, a one-second wait, enable, STATE_ON,
     * success; starting from OFF, it is just enable, then STATE_ON. A broadcast without the state
     * extra arrives as -1 and matches no branch.
     */
    private fun handleStateChanged(state: Int) {
        Logger.d(TAG, "State change event received: ${nameForState(state)}")
        when (state) {
            BluetoothAdapter.STATE_OFF -> {
                // Wait a moment after the adapter turned off, then toggle it back on.
                // If that fails, the request ends with an error.
                launch {
                    delay(DELAY_AFTER_TURNED_OFF)
                    if (!toggle()) {
                        notifyCompleted(false)
                    }
                }
            }
            BluetoothAdapter.STATE_ON -> notifyCompleted(true)
            BluetoothAdapter.STATE_TURNING_OFF,
            BluetoothAdapter.STATE_TURNING_ON -> {
                /* ignore */
            }
        }
    }

    private fun nameForState(state: Int): String {
        return when (state) {
            BluetoothAdapter.STATE_ON -> "ON"
            BluetoothAdapter.STATE_OFF -> "OFF"
            BluetoothAdapter.STATE_TURNING_ON -> "TURNING_ON"
            BluetoothAdapter.STATE_TURNING_OFF -> "TURNING_OFF"
            else -> "Unknown ($state)"
        }
    }

    private val mBluetoothAdapterStateReceiver = object: BroadcastReceiver() {
        override fun onReceive(aContext: Context, aIntent: Intent) {
            val action = aIntent.action ?: return
            when (action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    val currentState = aIntent.getIntExtra(
                            BluetoothAdapter.EXTRA_STATE,
                            -1
                    )
                    handleStateChanged(currentState)
                }
                else -> Logger.e(TAG, "Received unexpected action: $action")
            }
        }
    }

}
