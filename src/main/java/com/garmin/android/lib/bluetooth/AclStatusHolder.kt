/*
 * Exposes a Bluetooth device together with a setter for its ACL status.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice

interface AclStatusHolder {
    val mBluetoothDevice: BluetoothDevice
    fun setAclStatus(aValue: DeviceAclStatus.AclStatus)
}
