/*
 * Carries one geocoding match: an int id, a street line, a combined city, state and zip line, and
 * a position given as latitude and longitude in degrees. Values are fixed at construction and
 * returned as stored.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public final class GeocoderResult {
    final int mId;
    final String mStreet;
    final String mCityStateZip;
    /**
     * Plain doubles with no range check, so a value such as latitude 95.0 is kept exactly as
     * given.
     */
    final double mLatitudeDegrees;
    final double mLongitudeDegrees;

    public GeocoderResult(
            int id,
            String street,
            String cityStateZip,
            double latitudeDegrees,
            double longitudeDegrees) {
        this.mId = id;
        this.mStreet = street;
        this.mCityStateZip = cityStateZip;
        this.mLatitudeDegrees = latitudeDegrees;
        this.mLongitudeDegrees = longitudeDegrees;
    }

    public int getId() {
        return mId;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getCityStateZip() {
        return mCityStateZip;
    }

    public double getLatitudeDegrees() {
        return mLatitudeDegrees;
    }

    public double getLongitudeDegrees() {
        return mLongitudeDegrees;
    }

    /**
     * Strings print as given, or as null; doubles use Java's default formatting, so 45 prints as
     * 45.0.
     */
    @Override
    public String toString() {
        return "GeocoderResult{" +
                "mId=" + mId +
                ",mStreet=" + mStreet +
                ",mCityStateZip=" + mCityStateZip +
                ",mLatitudeDegrees=" + mLatitudeDegrees +
                ",mLongitudeDegrees=" + mLongitudeDegrees +
                "}";
    }
}
