package com.garmin.android.lib.video;

import androidx.annotation.Keep;

/**
 * Playback mode of an async project player. No constant is named on the platform side; values come
 * from native code only.
 */
@Keep
public enum PlayerMode
{
    ;
}
