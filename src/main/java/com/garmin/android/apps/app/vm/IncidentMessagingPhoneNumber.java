/*
 * Holds a labelled phone number as four strings: the number, its country code and a formatted
 * form, all stored exactly as passed with no parsing or consistency check. The fields are
 * package-private and have no getters, so code outside this package sees them only through
 * toString.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public final class IncidentMessagingPhoneNumber {
    final String mLabel;
    final String mNumber;
    final String mCountryCode;
    final String mFormattedNumber;

    public IncidentMessagingPhoneNumber(
            String label,
            String number,
            String countryCode,
            String formattedNumber) {
        this.mLabel = label;
        this.mNumber = number;
        this.mCountryCode = countryCode;
        this.mFormattedNumber = formattedNumber;
    }

    @Override
    public String toString() {
        return "IncidentMessagingPhoneNumber{" +
                "mLabel=" + mLabel +
                ",mNumber=" + mNumber +
                ",mCountryCode=" + mCountryCode +
                ",mFormattedNumber=" + mFormattedNumber +
                "}";
    }
}
