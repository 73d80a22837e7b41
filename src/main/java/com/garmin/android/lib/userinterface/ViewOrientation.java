package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Orientation of a control.
 */
@Keep
public enum ViewOrientation
{
    HORIZONTAL,
    VERTICAL,
    ;
}
