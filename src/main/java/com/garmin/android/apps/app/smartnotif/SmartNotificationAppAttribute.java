/*
 * Immutable pair of an app attribute id and its string value; the fields are package-private and
 * there are no getters.
 */
package com.garmin.android.apps.app.smartnotif;

import androidx.annotation.Keep;

@Keep
public final class SmartNotificationAppAttribute {
    final int mAttributeId;
    /**
     * Stored as given with no check, so a null value prints as null in toString.
     */
    final String mValue;

    public SmartNotificationAppAttribute(
            int attributeId,
            String value) {
        this.mAttributeId = attributeId;
        this.mValue = value;
    }

    @Override
    public String toString() {
        return "SmartNotificationAppAttribute{" +
                "mAttributeId=" + mAttributeId +
                ",mValue=" + mValue +
                "}";
    }
}
