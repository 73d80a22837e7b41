/*
 * Contract for starting, cancelling and watching the bond with one Bluetooth device, and for
 * querying its state.
 */
package com.garmin.android.lib.ble;

public interface BondController
{
    void removeBondingObserver(BondingObserverIntf aBondingObserver);
    void ensureBond();
    void cancelBond();
    boolean isBonding();
    void addBondingObserver(BondingObserverIntf aBondingObserver);
    BondState getBondState();
    boolean isBonded();
}
