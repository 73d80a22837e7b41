package com.garmin.android.lib.download;

import androidx.annotation.Keep;

/**
 * Outcome of one file of a download group: its URL and HTTP status code.
 */
@Keep
public final class BackgroundDownloadResult {
    /*package*/ final String mUrl;
    /*package*/ final int mStatusCode;

    public BackgroundDownloadResult(String url, int statusCode) {
        this.mUrl = url;
        this.mStatusCode = statusCode;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    @Override
    public String toString() {
        return "BackgroundDownloadResult{" + "url=" + mUrl + ", " + "statusCode=" + mStatusCode + "}";
    }
}
