/*
 * Immutable pair naming a notification by its UID and the action id to apply to it, readable
 * through two getters.
 */
package com.garmin.android.apps.app.smartnotif;

import androidx.annotation.Keep;

@Keep
public final class SmartNotificationActionRequest {
    /**
     * Held as a long here, while SmartNotification keeps its UID as an int.
     */
    final long mNotificationUID;
    final int mActionID;

    public SmartNotificationActionRequest(
            long notificationUID,
            int actionID) {
        this.mNotificationUID = notificationUID;
        this.mActionID = actionID;
    }

    public long getNotificationUID() {
        return mNotificationUID;
    }

    public int getActionID() {
        return mActionID;
    }

    @Override
    public String toString() {
        return "SmartNotificationActionRequest{" +
                "mNotificationUID=" + mNotificationUID +
                ",mActionID=" + mActionID +
                "}";
    }
}
