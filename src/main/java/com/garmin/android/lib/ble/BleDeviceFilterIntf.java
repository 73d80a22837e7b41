package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Lists the devices already connected to the phone that offer any of the given services.
 */
@Keep
public abstract class BleDeviceFilterIntf {
    public abstract ArrayList<BleDeviceIntf> getConnectedDevices(ArrayList<String> serviceUuidsSupported);
}
