package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Platform lookup of BLE devices by address.
 */
@Keep
public abstract class BleDeviceProviderImplIntf {
    public abstract BleDeviceIntf GetDevice(String address);

    public abstract ArrayList<BleDeviceIntf> GetDevices(ArrayList<String> deviceIds);
}
