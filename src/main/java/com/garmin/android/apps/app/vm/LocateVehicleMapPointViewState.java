/*
 * Describes one marker on the vehicle map: its latitude and longitude, a string naming the image
 * to show, and a title. The constructor stores these as given and the getters return them.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public final class LocateVehicleMapPointViewState {
    final double mLat;
    final double mLon;
    /**
     * The image is held only as a name. Turning it into a real image is left to whoever draws the
     * point, and a null or unknown name is not caught here.
     */
    final String mLocationImageResource;
    final String mTitle;

    public LocateVehicleMapPointViewState(
            double lat,
            double lon,
            String locationImageResource,
            String title) {
        this.mLat = lat;
        this.mLon = lon;
        this.mLocationImageResource = locationImageResource;
        this.mTitle = title;
    }

    public double getLat() {
        return mLat;
    }

    public double getLon() {
        return mLon;
    }

    public String getLocationImageResource() {
        return mLocationImageResource;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        return "LocateVehicleMapPointViewState{" +
                "mLat=" + mLat +
                ",mLon=" + mLon +
                ",mLocationImageResource=" + mLocationImageResource +
                ",mTitle=" + mTitle +
                "}";
    }
}
