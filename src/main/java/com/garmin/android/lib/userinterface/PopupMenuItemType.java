package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Kind of popup menu entry.
 */
@Keep
public enum PopupMenuItemType
{
    ACTION,
    TOGGLE,
    DIVIDER,
    ;
}
