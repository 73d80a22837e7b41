package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Interface to to allow StatusMonitors to call into the ScanState
 * to get the status of the ACL.
 */
interface AclStatusProvider
{
    /**
     * Query the status of the ACL
     * @param aBluetoothDevice The device whose status we want
     * @return The status of the ACL
     */
    fun queryAclStatus(aBluetoothDevice: BluetoothDevice): DeviceAclStatus.AclStatus
}
