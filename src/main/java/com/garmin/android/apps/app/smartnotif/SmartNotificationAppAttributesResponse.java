/*
 * Reply to an app attribute request: the app identifier plus the attribute id/value pairs for it.
 */
package com.garmin.android.apps.app.smartnotif;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SmartNotificationAppAttributesResponse {
    final String mAppIdentifier;
    final ArrayList<SmartNotificationAppAttribute> mAttributes;

    public SmartNotificationAppAttributesResponse(
            String appIdentifier,
            ArrayList<SmartNotificationAppAttribute> attributes) {
        this.mAppIdentifier = appIdentifier;
        // Kept by reference; toString prints it through ArrayList.toString, which uses each
        // element's own toString.
        this.mAttributes = attributes;
    }

    @Override
    public String toString() {
        return "SmartNotificationAppAttributesResponse{" +
                "mAppIdentifier=" + mAppIdentifier +
                ",mAttributes=" + mAttributes +
                "}";
    }
}
