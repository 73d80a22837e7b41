/*
 * Immutable label-and-address pair. Its fields are package-private with no getters, and toString
 * prints both, showing a null field as null.
 */
package com.garmin.android.apps.app.asr;

import androidx.annotation.Keep;

@Keep
public final class AddressRecord {
    final String mLabel;
    final String mAddress;

    public AddressRecord(
            String label,
            String address) {
        this.mLabel = label;
        this.mAddress = address;
    }

    @Override
    public String toString() {
        return "AddressRecord{" +
                "mLabel=" + mLabel +
                ",mAddress=" + mAddress +
                "}";
    }
}
