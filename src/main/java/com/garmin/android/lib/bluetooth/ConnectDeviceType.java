package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

/**
 * Kind of connection a device is verified for.
 */
@Keep
public enum ConnectDeviceType {
    SPL;
}
