/*
 * Declares the radio contract: the current BleRadioState can be read, and observers can be added
 * or removed.
 */
package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

/**
 * The phone's Bluetooth radio state.
 */
@Keep
public abstract class BleRadioIntf {
    public abstract BleRadioState getRadioState();

    public abstract void addObserver(BleRadioObserverIntf observer);

    public abstract void removeObserver(BleRadioObserverIntf observer);
}
