package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

/**
 * How long a GATT connect may take.
 */
@Keep
public enum ConnectionTimeout {
    SYSTEM,
    NONE;
}
