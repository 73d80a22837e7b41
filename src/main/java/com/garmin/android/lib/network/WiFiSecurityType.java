package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * Security of a Wi-Fi network to join.
 */
@Keep
public enum WiFiSecurityType {
    NONE,
    WEP,
    WPA,
    WPA2;
}
