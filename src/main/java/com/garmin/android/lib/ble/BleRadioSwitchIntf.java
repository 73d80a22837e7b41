package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

/**
 * Turns the phone's Bluetooth radio on or off.
 */
@Keep
public abstract class BleRadioSwitchIntf {
    public abstract void switchOn();

    public abstract void switchOff();
}
