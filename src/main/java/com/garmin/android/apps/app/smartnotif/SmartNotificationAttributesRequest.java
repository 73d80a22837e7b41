/*
 * Request for the attributes of one notification, identified by a long UID, listing each attribute
 * wanted together with its length limit.
 */
package com.garmin.android.apps.app.smartnotif;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SmartNotificationAttributesRequest {
    /**
     * A long, matching SmartNotificationActionRequest but not the int UID in SmartNotification.
     */
    final long mNotificationUID;
    final ArrayList<SmartNotificationAttributeParameter> mParams;

    public SmartNotificationAttributesRequest(
            long notificationUID,
            ArrayList<SmartNotificationAttributeParameter> params) {
        this.mNotificationUID = notificationUID;
        // Kept by reference, so any changes the caller makes to the list after construction are
        // seen through getParams.
        this.mParams = params;
    }

    public long getNotificationUID() {
        return mNotificationUID;
    }

    public ArrayList<SmartNotificationAttributeParameter> getParams() {
        return mParams;
    }

    @Override
    public String toString() {
        return "SmartNotificationAttributesRequest{" +
                "mNotificationUID=" + mNotificationUID +
                ",mParams=" + mParams +
                "}";
    }
}
