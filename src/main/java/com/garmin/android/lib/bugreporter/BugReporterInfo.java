package com.garmin.android.lib.bugreporter;

import androidx.annotation.Keep;

/**
 * Facts about the phone that go into a bug report: its OS version and device name.
 */
@Keep
public final class BugReporterInfo {
    /*package*/ final String mOsVersion;
    /*package*/ final String mDeviceName;

    public BugReporterInfo(String osVersion, String deviceName) {
        this.mOsVersion = osVersion;
        this.mDeviceName = deviceName;
    }

    public String getOsVersion() {
        return mOsVersion;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    @Override
    public String toString() {
        return "BugReporterInfo{" + "osVersion=" + mOsVersion + ", " + "deviceName=" + mDeviceName + "}";
    }
}
