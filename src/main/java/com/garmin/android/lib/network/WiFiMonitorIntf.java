package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * Platform Wi-Fi monitor: tells registered observers about Wi-Fi changes.
 */
@Keep
public abstract class WiFiMonitorIntf {
    public abstract void registerObserver(WiFiObserverIntf observer);

    public abstract void unregisterObserver(WiFiObserverIntf observer);
}
