package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

/**
 * How a background task is scheduled.
 */
@Keep
public enum BackgroundTaskType {
}
