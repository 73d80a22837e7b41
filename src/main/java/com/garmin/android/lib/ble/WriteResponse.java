package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

/**
 * Whether a characteristic write waits for the device to respond.
 */
@Keep
public enum WriteResponse {
    WRITEWITHRESPONSE,
    WRITEWITHOUTRESPONSE;
}
