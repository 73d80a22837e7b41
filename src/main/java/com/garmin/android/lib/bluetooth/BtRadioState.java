package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

/**
 * State of the phone's Bluetooth radio.
 */
@Keep
public enum BtRadioState {
    POWEROFF,
    POWERON;
}
