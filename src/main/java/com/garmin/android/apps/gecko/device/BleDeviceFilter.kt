package com.garmin.android.apps.gecko.device

import com.garmin.android.lib.ble.BleDeviceFilterIntf
import com.garmin.android.lib.ble.BleDeviceIntf

/**
 * Stub device filter that never reports any connected devices.
 */
class BleDeviceFilter : BleDeviceFilterIntf() {
    /**
     * The requested service UUIDs are ignored, and each call returns a new empty list.
     */
    override fun getConnectedDevices(aServiceUuidsSupported: ArrayList<String>): ArrayList<BleDeviceIntf> {
        return ArrayList()
    }
}
