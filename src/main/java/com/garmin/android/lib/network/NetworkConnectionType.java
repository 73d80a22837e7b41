package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * Type of network connection: airplane mode, local wireless connection
 * (Wi-Fi that's local, i.e. works, but has no Internet access), Wi-Fi with
 * Internet access, or cellular data network.
 */
@Keep
public enum NetworkConnectionType {
    /**
     * Reported when no network is connected, e.g. airplane mode.
     */
    NONE,
    WIFILOCALCONNECTION,
    WIFIINTERNETCONNECTION,
    MOBILEDATAINTERNETCONNECTION,
}
