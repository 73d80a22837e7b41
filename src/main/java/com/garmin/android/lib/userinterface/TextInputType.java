package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Kind of text a text input takes.
 */
@Keep
public enum TextInputType
{
    TEXT,
    PASSWORD,
    NAME,
    EMAIL,
    PHONE,
    NUMBER,
    DECIMAL,
    TEXTNOAUTOCORRECT,
    MULTILINETEXT,
    ;
}
