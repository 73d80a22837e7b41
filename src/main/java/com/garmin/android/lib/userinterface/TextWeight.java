package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Weight of a font.
 */
@Keep
public enum TextWeight
{
    ;
}
