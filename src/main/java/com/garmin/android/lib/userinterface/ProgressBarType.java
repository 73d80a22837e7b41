package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Kind of progress bar.
 */
@Keep
public enum ProgressBarType
{
    LINEAR,
    CIRCULAR,
    INDETERMINANT,
    ;
}
