/*
 * Immutable set of widgets for the finish-device-setup screen: a background image, a background
 * view, a navigation bar, and title and subtitle labels.
 * FinishDeviceSetupViewModelIntf.getViewState returns one of these from native code. The fields
 * are in alphabetical order and are set once by the constructor.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class FinishDeviceSetupViewState {
    final ImageView mBackgroundImage;
    final View mBackgroundView;
    final NavigationBar mNavBar;
    final Label mSubtitleLabel;
    final Label mTitleLabel;

    /**
     * The parameters follow alphabetical field order, so subtitleLabel comes before titleLabel.
     * Both are Labels, so swapping them still compiles but shows the texts in each other's places.
     */
    public FinishDeviceSetupViewState(
            ImageView backgroundImage,
            View backgroundView,
            NavigationBar navBar,
            Label subtitleLabel,
            Label titleLabel) {
        this.mBackgroundImage = backgroundImage;
        this.mBackgroundView = backgroundView;
        this.mNavBar = navBar;
        this.mSubtitleLabel = subtitleLabel;
        this.mTitleLabel = titleLabel;
    }

    public ImageView getBackgroundImage() {
        return mBackgroundImage;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public NavigationBar getNavBar() {
        return mNavBar;
    }

    public Label getSubtitleLabel() {
        return mSubtitleLabel;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    @Override
    public String toString() {
        // Each widget contributes its own toString output, and null fields print as "null".
        return "FinishDeviceSetupViewState{" +
                "mBackgroundImage=" + mBackgroundImage +
                ",mBackgroundView=" + mBackgroundView +
                ",mNavBar=" + mNavBar +
                ",mSubtitleLabel=" + mSubtitleLabel +
                ",mTitleLabel=" + mTitleLabel +
                "}";
    }
}
