package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * Platform Wi-Fi scan: lists the SSIDs in range for its observers.
 */
@Keep
public abstract class AvailableWifiListGetterIntf {
    public abstract void getAvailableSsidList();

    public abstract void registerObserver(AvailableWifiListGetterObserverIntf observer);

    public abstract void unregisterObserver(AvailableWifiListGetterObserverIntf observer);
}
