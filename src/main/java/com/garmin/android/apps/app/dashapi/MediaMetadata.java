/*
 * Immutable value holding one media item's video type, creation date, duration and a return code,
 * exposed through getters and toString.
 */
package com.garmin.android.apps.app.dashapi;

import androidx.annotation.Keep;

@Keep
public final class MediaMetadata {
    final int mVideoType;

    /**
     * Stored as a double; this class fixes no unit or epoch for it.
     */
    final double mCreationDate;

    final double mDuration;

    /**
     * A status int travels with the data in the same object; the constructor accepts any value.
     */
    final int mReturnCode;

    public MediaMetadata(
            int videoType,
            double creationDate,
            double duration,
            int returnCode) {
        this.mVideoType = videoType;
        this.mCreationDate = creationDate;
        this.mDuration = duration;
        this.mReturnCode = returnCode;
    }

    public int getVideoType() {
        return mVideoType;
    }

    public double getCreationDate() {
        return mCreationDate;
    }

    public double getDuration() {
        return mDuration;
    }

    public int getReturnCode() { return mReturnCode; }

    @Override
    public String toString() {
        // Fields are joined with commas and no spaces, e.g.
        // MediaMetadata{mVideoType=1,mCreationDate=0.0,mDuration=2.5,mReturnCode=0}.
        return "MediaMetadata{" +
                "mVideoType=" + mVideoType +
                "," + "mCreationDate=" + mCreationDate +
                "," + "mDuration=" + mDuration +
                "," + "mReturnCode=" + mReturnCode +
                "}";
    }
}
