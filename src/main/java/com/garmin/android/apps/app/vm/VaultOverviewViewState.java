/*
 * Immutable snapshot of the vault overview page: an Android navigation bar, the current
 * VaultOverviewState and a page background view. Fields are set once by the constructor and only
 * read afterwards.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VaultOverviewViewState {
    final NavigationBar mAndroidNavBar;
    final VaultOverviewState mCurrentOverviewState;
    final View mPageBackground;

    public VaultOverviewViewState(
            NavigationBar androidNavBar,
            VaultOverviewState currentOverviewState,
            View pageBackground) {
        this.mAndroidNavBar = androidNavBar;
        // Nothing here checks this enum field, so it is null if the constructor is given null. A
        // switch on getCurrentOverviewState would then throw NullPointerException.
        this.mCurrentOverviewState = currentOverviewState;
        this.mPageBackground = pageBackground;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public VaultOverviewState getCurrentOverviewState() {
        return mCurrentOverviewState;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    @Override
    public String toString() {
        return "VaultOverviewViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mCurrentOverviewState=" + mCurrentOverviewState +
                ",mPageBackground=" + mPageBackground +
                "}";
    }
}
