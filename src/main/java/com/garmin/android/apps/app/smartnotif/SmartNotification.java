/*
 * Immutable record of one smart notification: an event id, flags, category id and count, and an
 * int notification UID, with a toString that lists every field.
 */
package com.garmin.android.apps.app.smartnotif;

import androidx.annotation.Keep;

@Keep
public final class SmartNotification {
    /**
     * Fields are package-private and have no getters, so Java code outside this package sees them
     * only through toString.
     */
    final int mEventId;
    final int mEventFlags;
    final int mCategoryId;
    final int mCategoryCount;
    final int mNotificationUID;

    public SmartNotification(
            int eventId,
            int eventFlags,
            int categoryId,
            int categoryCount,
            int notificationUID) {
        this.mEventId = eventId;
        this.mEventFlags = eventFlags;
        this.mCategoryId = categoryId;
        this.mCategoryCount = categoryCount;
        this.mNotificationUID = notificationUID;
    }

    @Override
    public String toString() {
        // Joins the fields in declaration order, for example
        // SmartNotification{mEventId=1,mEventFlags=0,mCategoryId=2,mCategoryCount=1,mNotificationUID=7}.
        return "SmartNotification{" +
                "mEventId=" + mEventId +
                ",mEventFlags=" + mEventFlags +
                ",mCategoryId=" + mCategoryId +
                ",mCategoryCount=" + mCategoryCount +
                ",mNotificationUID=" + mNotificationUID +
                "}";
    }
}
