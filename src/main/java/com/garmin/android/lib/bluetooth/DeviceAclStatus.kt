/*
 * Tracks one device's ACL status, the time it last changed, and how many disconnects have happened
 * in a row. Equality and hashing use only the device, while compareTo orders by status priority
 * and then by time. onConnected and onDisconnected move an Unknown status to a definite one and
 * refresh the timestamp. setAclStatus also clears the disconnect counter.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice
import com.garmin.android.lib.base.system.SystemLog
import org.threeten.bp.Instant

class DeviceAclStatus(override val mBluetoothDevice: BluetoothDevice) :
    AclStatusHolder,
    Comparable<DeviceAclStatus> {

    /**
     * Stays Unknown until setAclStatus or a connection event resolves it.
     */
    var aclStatus: AclStatus = AclStatus.Unknown
        private set

    /**
     * The time the ACL status was last set or a connection event was recorded
     */
    var statusSince: Instant = Instant.now()
        private set

    /**
     * Counts consecutive onDisconnected calls since the last setAclStatus or onConnected.
     */
    private var failureCount: Int = 0

    override fun setAclStatus(aValue: AclStatus) {
        aclStatus = aValue
        failureCount = 0
        this.statusSince = Instant.now()
        SystemLog.debug(TAG, "$this set ACL=$aclStatus at $statusSince")
    }

    /**
     * Priorities order Disconnected (0) below Unknown (1), and Unknown below Connected (2).
     */
    sealed class AclStatus constructor(private val mPriority: Int) : Comparable<AclStatus> {
        object Disconnected : AclStatus(0)
        object Unknown : AclStatus(1)
        object Connected : AclStatus(2)

        override fun compareTo(other: AclStatus): Int {
            return compareValues(mPriority, other.mPriority)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceAclStatus) return false

        // Two entries for the same device are equal even when their status or time differs and
        // compareTo is nonzero.
        if (mBluetoothDevice != other.mBluetoothDevice) return false
        return true
    }

    override fun compareTo(other: DeviceAclStatus): Int {
        // Connected sorts after Unknown whatever the times; with equal statuses, the older
        // statusSince sorts first.
        return compareValuesBy(this, other, { it.aclStatus }, { it.statusSince })
    }

    override fun hashCode(): Int {
        return mBluetoothDevice.hashCode()
    }

    fun onConnected() {
        if (aclStatus == AclStatus.Unknown) {
            SystemLog.debug(TAG, "connected to $this with unknown aclStatus. Setting aclStatus to connected")
            setAclStatus(AclStatus.Connected)
        }
        failureCount = 0
        statusSince = Instant.now()
    }

    fun onDisconnected() {
        if (aclStatus == AclStatus.Unknown) {
            SystemLog.debug(TAG, "disconnected from $this with unknown aclStatus. Setting aclStatus to disconnected")
            setAclStatus(AclStatus.Disconnected)
        }

        // After nine failures the tenth sets Disconnected, and setAclStatus resets the count to 0,
        // so the warning repeats on every tenth consecutive failure.
        if (++failureCount == 10) {
            SystemLog.warn(TAG, "Failed to connect to $this 10 times in a row. Setting aclStatus disconnected")
            setAclStatus(AclStatus.Disconnected)
        }
        statusSince = Instant.now()
    }

    override fun toString(): String {
        return "DeviceAclStatus(mBluetoothDevice=$mBluetoothDevice)"
    }

    private companion object {
        val TAG = DeviceAclStatus::class.java.simpleName
    }
}
