/*
 * Holds a point of interest for the navigation dialog: latitude and longitude in degrees plus a
 * name and an address. All are fixed at construction and read through getters.
 * DialogStyleFactoryIntf.createViewStateForNavigationInfo takes one of these as input.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

@Keep
public final class NavigationDialogInfo {
    /**
     * Stored as float, which has about 7 significant digits. Near 47 degrees the gap between
     * adjacent floats is 2^-18, about 3.8e-6 degrees, so finer input is rounded when the caller
     * converts to float.
     */
    final float mPoiLatDegrees;
    final float mPoiLonDegrees;
    final String mPoiName;
    final String mPoiAddress;

    public NavigationDialogInfo(
            float poiLatDegrees,
            float poiLonDegrees,
            String poiName,
            String poiAddress) {
        this.mPoiLatDegrees = poiLatDegrees;
        this.mPoiLonDegrees = poiLonDegrees;
        this.mPoiName = poiName;
        this.mPoiAddress = poiAddress;
    }

    public float getPoiLatDegrees() {
        return mPoiLatDegrees;
    }

    public float getPoiLonDegrees() {
        return mPoiLonDegrees;
    }

    public String getPoiName() {
        return mPoiName;
    }

    public String getPoiAddress() {
        return mPoiAddress;
    }

    @Override
    public String toString() {
        // String concatenation goes through String.valueOf, so a null name or address prints as
        // null instead of throwing.
        return "NavigationDialogInfo{" +
                "mPoiLatDegrees=" + mPoiLatDegrees +
                ",mPoiLonDegrees=" + mPoiLonDegrees +
                ",mPoiName=" + mPoiName +
                ",mPoiAddress=" + mPoiAddress +
                "}";
    }
}
