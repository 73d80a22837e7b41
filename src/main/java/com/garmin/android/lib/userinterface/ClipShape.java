package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Shape a button's content is clipped to.
 */
@Keep
public enum ClipShape
{
    ;
}
