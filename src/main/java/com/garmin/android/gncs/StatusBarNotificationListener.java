package com.garmin.android.gncs;

import android.service.notification.StatusBarNotification;

/**
 * Receives the notifications posted to and removed from the status bar.
 */
public interface StatusBarNotificationListener {

    void onNotificationPosted(StatusBarNotification sbn);

    void onNotificationRemoved(StatusBarNotification sbn);
}
