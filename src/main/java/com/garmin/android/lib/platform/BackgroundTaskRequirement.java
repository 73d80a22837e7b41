package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

/**
 * A condition a background task needs before it runs.
 */
@Keep
public enum BackgroundTaskRequirement {
    NETWORKCONNECTIVITY,
    EXTERNALPOWER;
}
