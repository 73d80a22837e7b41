package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

/**
 * Connection state of a Bluetooth device.
 */
@Keep
public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED;
}
