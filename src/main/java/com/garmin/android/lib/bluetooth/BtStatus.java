package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

/**
 * Outcome reported with a device connection change.
 */
@Keep
public enum BtStatus {
    OK,
    RADIOOFF,
    INSUFFICIENTAUTHORIZATION,
    OTHER;
}
