package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

/**
 * Bond state of a Bluetooth device.
 */
@Keep
public enum BtBondState {
    NONE,
    BONDED;
}
