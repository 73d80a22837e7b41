/*
 * Watches Bluetooth A2DP connections and fans each state change out to registered listeners. The
 * constructor registers a broadcast receiver for connection-state changes and requests the A2DP
 * profile proxy, so both sources feed the object from then on. Broadcasts update a cached current
 * device and invoke the matching listener callback. The proxy, once connected, is the preferred
 * source for the current device, with the cached value as fallback. Garmin detection builds on
 * that current device, or on a bonded device looked up by name.
 */
package com.garmin.android.apps.gecko.speak.audioplayer

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.garmin.android.apps.gecko.device.isGarminDevice
import com.garmin.android.lib.base.system.Logger
import com.garmin.android.lib.bluetooth.safeBondedDevices
import java.util.concurrent.CopyOnWriteArraySet

class A2dpProvider(aContext: Context, private val aBluetoothAdapter: BluetoothAdapter) {

    companion object {
        private const val TAG = "A2dpProvider"
    }

    /**
     * Null until the profile service connects, and reset to null when it disconnects; read only by
     * currentA2dpDevice.
     */
    private var mBluetoothA2dp: BluetoothA2dp? = null
    /**
     * Last device seen reaching STATE_CONNECTED in a broadcast; any STATE_DISCONNECTED broadcast
     * clears it, whichever device it names.
     */
    private var mCurrentA2dpDevice: BluetoothDevice? = null

    private val mServiceListener = object: BluetoothProfile.ServiceListener {
        override fun onServiceDisconnected(profile: Int) {
            this@A2dpProvider.onServiceDisconnected(profile)
        }

        override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
            this@A2dpProvider.onServiceConnected(profile, proxy)
        }
    }

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast missing the state, previous state or device extra is dropped without
            // notifying anyone.
            val state = intent.extras?.get(BluetoothA2dp.EXTRA_STATE) as? Int ?: return
            val prevState = intent.extras?.get(BluetoothA2dp.EXTRA_PREVIOUS_STATE) as? Int ?: return
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return

            this@A2dpProvider.onReceive(state, prevState, device)
        }
    }

    /**
     * A copy-on-write set ignores duplicate registrations and lets a listener add or remove
     * listeners while a notification loop is running.
     */
    private val mListeners = CopyOnWriteArraySet<A2dpConnectionStateChangedListener>()

    init {
        aContext.registerReceiver(mReceiver, IntentFilter(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED))
        // getProfileProxy only starts the binding; the proxy arrives later through
        // mServiceListener.onServiceConnected.
        if (aBluetoothAdapter.getProfileProxy(aContext, mServiceListener, BluetoothProfile.A2DP)) {
            Logger.v(TAG, "Listening to A2DP service...")
        } else {
            Logger.e(TAG, "Failed to register to A2DP service")
        }
    }

    private fun onServiceDisconnected(profile: Int) {
        if (profile == BluetoothProfile.A2DP) {
            mBluetoothA2dp = null
        }
    }

    private fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        // The instance check guards the cast, so an unexpected proxy type leaves mBluetoothA2dp
        // unchanged.
        if (profile == BluetoothProfile.A2DP && proxy is BluetoothA2dp) {
            mBluetoothA2dp = proxy
        }
    }

    private fun onReceive(state: Int, prevState: Int, device: BluetoothDevice) {
        Logger.v(TAG, "Bluetooth A2DP Connection State Changed: {${details(device)}} ${a2dpStateToString(prevState)} -> ${a2dpStateToString(state)}")
        // State values other than these four are logged but reach no listener.
        when (state) {
            BluetoothA2dp.STATE_CONNECTED -> {
                mCurrentA2dpDevice = device
                for (listener in mListeners) {
                    listener.onConnected(prevState, device)
                }
            }
            BluetoothA2dp.STATE_CONNECTING -> {
                for (listener in mListeners) {
                    listener.onConnecting(prevState, device)
                }
            }
            BluetoothA2dp.STATE_DISCONNECTING -> {
                for (listener in mListeners) {
                    listener.onDisconnecting(prevState, device)
                }
            }
            BluetoothA2dp.STATE_DISCONNECTED -> {
                mCurrentA2dpDevice = null
                for (listener in mListeners) {
                    listener.onDisconnected(prevState, device)
                }
            }
        }
    }

    fun addListener(aListener: A2dpConnectionStateChangedListener) {
        mListeners.add(aListener)
    }

    fun removeListener(aListener: A2dpConnectionStateChangedListener) {
        mListeners.remove(aListener)
    }

    private fun a2dpStateToString(state: Int): String {
        return when (state) {
            BluetoothA2dp.STATE_DISCONNECTED -> "Disconnected"
            BluetoothA2dp.STATE_CONNECTING -> "Connecting"
            BluetoothA2dp.STATE_CONNECTED -> "Connected"
            BluetoothA2dp.STATE_DISCONNECTING -> "Disconnecting"
            else -> state.toString()
        }
    }

    fun currentA2dpDevice(): BluetoothDevice? {
        // Uses the proxy's first connected device if the proxy is bound and reports one; otherwise
        // falls back to the broadcast-tracked device, which may also be null.
        return mBluetoothA2dp?.connectedDevices?.getOrNull(0) ?: mCurrentA2dpDevice
    }

    @JvmOverloads
    fun isA2dpGarmin(aDeviceName: String? = null): Boolean {
        // With a name, bt is the first bonded device whose name matches exactly; with no name, or
        // no match, bt stays null.
        val bt = aDeviceName?.let { name -> aBluetoothAdapter.safeBondedDevices.firstOrNull { it.name == name } }
        // True when either the named bonded device or the current A2DP device is a Garmin device,
        // so a null name still checks the current device.
        return ( bt != null && bt.isGarminDevice() ) ||  ( currentA2dpDevice()?.isGarminDevice() == true)
    }

    /**
     * Produces the address, followed by a space and the name when the device reports one.
     */
    private fun details(device: BluetoothDevice) = StringBuilder(device.address).also { output ->
        device.name?.run { output.append(" $this") }
    }.toString()
}
