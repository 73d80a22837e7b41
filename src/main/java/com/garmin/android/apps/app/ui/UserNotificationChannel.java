package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

/**
 * Notification channels; the constant name is the Android channel id.
 */
@Keep
public enum UserNotificationChannel {
    GENERAL,
    STATUS,
    FIRMWAREUPDATE
}
