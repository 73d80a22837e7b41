package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Automatic capitalization of a text input.
 */
@Keep
public enum TextCapitalization
{
    NONE,
    CHARACTERS,
    WORDS,
    SENTENCES,
    ;
}
