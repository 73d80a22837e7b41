package com.garmin.android.apps.gecko.settings.notifications;

/**
 * Class hierarchy needed for notifications list of both notifications, sections and other items.
 */
public class NotificationsGeneralItem {

}
