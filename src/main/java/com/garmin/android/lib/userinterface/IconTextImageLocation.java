package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Where a button's icon sits relative to its text.
 */
@Keep
public enum IconTextImageLocation
{
    LEADING,
    TRAILING,
    TOP,
    BOTTOM,
    CENTER,
    ;
}
