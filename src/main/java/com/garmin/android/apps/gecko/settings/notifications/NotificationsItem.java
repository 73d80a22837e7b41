/*
 * Holds one user notification together with its index and the list size it was created with. The
 * adapter reads the notification and index, and the stored count is available through
 * getItemCount.
 */
package com.garmin.android.apps.gecko.settings.notifications;

import com.garmin.android.apps.app.spk.UserNotification;

/**
 * A general notifications item.
 */
public class NotificationsItem extends NotificationsGeneralItem {
    UserNotification mUserNotification;
    private int mIndex;
    private int mItemCount;

    public NotificationsItem(UserNotification userNotification, int index, int listSize) {
        mUserNotification = userNotification;
        mIndex = index;
        mItemCount = listSize;
    }

    public UserNotification getUserNotification() {
        return mUserNotification;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getItemCount() {
        return mItemCount;
    }
}
