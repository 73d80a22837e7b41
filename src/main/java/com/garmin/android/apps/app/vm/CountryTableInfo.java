/*
 * Carries no data: an empty value type whose text form is only its class name and braces.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public final class CountryTableInfo {

    public CountryTableInfo(
) {
    }

    @Override
    public String toString() {
        return "CountryTableInfo{" +
                "}";
    }
}
