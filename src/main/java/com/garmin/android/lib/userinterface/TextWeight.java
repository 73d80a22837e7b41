package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Weight of a font, lightest first.
 */
@Keep
public enum TextWeight
{
    ULTRA_LIGHT,
    THIN,
    LIGHT,
    REGULAR,
    MEDIUM,
    SEMIBOLD,
    BOLD,
    HEAVY,
    BLACK,
    ;
}
