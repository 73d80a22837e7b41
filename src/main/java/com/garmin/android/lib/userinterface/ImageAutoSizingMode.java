package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * How an image view and its content are sized to each other.
 */
@Keep
public enum ImageAutoSizingMode
{
    SIZEVIEWTOCONTENT,
    SCALECONTENTTOFILLVIEW,
    ;
}
