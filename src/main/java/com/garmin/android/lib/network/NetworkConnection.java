package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * State of the network connection.
 */
@Keep
public enum NetworkConnection {
    /**
     * Returned by currentStatus() and passed to networkConnectionChanged().
     */
    CONNECTED,
    DISCONNECTED,
    LOWBANDWIDTH,
    HIGHBANDWIDTH,
}
