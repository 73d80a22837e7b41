package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * A GATT service with its characteristics.
 */
@Keep
public abstract class BleServiceIntf {
    public abstract String getId();

    public abstract ArrayList<BleCharacteristicIntf> getCharacteristics();
}
