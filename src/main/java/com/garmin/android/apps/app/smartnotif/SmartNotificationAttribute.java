/*
 * Immutable pair of a notification attribute id and its string value, shaped like
 * SmartNotificationAppAttribute but a separate type.
 */
package com.garmin.android.apps.app.smartnotif;

import androidx.annotation.Keep;

@Keep
public final class SmartNotificationAttribute {
    final int mAttributeId;
    /**
     * Not checked, so it may be null.
     */
    final String mValue;

    public SmartNotificationAttribute(
            int attributeId,
            String value) {
        this.mAttributeId = attributeId;
        this.mValue = value;
    }

    @Override
    public String toString() {
        return "SmartNotificationAttribute{" +
                "mAttributeId=" + mAttributeId +
                ",mValue=" + mValue +
                "}";
    }
}
