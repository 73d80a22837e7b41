package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

/**
 * A device found by a Bluetooth scan.
 */
@Keep
public abstract class ScannerDeviceIntf {
    public abstract String id();

    public abstract String name();
}
