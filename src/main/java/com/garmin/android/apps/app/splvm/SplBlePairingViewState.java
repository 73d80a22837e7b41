/*
 * Empty state object with no fields, a no-argument constructor and a toString that prints just the
 * braces.
 */
package com.garmin.android.apps.app.splvm;

import androidx.annotation.Keep;

@Keep
public final class SplBlePairingViewState {

    public SplBlePairingViewState(
) {
    }

    @Override
    public String toString() {
        return "SplBlePairingViewState{" +
                "}";
    }
}
