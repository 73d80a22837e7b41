/*
 * Holds one immutable user notification: an int id, a summary, optional epoch seconds, a body and
 * a URL, all set once by the constructor.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public final class UserNotification {
    final int mId;
    final String mSummary;
    /**
     * Boxed, unlike mId, so it may be null; auto-unboxing a null result of getEpochSec throws
     * NullPointerException.
     */
    final Integer mEpochSec;
    final String mBody;
    final String mUrl;

    /**
     * Nothing is checked; the strings and epochSec may all be null.
     */
    public UserNotification(
            int id,
            String summary,
            Integer epochSec,
            String body,
            String url) {
        this.mId = id;
        this.mSummary = summary;
        this.mEpochSec = epochSec;
        this.mBody = body;
        this.mUrl = url;
    }

    public int getId() {
        return mId;
    }

    public String getSummary() {
        return mSummary;
    }

    public Integer getEpochSec() {
        return mEpochSec;
    }

    public String getBody() {
        return mBody;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public String toString() {
        // Null fields print as null, for example mEpochSec=null.
        return "UserNotification{" +
                "mId=" + mId +
                ",mSummary=" + mSummary +
                ",mEpochSec=" + mEpochSec +
                ",mBody=" + mBody +
                ",mUrl=" + mUrl +
                "}";
    }
}
