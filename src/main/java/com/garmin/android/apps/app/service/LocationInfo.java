/*
 * Pairs a place name with its LatLng as an immutable value.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public final class LocationInfo {
    final String mName;
    final LatLng mLatlng;

    public LocationInfo(
            String name,
            LatLng latlng) {
        this.mName = name;
        this.mLatlng = latlng;
    }

    public String getName() {
        return mName;
    }

    public LatLng getLatlng() {
        return mLatlng;
    }

    @Override
    public String toString() {
        // The nested LatLng prints through its own toString, giving output such as
        // LocationInfo{mName=Home,mLatlng=LatLng{mLat=1,mLng=2}}.
        return "LocationInfo{" +
                "mName=" + mName +
                ",mLatlng=" + mLatlng +
                "}";
    }
}
