package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

/**
 * Bond state of a BLE device.
 */
@Keep
public enum BondState {
    NONE,
    BONDING,
    BONDED;
}
