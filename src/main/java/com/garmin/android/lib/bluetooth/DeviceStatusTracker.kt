/*
 * Keeps the last ACL connect or disconnect status seen from the event hub for each device and
 * answers status queries from it. Devices with no recorded event report Unknown, and all entries
 * are dropped when the adapter turns off.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.garmin.android.lib.bluetooth.DeviceAclStatus.AclStatus

class DeviceStatusTracker(aBroadcastReceiverHelper: BluetoothEventHub) : ScannerDeviceFactory {
    private var devices: HashSet<DeviceAclStatus> = HashSet()

    init {
        aBroadcastReceiverHelper.addListener(object : BluetoothEventHub.BluetoothEventListener() {
            override fun onAdapterStateChanged(state: Int) {
                if (state == BluetoothAdapter.STATE_OFF) {
                    devices.clear()
                }
            }

            override fun onDeviceConnected(aDevice: BluetoothDevice) {
                applyStatus(aDevice, AclStatus.Connected)
            }

            override fun onDeviceDisconnected(aDevice: BluetoothDevice) {
                applyStatus(aDevice, AclStatus.Disconnected)
            }
        })
    }

    private fun applyStatus(device: BluetoothDevice, status: AclStatus) {
        // Finds the entry by device equality with a linear scan, then updates it in place or adds
        // a new one, so each device has at most one entry.
        val deviceAclStatus = devices.firstOrNull { it.mBluetoothDevice == device }
        deviceAclStatus?.let {
            it.setAclStatus(status)
        } ?: run {
            devices.add(DeviceAclStatus(device).apply { setAclStatus(status) })
        }
    }

    override fun createConnection(aBluetoothDevice: BluetoothDevice): AclStatus {
        return devices.firstOrNull { it.mBluetoothDevice == aBluetoothDevice }?.aclStatus ?: AclStatus.Unknown
    }
}
