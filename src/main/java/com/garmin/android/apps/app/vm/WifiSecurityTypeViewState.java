package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;

@Keep
public final class WifiSecurityTypeViewState {
    final Label mName;

    public WifiSecurityTypeViewState(
            Label name) {
        this.mName = name;
    }

    public Label getName() {
        return mName;
    }

    @Override
    public String toString() {
        return "WifiSecurityTypeViewState{" +
                "mName=" + mName +
                "}";
    }
}
