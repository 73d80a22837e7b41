/*
 * Stateless view state; toString yields only the class name and empty braces.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public final class CountrySelectionViewState {

    public CountrySelectionViewState(
) {
    }

    @Override
    public String toString() {
        return "CountrySelectionViewState{" +
                "}";
    }
}
