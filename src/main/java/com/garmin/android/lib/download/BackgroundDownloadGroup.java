package com.garmin.android.lib.download;

import androidx.annotation.Keep;

/**
 * A download group to restore: its id and whether it may only use Wi-Fi.
 */
@Keep
public final class BackgroundDownloadGroup {
    /*package*/ final String mGroupId;
    /*package*/ final boolean mWiFiOnly;

    public BackgroundDownloadGroup(String groupId, boolean wiFiOnly) {
        this.mGroupId = groupId;
        this.mWiFiOnly = wiFiOnly;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public boolean getWiFiOnly() {
        return mWiFiOnly;
    }

    @Override
    public String toString() {
        return "BackgroundDownloadGroup{" + "groupId=" + mGroupId + ", " + "wiFiOnly=" + mWiFiOnly + "}";
    }
}
