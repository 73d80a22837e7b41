package com.garmin.android.lib.network;

/**
 * Tells whether the app chose the current Wi-Fi network (for example a camera's network).
 */
public interface CurrentWifiControlProviderIntf {

    boolean isAppChosenNetwork();
}
