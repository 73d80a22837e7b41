/*
 * Holds a labelled email address as two strings, stored exactly as passed. The fields are
 * package-private with no getters, so code outside this package can read them only through
 * toString.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public final class IncidentMessagingEmailAddress {
    final String mLabel;
    final String mAddress;

    public IncidentMessagingEmailAddress(
            String label,
            String address) {
        this.mLabel = label;
        this.mAddress = address;
    }

    @Override
    public String toString() {
        return "IncidentMessagingEmailAddress{" +
                "mLabel=" + mLabel +
                ",mAddress=" + mAddress +
                "}";
    }
}
