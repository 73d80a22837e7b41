/*
 * Immutable label-and-number pair with package-private fields and no getters. toString shows both,
 * printing a null field as null.
 */
package com.garmin.android.apps.app.asr;

import androidx.annotation.Keep;

@Keep
public final class PhoneRecord {
    final String mLabel;
    final String mNumber;

    public PhoneRecord(
            String label,
            String number) {
        this.mLabel = label;
        this.mNumber = number;
    }

    @Override
    public String toString() {
        return "PhoneRecord{" +
                "mLabel=" + mLabel +
                ",mNumber=" + mNumber +
                "}";
    }
}
