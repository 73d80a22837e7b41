/*
 * Immutable latitude and longitude pair in doubles, stored with no range check, whose toString
 * gives output such as PhonePosition{mLatitude=1.5,mLongitude=-2.0}.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public final class PhonePosition {
    final double mLatitude;
    final double mLongitude;

    public PhonePosition(
            double latitude,
            double longitude) {
        this.mLatitude = latitude;
        this.mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public String toString() {
        return "PhonePosition{" +
                "mLatitude=" + mLatitude +
                ",mLongitude=" + mLongitude +
                "}";
    }
}
