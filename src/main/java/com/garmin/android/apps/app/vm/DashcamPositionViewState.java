/*
 * Pairs the Android navigation bar with the page body view for a dashcam position page. Both are
 * set once by the constructor and read back through getters.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class DashcamPositionViewState {
    final NavigationBar mAndroidNavBar;
    final View mPageBody;

    public DashcamPositionViewState(
            NavigationBar androidNavBar,
            View pageBody) {
        this.mAndroidNavBar = androidNavBar;
        this.mPageBody = pageBody;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public View getPageBody() {
        return mPageBody;
    }

    @Override
    public String toString() {
        // A null field prints as "null". The output is meant for debugging, not for parsing.
        return "DashcamPositionViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mPageBody=" + mPageBody +
                "}";
    }
}
