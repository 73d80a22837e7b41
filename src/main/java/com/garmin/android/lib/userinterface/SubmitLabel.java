package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Label of the keyboard's action key.
 */
@Keep
public enum SubmitLabel
{
    DONE,
    GO,
    NEXT,
    SEARCH,
    SEND,
    ;
}
