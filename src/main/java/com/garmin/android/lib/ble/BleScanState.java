package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

/**
 * State of a BLE scanner.
 */
@Keep
public enum BleScanState {
    IDLE,
    SCANNING;
}
