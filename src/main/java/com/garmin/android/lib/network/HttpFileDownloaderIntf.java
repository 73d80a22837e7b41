package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * A file download that can be started, paused (resumable later) and canceled.
 */
@Keep
public interface HttpFileDownloaderIntf {

    @Keep
    enum DownloaderStatus {
        eIdle,
        eDownloading,
        eComplete
    }

    void start(HttpFileDownloaderDelegateIntf callback);

    void pause();

    void cancel();

    DownloaderStatus getStatus();
}
