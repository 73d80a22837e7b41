package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

/**
 * Outcome of a GATT operation or connection change.
 */
@Keep
public enum Status {
    OK,
    READNOTPERMITTED,
    WRITENOTPERMITTED,
    INSUFFECIENTAUTHENTICATION,
    REQUESTNOTSUPPORTED,
    INVALIDATTRIBUTELENGTH,
    INSUFFECIENTENCRYPTION,
    BADCHARACTERISTICS,
    DEVICEDISCONNECTED,
    TIMEDOUT,
    OTHER;
}
