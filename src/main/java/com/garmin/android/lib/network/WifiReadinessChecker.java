/*
 * True only when Wi-Fi and location are both enabled; location is not queried when Wi-Fi is off.
 */
package com.garmin.android.lib.network;

public class WifiReadinessChecker {
    public static boolean isWifiAndLocationReady()
    {
        return WifiUtils.isWifiEnabled() && WifiUtils.isLocationEnabled();
    }
}
