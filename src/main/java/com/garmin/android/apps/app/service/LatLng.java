/*
 * Immutable pair of int latitude and longitude; unlike PhonePosition's doubles, no conversion
 * happens here, so callers must agree on how the integers encode a coordinate.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public final class LatLng {
    final int mLat;
    final int mLng;

    public LatLng(
            int lat,
            int lng) {
        this.mLat = lat;
        this.mLng = lng;
    }

    public int getLat() {
        return mLat;
    }

    public int getLng() {
        return mLng;
    }

    @Override
    public String toString() {
        return "LatLng{" +
                "mLat=" + mLat +
                ",mLng=" + mLng +
                "}";
    }
}
