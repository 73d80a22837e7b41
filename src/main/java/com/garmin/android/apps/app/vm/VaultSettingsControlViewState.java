/*
 * Wraps a single navigation bar state for the vault settings control; it is set once in the
 * constructor and exposed by one getter.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.NavigationBar;

@Keep
public final class VaultSettingsControlViewState {
    final NavigationBar mAndroidNavBar;

    public VaultSettingsControlViewState(
            NavigationBar androidNavBar) {
        this.mAndroidNavBar = androidNavBar;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    /**
     * Prints the single field in the same brace style as the other view states.
     */
    @Override
    public String toString() {
        return "VaultSettingsControlViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                "}";
    }
}
