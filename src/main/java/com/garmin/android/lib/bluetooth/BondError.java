package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

/**
 * Why bonding with a device failed.
 */
@Keep
public enum BondError {
    NODEVICESFOUND,
    DISCOVERYFAILED,
    PROTOCOLSNOTFOUND,
    CONNECTIONFAILED,
    BONDFAILED;
}
