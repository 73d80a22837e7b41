/*
 * Holds one immutable playback report: a float rate, a PlaybackState and an int position in
 * milliseconds.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public final class PlaybackEvent {
    final float mPlaybackRate;
    /**
     * There are no getters; the state may be null, because the constructor does not check it.
     */
    final PlaybackState mState;
    final int mPositionMs;

    public PlaybackEvent(
            float playbackRate,
            PlaybackState state,
            int positionMs) {
        this.mPlaybackRate = playbackRate;
        this.mState = state;
        this.mPositionMs = positionMs;
    }

    @Override
    public String toString() {
        return "PlaybackEvent{" +
                "mPlaybackRate=" + mPlaybackRate +
                ",mState=" + mState +
                ",mPositionMs=" + mPositionMs +
                "}";
    }
}
