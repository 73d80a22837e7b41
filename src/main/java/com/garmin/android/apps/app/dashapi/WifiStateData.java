/*
 * Record with no fields: every instance is alike, and toString always yields WifiStateData{}.
 */
package com.garmin.android.apps.app.dashapi;

import androidx.annotation.Keep;

@Keep
public final class WifiStateData {

    public WifiStateData(
) {
    }

    @Override
    public String toString() {
        return "WifiStateData{" +
                "}";
    }
}
