/*
 * Value holding one map pin: a latitude and longitude in degrees, the name of an image resource as
 * a String, and a Label for its name, all fixed at construction.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;

@Keep
public final class MapMarker {
    final double mLatitudeDegrees;
    final double mLongitudeDegrees;
    final String mLocationImageResource;
    final Label mNameLabel;

    /**
     * No range check is made, so a latitude outside -90 to 90, a longitude outside -180 to 180, or
     * NaN is stored as given.
     */
    public MapMarker(
            double latitudeDegrees,
            double longitudeDegrees,
            String locationImageResource,
            Label nameLabel) {
        this.mLatitudeDegrees = latitudeDegrees;
        this.mLongitudeDegrees = longitudeDegrees;
        this.mLocationImageResource = locationImageResource;
        this.mNameLabel = nameLabel;
    }

    public double getLatitudeDegrees() {
        return mLatitudeDegrees;
    }

    public double getLongitudeDegrees() {
        return mLongitudeDegrees;
    }

    public String getLocationImageResource() {
        return mLocationImageResource;
    }

    public Label getNameLabel() {
        return mNameLabel;
    }

    @Override
    public String toString() {
        // Doubles print through Java's default conversion, so 47.5 becomes "47.5" and 1e-4 becomes
        // "1.0E-4".
        return "MapMarker{" +
                "mLatitudeDegrees=" + mLatitudeDegrees +
                ",mLongitudeDegrees=" + mLongitudeDegrees +
                ",mLocationImageResource=" + mLocationImageResource +
                ",mNameLabel=" + mNameLabel +
                "}";
    }
}
