/*
 * Holds the styled parts of a settings page: Android navigation bar, back button, background
 * image, nav bar view, page background and title label. Both overloads of
 * StaticViewStateProviderIntf.getSettingsView return it. Every reference is final and set once by
 * the constructor.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class SettingsViewState {
    final NavigationBar mAndroidNavBar;
    final TextButton mBack;
    final ImageView mBackgroundImage;
    final View mNavBarView;
    final View mPageBackground;
    final Label mTitle;

    /**
     * Arguments follow the alphabetical order of the fields, which the getters below do not.
     * navBarView and pageBackground are both View, so passing them swapped still compiles.
     */
    public SettingsViewState(
            NavigationBar androidNavBar,
            TextButton back,
            ImageView backgroundImage,
            View navBarView,
            View pageBackground,
            Label title) {
        this.mAndroidNavBar = androidNavBar;
        this.mBack = back;
        this.mBackgroundImage = backgroundImage;
        this.mNavBarView = navBarView;
        this.mPageBackground = pageBackground;
        this.mTitle = title;
    }

    public TextButton getBack() {
        return mBack;
    }

    public View getNavBarView() {
        return mNavBarView;
    }

    public Label getTitle() {
        return mTitle;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public ImageView getBackgroundImage() {
        return mBackgroundImage;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    @Override
    public String toString() {
        // toString lists the fields in constructor order, not in the order of the getters, and
        // prints a null part as null.
        return "SettingsViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mBack=" + mBack +
                ",mBackgroundImage=" + mBackgroundImage +
                ",mNavBarView=" + mNavBarView +
                ",mPageBackground=" + mPageBackground +
                ",mTitle=" + mTitle +
                "}";
    }
}
