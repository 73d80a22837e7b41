/*
 * Eight playback lifecycle events for an audio channel, covering start, near finish, finish,
 * failure, pause, stop, resume and a start timeout.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public enum AudioChannelEvent {
    PLAYBACKSTARTED,
    PLAYBACKNEARLYFINISHED,
    PLAYBACKFINISHED,
    PLAYBACKFAILED,
    PLAYBACKPAUSED,
    PLAYBACKSTOPPED,
    PLAYBACKRESUMED,
    PLAYBACKSTARTTIMEDOUT
}
