package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Look of a text button.
 */
@Keep
public enum ButtonType
{
    FLATSYSTEM,
    RAISEDPUSH,
    ;
}
