package com.garmin.android.lib.video;

import androidx.annotation.Keep;

/**
 * Kind of stream player to create: plain, or one that takes pinch and scroll zooming.
 */
@Keep
public enum StreamPlayerType
{
    NORMAL,
    ZOOMABLE,
    ;
}
