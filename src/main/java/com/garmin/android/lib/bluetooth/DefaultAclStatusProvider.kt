/*
 * Keeps an in-memory record of the ACL connection state of each Bluetooth device reported by a
 * broadcast helper. The constructor subscribes an observer that records connect and disconnect
 * events for each device and forgets every device when the adapter reports STATE_OFF.
 * queryAclStatus reads this record and answers Unknown for any device not in it.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

import com.garmin.android.lib.bluetooth.DeviceAclStatus.AclStatus

class DefaultAclStatusProvider(
        aBroadcastReceiverHelper: BroadcastReceiverHelper
) : AclStatusProvider {

    private var mDevices = HashSet<DeviceAclStatus>()


    init {
        aBroadcastReceiverHelper.registerObserver(object : BroadcastReceiverHelper.Observer() {
            override fun deviceAclConnected(aDevice: BluetoothDevice) = deviceStateChanged(aDevice, AclStatus.Connected)

            override fun deviceAclDisconnected(aDevice: BluetoothDevice) = deviceStateChanged(aDevice, AclStatus.Disconnected)

            override fun bluetoothStatusChanged(aState: Int) {
                when (aState) {
                    BluetoothAdapter.STATE_OFF -> {
                        //Any known devices are stale once the adapter is off
                        mDevices.clear()
                    }
                }
            }
        })

    }

    override fun queryAclStatus(aBluetoothDevice: BluetoothDevice): AclStatus {
        return mDevices.find {
            aBluetoothDevice == it.mBluetoothDevice
        }?.aclStatus ?: AclStatus.Unknown
    }

    /**
     * A device has changed its ACL state.
     */
    private fun deviceStateChanged(device: BluetoothDevice, status: AclStatus) {

        // An existing entry for the device is updated in place; otherwise a new entry is created
        // with the status and added, so each device gets at most one entry.
        mDevices.find { device == it.mBluetoothDevice }?.also {
            it.setAclStatus(status)
        } ?: DeviceAclStatus(device).apply {
            setAclStatus(status)
        }.also {
            mDevices.add(it)
        }
    }
}
