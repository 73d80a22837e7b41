package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Where an overlay is anchored on the image below it; the order of the constants is relied on.
 */
@Keep
public enum Alignment
{
    TOP,
    BOTTOM,
    CENTER,
    LEADING,
    TRAILING,
    LEFT,
    RIGHT,
    TOPLEADING,
    TOPTRAILING,
    BOTTOMLEADING,
    BOTTOMTRAILING,
    TOPLEFT,
    TOPRIGHT,
    BOTTOMLEFT,
    BOTTOMRIGHT,
    ;
}
