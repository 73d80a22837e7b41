/*
 * Bundles a transition view type, a device id and a string-to-string map, as returned by
 * DashboardViewModelIntf.getTransitionInfo.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public final class DashboardTransitionInfo {
    final DashboardTransitionView mType;
    final String mDeviceId;
    final HashMap<String, String> mData;

    public DashboardTransitionInfo(
            DashboardTransitionView type,
            String deviceId,
            HashMap<String, String> data) {
        this.mType = type;
        this.mDeviceId = deviceId;
        this.mData = data;
    }

    public DashboardTransitionView getType() {
        return mType;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * Returns the stored map itself, so any change a caller makes to it also shows through this
     * object.
     */
    public HashMap<String, String> getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "DashboardTransitionInfo{" +
                "mType=" + mType +
                ",mDeviceId=" + mDeviceId +
                ",mData=" + mData +
                "}";
    }
}
