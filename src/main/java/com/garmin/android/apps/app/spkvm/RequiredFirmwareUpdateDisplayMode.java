/*
 * Three phases a required firmware update screen shows, stored as its view state's display mode.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public enum RequiredFirmwareUpdateDisplayMode {
    DOWNLOADING,
    TRANSFERRING,
    AWAITINGRESTART
    ;
}
