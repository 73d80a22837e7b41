package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public final class UserNotification {
    final int mId;
    final String mSummary;
    final Integer mEpochSec;

    public UserNotification(
            int id,
            String summary,
            Integer epochSec) {
        this.mId = id;
        this.mSummary = summary;
        this.mEpochSec = epochSec;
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

    @Override
    public String toString() {
        return "UserNotification{" +
                "mId=" + mId +
                ",mSummary=" + mSummary +
                ",mEpochSec=" + mEpochSec +
                "}";
    }
}
