package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public final class PlaceRecord {
    final int mId;
    final String mStreetAddress;
    final String mCityStateZip;
    final String mDistanceDescription;

    public PlaceRecord(
            int id,
            String streetAddress,
            String cityStateZip,
            String distanceDescription) {
        this.mId = id;
        this.mStreetAddress = streetAddress;
        this.mCityStateZip = cityStateZip;
        this.mDistanceDescription = distanceDescription;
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

    @Override
    public String toString() {
        return "PlaceRecord{" +
                "mId=" + mId +
                ",mStreetAddress=" + mStreetAddress +
                ",mCityStateZip=" + mCityStateZip +
                ",mDistanceDescription=" + mDistanceDescription +
                "}";
    }
}
