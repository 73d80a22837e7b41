package com.garmin.android.lib.ble;

/**
 * Observer for bond device state changes.
 *
 */
public interface BondStateObserver
{
    /**
     * Call back to be used when the bonding state changes.
     * @param aNewBondState The new bonding state.
     * @param aPrevBondState The previous bonding state.
     * @param aReason The reason the state changed.
     */
    void onBondStateChanged(int aNewBondState, int aPrevBondState, int aReason);
}
