package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * Platform Wi-Fi switcher: joins the named network and reports the result to its observers.
 */
@Keep
public abstract class WiFiSwitcherIntf {
    public abstract void requestWiFiSwitch(String ssid, String password, WiFiSecurityType securityType);

    public abstract void cancelWifiSwitch();

    public abstract void requestInternetConnection();

    public abstract boolean requiresSystemWifiEnabled();

    public abstract boolean wifiSwitchBackgroundsApp();

    public abstract boolean isVpnRunning();

    public abstract void registerObserver(WiFiSwitcherObserverIntf observer);

    public abstract void unregisterObserver(WiFiSwitcherObserverIntf observer);
}
