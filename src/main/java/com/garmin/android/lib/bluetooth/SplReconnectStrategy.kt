/*
 * Decides whether and when to reconnect a Bluetooth device, based on its ACL status and a failure
 * count kept per device. It listens to its own reconnect attempts: a failure raises the count,
 * which lengthens the backoff, and a success clears the tracked state.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice
import kotlin.math.min
import kotlin.math.pow
import org.threeten.bp.Duration

internal class SplReconnectStrategy(private val mAclStatusProvider: AclStatusProvider) : ReconnectStrategy,
    DeviceSocketConnectionResultListener {

    private var mCurrentBluetoothDevice: BluetoothDevice? = null
    /**
     * Counts failed reconnects for mCurrentBluetoothDevice. The wait is 2^count seconds, capped at
     * 30: counts 0 through 4 give 1, 2, 4, 8 and 16 seconds, and a count of 5 gives 32, capped to
     * 30.
     */
    private var mCurrentDisconnectCount = 0L
    override fun shouldReconnect(aBluetoothDevice: BluetoothDevice): Boolean {
        // Switching to a different device resets the count, so one device's failures don't slow or
        // block another.
        if (mCurrentBluetoothDevice != aBluetoothDevice) {
            mCurrentBluetoothDevice = aBluetoothDevice
            mCurrentDisconnectCount = 0L
        }

        return mCurrentBluetoothDevice?.let {
            when (mAclStatusProvider.queryAclStatus(it)) {
                DeviceAclStatus.AclStatus.Connected -> true
                // With an unknown ACL state, reconnects are allowed only after 0, 1 or 2 failures.
                // The third failure stops them.
                DeviceAclStatus.AclStatus.Unknown -> mCurrentDisconnectCount < MAX_DISCONNECTS_FOR_UNKNOWN
                DeviceAclStatus.AclStatus.Disconnected -> false
            }
        } ?: false
    }

    // exponential backoff, capped at 30 seconds
    override fun timeBeforeReconnect(): Duration = Duration.ofSeconds(
        min(2.0.pow(mCurrentDisconnectCount.toDouble()).toLong(), 30L)
    )

    override fun reconnect(
        aConnector: (BluetoothDevice, DeviceSocketConnectionResultListener) -> Unit,
        aBluetoothDevice: BluetoothDevice
    ) {
        if (mCurrentBluetoothDevice != aBluetoothDevice) {
            mCurrentBluetoothDevice = aBluetoothDevice
            mCurrentDisconnectCount = 0L
        }

        // Passes this object as the result listener, so the connector's outcome comes back to
        // socketConnected or socketConnectFailed.
        aConnector(aBluetoothDevice, this)
    }

    override fun socketConnected(aBluetoothDevice: BluetoothDevice) {
        // Clearing the device means the next shouldReconnect or reconnect for any device starts
        // again from a count of 0.
        mCurrentBluetoothDevice = null
        mCurrentDisconnectCount = 0L
    }

    override fun socketConnectFailed(aBluetoothDevice: BluetoothDevice) {
        // A failure counts only for the device being tracked. Results for other devices are
        // ignored.
        if (mCurrentBluetoothDevice == aBluetoothDevice) {
            mCurrentDisconnectCount++
        }
    }

    companion object {
        private const val MAX_DISCONNECTS_FOR_UNKNOWN = 3L
    }
}
