package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Horizontal alignment of text.
 */
@Keep
public enum TextAlignment
{
    LEADING,
    CENTER,
    TRAILING,
    ;
}
