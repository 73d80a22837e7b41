package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothDevice;

/** interface to create BleDevice */
public interface BleDeviceFactoryIntf {
  /**
   * function to create the device
   *
   * @param device device created by Android
   *
   * @return the device
   */
  BleDevice create(BluetoothDevice device);
}
