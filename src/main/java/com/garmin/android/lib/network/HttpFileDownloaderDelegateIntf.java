/*
 * Receives a download's outcome by downloader id: the completed path, a failure kind with message,
 * or progress from 0 to 1.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

@Keep
public interface HttpFileDownloaderDelegateIntf {
    public enum DownloadError {
        eNetworkCommunicationError,
        eCanceled,
        eOther
    }

    public void downloadCompleted(String id, String path);

    public void downloadFailed(String id, DownloadError error, String message);

    public void downloadProgressChanged(String id, double progress);
};
