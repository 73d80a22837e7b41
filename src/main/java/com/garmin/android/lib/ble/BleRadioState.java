package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

/**
 * State of the phone's Bluetooth radio.
 */
@Keep
public enum BleRadioState {
    UNKNOWN,
    RESETTING,
    UNSUPPORTED,
    UNAUTHORIZED,
    POWEROFF,
    POWERON;
}
