/*
 * Tracks the A2DP audio connection by two routes: a broadcast receiver that follows connection
 * state changes, and a profile proxy from the adapter that lists connected devices on demand.
 * State broadcasts are logged, stored in connectedDevice and passed to every registered
 * A2dpStateListener, while proxy callbacks only set or clear connectedA2dp. The query methods
 * prefer the proxy and fall back to the broadcast-tracked device or to the adapter's bonded
 * devices, matched by name.
 */
package app.audio

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.bluetooth.isBonded
import com.garmin.android.apps.app.spk.A2dpDeviceCheckerIntf
import com.garmin.android.lib.base.getParcelableExtraCompat
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.bluetooth.safeBondedDevices
import java.util.concurrent.CopyOnWriteArraySet

class A2dpProvider(aContext: Context, aBluetoothAdapter: BluetoothAdapter) : A2dpDeviceCheckerIntf() {

    companion object {
        private const val TAG: String = "A2dpProvider"
    }

    private val adapter: BluetoothAdapter
    /**
     * Set only while the A2DP proxy is bound; stays null if getProfileProxy fails in init, leaving
     * the queries to connectedDevice.
     */
    private var connectedA2dp: BluetoothA2dp? = null
    /**
     * Cleared by a DISCONNECTED broadcast for any device, so with several devices it can go null
     * while another stays connected.
     */
    private var connectedDevice: BluetoothDevice? = null

    private val serviceListener: BluetoothProfile.ServiceListener =
        object : BluetoothProfile.ServiceListener {
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                onProxyConnected(profile, proxy)
            }

            override fun onServiceDisconnected(profile: Int) {
                onProxyDisconnected(profile)
            }
        }

    private val stateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(aContext: Context, aIntent: Intent) {
            // Bundle.getInt gives 0 for a missing key, so only a missing extras bundle or device
            // skips the dispatch; a missing state reads as 0, the disconnected value.
            aIntent.extras?.getInt(BluetoothProfile.EXTRA_STATE)?.let { newState ->
                aIntent.extras?.getInt(BluetoothProfile.EXTRA_PREVIOUS_STATE)?.let { previousState ->
                    aIntent.getParcelableExtraCompat(
                        BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java
                    )?.let { device ->
                        onConnectionStateChanged(newState, previousState, device)
                    }
                }
            }
        }
    }

    /**
     * Adding the same listener twice has no effect, and iteration runs over a snapshot, so a
     * listener added during a callback misses that event.
     */
    private val listeners: CopyOnWriteArraySet<A2dpStateListener> =
        CopyOnWriteArraySet<A2dpStateListener>()

    init {

        aContext.registerReceiver(stateReceiver,IntentFilter(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED))

        adapter = aBluetoothAdapter

        if (adapter.getProfileProxy(aContext, serviceListener, BluetoothProfile.A2DP)) {
            SystemLog.info(TAG, "Listening to A2DP service...")
        } else {
            SystemLog.error(TAG, "Failed to register to A2DP service")
        }

    }

    /**
     * Maps the connection state values 0 to 3 to names for logging; for example 2 gives
     * "Connected" and an unknown 7 prints as "7".
     */
    private fun stateName(aState: Int): String {
        return when (aState) {
            BluetoothAdapter.STATE_DISCONNECTED -> "Disconnected"
            BluetoothAdapter.STATE_CONNECTING -> "Connecting"
            BluetoothAdapter.STATE_CONNECTED -> "Connected"
            BluetoothAdapter.STATE_DISCONNECTING -> "Disconnecting"
            else -> aState.toString()
        }
    }

    /**
     * Gives the address, then a space and the name when the name is non-null.
     */
    private fun describeDevice(device: BluetoothDevice): String {
        return StringBuilder(device.address).apply {
            device.name?.also { append(" $it") }
        }.toString()
    }

    private fun onConnectionStateChanged(
        newState: Int,
        previousState: Int,
        device: BluetoothDevice
    ) {
        SystemLog.info(
            TAG,
            "Bluetooth A2DP Connection State Changed: {${describeDevice(device)}} " +
                    "${stateName(previousState)} -> ${stateName(newState)}"
        )

        // Any other state is logged but reaches no listener and leaves connectedDevice unchanged.
        when (newState) {
            BluetoothAdapter.STATE_DISCONNECTED -> {
                connectedDevice = null
                listeners.forEach { it.onDisconnected(previousState, device) }
            }

            BluetoothAdapter.STATE_CONNECTING -> {
                listeners.forEach { it.onConnecting(previousState, device) }
            }

            BluetoothAdapter.STATE_CONNECTED -> {
                connectedDevice = device
                listeners.forEach { it.onConnected(previousState, device) }
            }

            BluetoothAdapter.STATE_DISCONNECTING -> {
                listeners.forEach { it.onDisconnecting(previousState, device) }
            }
        }
    }

    private fun onProxyConnected(aProfileType: Int, aProxy: BluetoothProfile) {
        if (aProfileType != BluetoothProfile.A2DP) return

        if (aProxy is BluetoothA2dp) {
            connectedA2dp = aProxy
        }
    }

    private fun onProxyDisconnected(aProfileType: Int) {
        if (aProfileType != BluetoothProfile.A2DP) return
        connectedA2dp = null
    }

    fun addListener(aListener: A2dpStateListener) {
        listeners.add(aListener)
    }

    /**
     * The proxy's first connected device wins, and connectedDevice is used when the proxy is
     * unbound or lists none; a SecurityException yields null without trying that fallback.
     */
    fun getConnectedDevice(): BluetoothDevice? {
        return try {
            connectedA2dp?.connectedDevices?.firstOrNull() ?: connectedDevice
        } catch (e: SecurityException) {
            SystemLog.error(TAG, "Caught SecurityException", e)
            null
        }
    }

    /**
     * True when a device with exactly this name is found among the bonded devices and reports
     * isBonded(), or failing that when the connected device does; a null name checks only the
     * connected device.
     */
    fun isDeviceAvailable(aFriendlyName: String?): Boolean {
        val bond = aFriendlyName?.let { name ->
            adapter.safeBondedDevices.firstOrNull { it.name == name }
        }
        if (bond?.let { it.isBonded() } == true) return true
        return getConnectedDevice()?.let { it.isBonded() } == true
    }

    /**
     * Same name lookup as isDeviceAvailable but with no connected-device fallback, so a null or
     * unmatched name gives false.
     */
    fun isNamedDeviceReady(aFriendlyName: String?): Boolean {
        val bond = aFriendlyName?.let { name ->
            adapter.safeBondedDevices.firstOrNull { it.name == name }
        }
        return bond?.let { it.isBonded() } == true
    }

    /**
     * Looks only at the proxy's live list by exact name, ignoring connectedDevice; gives false
     * when the proxy is unbound or a SecurityException is thrown.
     */
    override fun isDeviceInA2dpList(aFriendlyName: String): Boolean {
        try {
            connectedA2dp?.connectedDevices?.forEach {
                if (it.name == aFriendlyName) {
                    return true
                }
            }
        } catch (e: SecurityException) {
            SystemLog.error(TAG, "isDeviceInA2dpList, Caught SecurityException", e)
        }
        return false
    }
}
