/*
 * The three GATT connection states that connectionStateChanged reports.
 */
package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

/**
 * GATT connection state.
 */
@Keep
public enum State {
    UNKNOWN,
    DISCONNECTED,
    CONNECTED;
}
