/*
 * Abstract device handle. getGatt gives the GATT client, and ensureBond starts bonding. Observers
 * added and removed here follow the bonding, and getBondState reads its current state.
 */
package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

/**
 * A BLE device: identity, GATT client and bonding.
 */
@Keep
public abstract class BleDeviceIntf {
    public abstract String getId();

    public abstract String getName();

    public abstract BleGattIntf getGatt();

    public abstract void addBondingObserver(BondingObserverIntf observer);

    public abstract void removeBondingObserver(BondingObserverIntf observer);

    public abstract void ensureBond();

    public abstract BondState getBondState();
}
