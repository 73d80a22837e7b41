package com.garmin.android.lib.ble;

/**
 * Interface definition for a callback to be invoked by BondingStateAdapter.
 */
public interface BondingStateObserverIntf {
	
	/**
	 * Get called if state or prevState change between Bond none, bonded or bonding
	 * 
	 * - state The new state of bonding
	 * - prevState The previous state of bonding
	 * - reason The reason for changing the bonding state
	 */
    void bondingStateUpdated(int state, int prevState, int reason);
    
}
