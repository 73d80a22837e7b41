/*
 * Immutable group of Wi-Fi connection widgets: the platform NavigationBar, a header label, the
 * page background and a settings button. WifiConnectionsConnectingViewState embeds one of these as
 * mCommonViewState.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class WifiConnectionsCommonViewState {
    final NavigationBar mAndroidNavBar;
    final Label mHeaderLabel;
    final View mPageBackground;
    final TextButton mSettingsButton;

    /**
     * Stores each reference as given, with no copy or null check.
     */
    public WifiConnectionsCommonViewState(
            NavigationBar androidNavBar,
            Label headerLabel,
            View pageBackground,
            TextButton settingsButton) {
        this.mAndroidNavBar = androidNavBar;
        this.mHeaderLabel = headerLabel;
        this.mPageBackground = pageBackground;
        this.mSettingsButton = settingsButton;
    }

    /**
     * Getters return the stored references unchanged.
     */
    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public Label getHeaderLabel() {
        return mHeaderLabel;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public TextButton getSettingsButton() {
        return mSettingsButton;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, with null for a null field. When nested, this text
        // appears inside the connecting state's own toString output.
        return "WifiConnectionsCommonViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mHeaderLabel=" + mHeaderLabel +
                ",mPageBackground=" + mPageBackground +
                ",mSettingsButton=" + mSettingsButton +
                "}";
    }
}
