/*
 * Reply carrying a notification UID and the attribute id/value pairs returned for it.
 */
package com.garmin.android.apps.app.smartnotif;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SmartNotificationAttributesResponse {
    /**
     * An int here, while both request types in this package hold the UID as a long, so a UID
     * beyond the int range cannot be held in this field.
     */
    final int mNotificationUID;
    final ArrayList<SmartNotificationAttribute> mAttributes;

    public SmartNotificationAttributesResponse(
            int notificationUID,
            ArrayList<SmartNotificationAttribute> attributes) {
        this.mNotificationUID = notificationUID;
        this.mAttributes = attributes;
    }

    @Override
    public String toString() {
        return "SmartNotificationAttributesResponse{" +
                "mNotificationUID=" + mNotificationUID +
                ",mAttributes=" + mAttributes +
                "}";
    }
}
