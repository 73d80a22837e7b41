/*
 * Immutable payload pairing an AudioChannelEvent with an optional current time, both readable
 * through getters.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public final class AudioChannelEventArgs {
    final AudioChannelEvent mEventType;
    /**
     * A boxed Integer, so it may be null; unboxing a null result of getCurrentTime into an int
     * throws NullPointerException.
     */
    final Integer mCurrentTime;

    public AudioChannelEventArgs(
            AudioChannelEvent eventType,
            Integer currentTime) {
        this.mEventType = eventType;
        this.mCurrentTime = currentTime;
    }

    public AudioChannelEvent getEventType() {
        return mEventType;
    }

    public Integer getCurrentTime() {
        return mCurrentTime;
    }

    @Override
    public String toString() {
        return "AudioChannelEventArgs{" +
                "mEventType=" + mEventType +
                ",mCurrentTime=" + mCurrentTime +
                "}";
    }
}
