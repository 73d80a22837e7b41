package app.bluetooth

import com.garmin.android.lib.ble.BleDeviceFilterIntf
import com.garmin.android.lib.ble.BleDeviceIntf

/**
 * This class eliminates any connected bluetooth device.
 */
class NoConnectedDeviceFilter : BleDeviceFilterIntf() {
  /**
   * Always returns a new empty list, whatever service UUIDs are requested.
   */
  override fun getConnectedDevices(aServiceUuidsSupported: ArrayList<String>):
      ArrayList<BleDeviceIntf> = ArrayList()
}
