/*
 * Decides, for each Bluetooth device, whether a connection attempt may start now and how long to
 * wait before retrying. It goes by the device type, the ACL status from the provider, the app's
 * foreground state and a per-address count of consecutive failed connects. runConnector hands the
 * tracker itself to the connector as its ConnectCallback, so the connector's success and failure
 * reports update that count, and an ACL connect of a bonded ROCKET device also resets it.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.Lifecycle
import com.garmin.android.lib.bluetooth.DeviceAclStatus.AclStatus
import com.garmin.android.lib.bluetooth.ServiceUuids.DeviceType
import java.lang.ref.WeakReference
import org.threeten.bp.Duration
import kotlin.math.min
import kotlin.math.pow

class ConnectBackoffTracker(
    mAclStatusProvider: ScannerDeviceFactory,
    aProcessLifecycle: Lifecycle,
    aBroadcastReceiverHelper: BluetoothEventHub
) : ConnectCallback {
    private val aclStatusProvider: ScannerDeviceFactory
    private val processLifecycle: WeakReference<Lifecycle>
    /**
     * Despite its name, each value is a failure count per device address: it goes up by one on
     * each failed connect, is set to 0 on success, and a missing entry counts as 0.
     */
    private val lastAttemptTimes: HashMap<String, Long> = HashMap()

    init {
        this.aclStatusProvider = mAclStatusProvider
        this.processLifecycle = WeakReference(aProcessLifecycle)

        aBroadcastReceiverHelper.addListener(object : BluetoothEventHub.BluetoothEventListener() {
            override fun onDeviceConnected(aDevice: BluetoothDevice) {
                if (aDevice.isBondedSafely) {
                    val deviceType = aDevice.deviceType
                    if (deviceType == DeviceType.ROCKET) {
                        lastAttemptTimes[aDevice.address] = 0L
                    }
                }
            }
        })
    }

    private fun isAppInForeground(): Boolean {
        // Only RESUMED counts as foreground; if the lifecycle has been garbage-collected, the app
        // is treated as being in the background.
        val state = processLifecycle.get()?.currentState ?: return false
        return when (state) {
            Lifecycle.State.CREATED,
            Lifecycle.State.STARTED -> false

            Lifecycle.State.RESUMED -> true
            Lifecycle.State.INITIALIZED,
            Lifecycle.State.DESTROYED -> false
        }
    }

    private fun getAttemptCount(aBluetoothDevice: BluetoothDevice): Long {
        return lastAttemptTimes[aBluetoothDevice.address] ?: 0L
    }

    override fun onSocketConnected(aBluetoothDevice: BluetoothDevice) {
        lastAttemptTimes[aBluetoothDevice.address] = 0L
    }

    override fun onSocketConnectFailed(aBluetoothDevice: BluetoothDevice) {
        val nCount = getAttemptCount(aBluetoothDevice)
        lastAttemptTimes[aBluetoothDevice.address] = nCount + 1
    }

    fun runConnector(
        aConnector: (BluetoothDevice, ConnectCallback) -> Unit,
        aBluetoothDevice: BluetoothDevice
    ) {
        aConnector(aBluetoothDevice, this)
    }

    fun canConnectNow(aBluetoothDevice: BluetoothDevice): Boolean {
        val nAttemptCount = getAttemptCount(aBluetoothDevice)
        val aclStatus = aclStatusProvider.createConnection(aBluetoothDevice)
        val deviceType = aBluetoothDevice.deviceType
        // For example, a ROCKET device with ACL Connected and two recorded failures may connect,
        // but after a third failure it may not until the count is reset. Types not listed here go
        // by ACL status alone and retry an Unknown status only below three failures.
        return when (deviceType) {
            DeviceType.TREAD_AUDIO -> isAppInForeground()
            DeviceType.DRIVE -> true

            DeviceType.VRUM,
            DeviceType.ROCKET -> aclStatus == AclStatus.Connected && nAttemptCount < 3

            else -> when (aclStatus) {
                AclStatus.Disconnected -> false
                AclStatus.Connected -> true
                AclStatus.Unknown -> nAttemptCount < 3
            }
        }
    }

    fun getRetryDelay(aBluetoothDevice: BluetoothDevice): Duration {
        val nAttemptCount = getAttemptCount(aBluetoothDevice)
        // The delay is 2^count seconds, capped at 3 for ROCKET, DRIVE and VRUM and at 30 for other
        // types. Counts 0, 1 and 2 give 1, 2 and 3 (from 4) seconds for the first group, while
        // count 5 gives 32 seconds, capped to 30 for the rest.
        val powerVal = 2.0.pow(nAttemptCount.toDouble())
        val deviceType = aBluetoothDevice.deviceType
        return when (deviceType) {
            DeviceType.ROCKET,
            DeviceType.DRIVE,
            DeviceType.VRUM -> Duration.ofSeconds(min(powerVal.toLong(), 3L))

            else -> Duration.ofSeconds(min(powerVal.toLong(), 30L))
        }
    }

    companion object {
        private val TAG: String = ConnectBackoffTracker::class.java.simpleName
    }
}
