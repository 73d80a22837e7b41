package com.garmin.android.lib.ble;

public interface BondingStrategyIntf {

	/**
     * Add BondingObserver, get notified about bond events
     * @param observer The BondingObserverIntf to be added to the list of Observers
     */
	void addBondingObserver(BondingObserverIntf observer);
	/**
	 * Stops notifications to an observer that was registered with addBondingObserver.
	 */
	void removeBondingObserver(BondingObserverIntf observer);
	void ensureBond();

	boolean isBonded();
	BondState bondState();
}
