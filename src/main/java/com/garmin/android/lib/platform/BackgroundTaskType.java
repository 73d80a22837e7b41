package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

/**
 * How a background task is scheduled: a short refresh, or longer processing that may need the
 * requirements of {@link BackgroundTaskRequirement}. On Android both run as one-time work.
 */
@Keep
public enum BackgroundTaskType {
    APPREFRESH,
    PROCESSING;
}
