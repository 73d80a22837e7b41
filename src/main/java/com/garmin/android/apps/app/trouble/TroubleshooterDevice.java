/*
 * Pairs a device part number with a name; lists of these are read and set through
 * TroubleshooterDeviceProviderIntf.
 */
package com.garmin.android.apps.app.trouble;

import androidx.annotation.Keep;

@Keep
public final class TroubleshooterDevice {
    final String mPartNumber;
    final String mName;

    /**
     * Both strings are stored as given. Since equals and hashCode are not overridden, two devices
     * with the same part number count as different objects in lists and sets.
     */
    public TroubleshooterDevice(
            String partNumber,
            String name) {
        this.mPartNumber = partNumber;
        this.mName = name;
    }

    public String getPartNumber() {
        return mPartNumber;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return "TroubleshooterDevice{" +
                "mPartNumber=" + mPartNumber +
                ",mName=" + mName +
                "}";
    }
}
