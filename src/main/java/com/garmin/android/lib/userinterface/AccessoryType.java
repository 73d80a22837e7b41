package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Control shown at the end of a table row.
 */
@Keep
public enum AccessoryType
{
    CHECKBOXOFF,
    CHECKBOXON,
    DISCLOSURE,
    ENDBUTTON,
    INFO,
    RADIOOFF,
    RADIOON,
    BODYBUTTON,
    ;
}
