/*
 * Holds an immutable record of one place: an int id, three display strings, and a latitude and
 * longitude stored as ints under the Semis suffix. Values are set once by the constructor, read
 * back through getters, and joined by toString for debugging.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public final class PlaceRecord {
    final int mId;
    final String mStreetAddress;
    final String mCityStateZip;
    final String mDistanceDescription;
    /**
     * Both coordinates are held as plain int with no fractional part, and no conversion is done
     * anywhere in this class.
     */
    final int mLatitudeSemis;
    final int mLongitudeSemis;

    /**
     * Latitude comes before longitude, and both are int, so swapping the two arguments compiles
     * silently; the three String parameters have the same risk.
     */
    public PlaceRecord(
            int id,
            String streetAddress,
            String cityStateZip,
            String distanceDescription,
            int latitudeSemis,
            int longitudeSemis) {
        this.mId = id;
        this.mStreetAddress = streetAddress;
        this.mCityStateZip = cityStateZip;
        this.mDistanceDescription = distanceDescription;
        this.mLatitudeSemis = latitudeSemis;
        this.mLongitudeSemis = longitudeSemis;
    }

    public int getId() {
        return mId;
    }

    public String getStreetAddress() {
        return mStreetAddress;
    }

    public String getCityStateZip() {
        return mCityStateZip;
    }

    public String getDistanceDescription() {
        return mDistanceDescription;
    }

    public int getLatitudeSemis() {
        return mLatitudeSemis;
    }

    public int getLongitudeSemis() {
        return mLongitudeSemis;
    }

    @Override
    public String toString() {
        // Strings are concatenated as they are, so a null field appears as the text null.
        return "PlaceRecord{" +
                "mId=" + mId +
                ",mStreetAddress=" + mStreetAddress +
                ",mCityStateZip=" + mCityStateZip +
                ",mDistanceDescription=" + mDistanceDescription +
                ",mLatitudeSemis=" + mLatitudeSemis +
                ",mLongitudeSemis=" + mLongitudeSemis +
                "}";
    }
}
