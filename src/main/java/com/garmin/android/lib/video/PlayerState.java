package com.garmin.android.lib.video;

import androidx.annotation.Keep;

/**
 * Playback state of a native player.
 */
@Keep
public enum PlayerState
{
    IDLE,
    UNLOADED,
    LOADING,
    BUFFERING,
    PLAYING,
    PAUSED,
    SEEKING,
    STOPPED,
    ENDED,
    CLOSED,
    FAULT,
    ;
}
