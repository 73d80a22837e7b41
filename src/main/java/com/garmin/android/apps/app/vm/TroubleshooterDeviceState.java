/*
 * Pairs a device's unique id string with the text button showing its friendly name; both are
 * stored once and returned as is.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.TextButton;

@Keep
public final class TroubleshooterDeviceState {
    final String mUniqueId;
    final TextButton mFriendlyName;

    public TroubleshooterDeviceState(
            String uniqueId,
            TextButton friendlyName) {
        this.mUniqueId = uniqueId;
        this.mFriendlyName = friendlyName;
    }

    public String getUniqueId() {
        return mUniqueId;
    }

    public TextButton getFriendlyName() {
        return mFriendlyName;
    }

    @Override
    public String toString() {
        // Prints both fields; a null id or button prints as null.
        return "TroubleshooterDeviceState{" +
                "mUniqueId=" + mUniqueId +
                ",mFriendlyName=" + mFriendlyName +
                "}";
    }
}
