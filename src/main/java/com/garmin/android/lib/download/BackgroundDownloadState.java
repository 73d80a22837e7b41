package com.garmin.android.lib.download;

import androidx.annotation.Keep;

/**
 * State of one file of a background download.
 */
@Keep
public enum BackgroundDownloadState {
    DOWNLOADING,
    SUCCESS,
    ERROR;
}
