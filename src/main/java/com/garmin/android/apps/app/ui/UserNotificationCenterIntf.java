/*
 * Abstract notification center to be implemented in Java. It can show a notification now with a
 * string map of extra data, schedule one for a time given in milliseconds, or cancel one by
 * identifier.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public abstract class UserNotificationCenterIntf {
    public abstract void showNotification(String aIdentifier, String aTitle, String aText, UserNotificationCategory aCategory, UserNotificationAction aAction, UserNotificationChannel aChannelId, HashMap<String, String> aData);

    public abstract void scheduleNotification(String aIdentifier, String aTitle, String aText, UserNotificationCategory aCategory, UserNotificationAction aAction, UserNotificationChannel aChannelId, long aTimeMillis);

    /**
     * Its only argument is the identifier string, the same first parameter that showNotification
     * and scheduleNotification take.
     */
    public abstract void cancelNotification(String aIdentifier);
}
