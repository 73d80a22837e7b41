package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Whether a time selection takes a date only or a date and a time.
 */
@Keep
public enum TimeGranularity
{
    DATEONLY,
    DATEANDTIME,
    ;
}
