package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * One corner of a view, leading and trailing following the layout direction.
 */
@Keep
public enum Corners
{
    TOPLEADING,
    TOPTRAILING,
    BOTTOMLEADING,
    BOTTOMTRAILING,
    ;
}
