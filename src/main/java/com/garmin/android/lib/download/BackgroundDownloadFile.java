/*
 * Carries one file's record for BackgroundFileDownloadIntf.restore: the constructor stores the
 * five values and the getters return them as given. All five fields are final and there are no
 * setters, so a record keeps the values it was built with.
 */
package com.garmin.android.lib.download;

import androidx.annotation.Keep;

/**
 * A queued file to restore: the platform request id, its group, source URL, target path and state.
 */
@Keep
public final class BackgroundDownloadFile {
    /*package*/ final String mRequestId;
    /*package*/ final String mGroupId;
    /*package*/ final String mUrl;
    /*package*/ final String mLocalPath;
    /*package*/ final BackgroundDownloadState mState;

    public BackgroundDownloadFile(String requestId, String groupId, String url, String localPath, BackgroundDownloadState state) {
        this.mRequestId = requestId;
        this.mGroupId = groupId;
        this.mUrl = url;
        this.mLocalPath = localPath;
        this.mState = state;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public BackgroundDownloadState getState() {
        return mState;
    }

    @Override
    public String toString() {
        // Builds a one-line description of all five fields, the URL and target path included, for
        // logs.
        return "BackgroundDownloadFile{" + "requestId=" + mRequestId + ", " + "groupId=" + mGroupId + ", " + "url=" + mUrl + ", " + "localPath=" + mLocalPath + ", " + "state=" + mState + "}";
    }
}
