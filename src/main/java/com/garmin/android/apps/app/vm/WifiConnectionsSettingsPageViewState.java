/*
 * Holds four parts of a settings page: a navigation bar, the page background, a fetch progress bar
 * and an add-network button. WifiConnectionsSettingsViewModelIntf returns it from
 * getSettingsPageViewState. The fields are final and set once in the constructor, and the getters
 * and toString read them back unchanged.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class WifiConnectionsSettingsPageViewState {
    final NavigationBar mAndroidNavBar;
    final View mPageBackground;
    /**
     * This page state holds no row list. The settings view model offers its table separately
     * through getSettingsTable.
     */
    final ProgressBar mFetchNetworkProgress;
    final TextButton mAddNetworkButton;

    public WifiConnectionsSettingsPageViewState(
            NavigationBar androidNavBar,
            View pageBackground,
            ProgressBar fetchNetworkProgress,
            TextButton addNetworkButton) {
        this.mAndroidNavBar = androidNavBar;
        this.mPageBackground = pageBackground;
        this.mFetchNetworkProgress = fetchNetworkProgress;
        this.mAddNetworkButton = addNetworkButton;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public ProgressBar getFetchNetworkProgress() {
        return mFetchNetworkProgress;
    }

    public TextButton getAddNetworkButton() {
        return mAddNetworkButton;
    }

    @Override
    public String toString() {
        return "WifiConnectionsSettingsPageViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mPageBackground=" + mPageBackground +
                ",mFetchNetworkProgress=" + mFetchNetworkProgress +
                ",mAddNetworkButton=" + mAddNetworkButton +
                "}";
    }
}
