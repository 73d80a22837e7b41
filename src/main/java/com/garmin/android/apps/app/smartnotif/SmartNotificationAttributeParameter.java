/*
 * Names one notification attribute and the maximum length for its value;
 * SmartNotificationAttributesRequest holds a list of these.
 */
package com.garmin.android.apps.app.smartnotif;

import androidx.annotation.Keep;

@Keep
public final class SmartNotificationAttributeParameter {
    final int mAttributeID;
    /**
     * A plain int with no range check, so zero or negative values pass through unchanged.
     */
    final int mMaxLength;

    public SmartNotificationAttributeParameter(
            int attributeID,
            int maxLength) {
        this.mAttributeID = attributeID;
        this.mMaxLength = maxLength;
    }

    public int getAttributeID() {
        return mAttributeID;
    }

    public int getMaxLength() {
        return mMaxLength;
    }

    @Override
    public String toString() {
        return "SmartNotificationAttributeParameter{" +
                "mAttributeID=" + mAttributeID +
                ",mMaxLength=" + mMaxLength +
                "}";
    }
}
