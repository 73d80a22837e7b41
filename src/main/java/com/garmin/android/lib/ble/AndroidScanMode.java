package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

/**
 * BLE scan modes of the Android scanner.
 */
@Keep
public enum AndroidScanMode {
    LOWLATENCY,
    BALANCED,
    LOWPOWER,
    OPPORTUNISTIC;
}
