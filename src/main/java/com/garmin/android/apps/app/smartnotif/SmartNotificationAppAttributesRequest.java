/*
 * Immutable request carrying an app id and the list of integer attribute ids wanted for that app.
 */
package com.garmin.android.apps.app.smartnotif;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SmartNotificationAppAttributesRequest {
    final String mAppID;
    final ArrayList<Integer> mAttributes;

    public SmartNotificationAppAttributesRequest(
            String appID,
            ArrayList<Integer> attributes) {
        this.mAppID = appID;
        // The caller's list is kept by reference, not copied, so later changes to it show through
        // getAttributes and toString.
        this.mAttributes = attributes;
    }

    public String getAppID() {
        return mAppID;
    }

    public ArrayList<Integer> getAttributes() {
        return mAttributes;
    }

    @Override
    public String toString() {
        return "SmartNotificationAppAttributesRequest{" +
                "mAppID=" + mAppID +
                ",mAttributes=" + mAttributes +
                "}";
    }
}
