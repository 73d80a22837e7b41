/*
 * Pairs a display Label with a WifiSecurityType value; both are final, set by the constructor and
 * returned unchanged.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;

@Keep
public final class WifiSecurityTypeViewState {
    final Label mName;
    /**
     * Since WPA2 is the only enum constant, this field holds either WPA2 or null.
     */
    final WifiSecurityType mType;

    public WifiSecurityTypeViewState(
            Label name,
            WifiSecurityType type) {
        this.mName = name;
        this.mType = type;
    }

    public Label getName() {
        return mName;
    }

    public WifiSecurityType getType() {
        return mType;
    }

    @Override
    public String toString() {
        return "WifiSecurityTypeViewState{" +
                "mName=" + mName +
                ",mType=" + mType +
                "}";
    }
}
