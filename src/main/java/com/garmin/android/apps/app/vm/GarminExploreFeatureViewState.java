package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class GarminExploreFeatureViewState {
    final Label mAndroidnavBarTitle;
    final TextButton mEnableExploreButton;
    final View mExploreFeatureView;
    final Label mGarminExploreDescription;
    final Label mGarminExploreFeatureLabel;
    final ImageView mImageHeader;
    final TextButton mMaybeLaterButton;
    final View mNavBarBackground;
    final Label mTitleLabel;
    final View mViewBackground;

    public GarminExploreFeatureViewState(
            Label androidnavBarTitle,
            TextButton enableExploreButton,
            View exploreFeatureView,
            Label garminExploreDescription,
            Label garminExploreFeatureLabel,
            ImageView imageHeader,
            TextButton maybeLaterButton,
            View navBarBackground,
            Label titleLabel,
            View viewBackground) {
        this.mAndroidnavBarTitle = androidnavBarTitle;
        this.mEnableExploreButton = enableExploreButton;
        this.mExploreFeatureView = exploreFeatureView;
        this.mGarminExploreDescription = garminExploreDescription;
        this.mGarminExploreFeatureLabel = garminExploreFeatureLabel;
        this.mImageHeader = imageHeader;
        this.mMaybeLaterButton = maybeLaterButton;
        this.mNavBarBackground = navBarBackground;
        this.mTitleLabel = titleLabel;
        this.mViewBackground = viewBackground;
    }

    public Label getAndroidnavBarTitle() {
        return mAndroidnavBarTitle;
    }

    public TextButton getEnableExploreButton() {
        return mEnableExploreButton;
    }

    public View getExploreFeatureView() {
        return mExploreFeatureView;
    }

    public Label getGarminExploreDescription() {
        return mGarminExploreDescription;
    }

    public Label getGarminExploreFeatureLabel() {
        return mGarminExploreFeatureLabel;
    }

    public ImageView getImageHeader() {
        return mImageHeader;
    }

    public TextButton getMaybeLaterButton() {
        return mMaybeLaterButton;
    }

    public View getNavBarBackground() {
        return mNavBarBackground;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public View getViewBackground() {
        return mViewBackground;
    }

    @Override
    public String toString() {
        return "GarminExploreFeatureViewState{" +
                "mAndroidnavBarTitle=" + mAndroidnavBarTitle +
                ",mEnableExploreButton=" + mEnableExploreButton +
                ",mExploreFeatureView=" + mExploreFeatureView +
                ",mGarminExploreDescription=" + mGarminExploreDescription +
                ",mGarminExploreFeatureLabel=" + mGarminExploreFeatureLabel +
                ",mImageHeader=" + mImageHeader +
                ",mMaybeLaterButton=" + mMaybeLaterButton +
                ",mNavBarBackground=" + mNavBarBackground +
                ",mTitleLabel=" + mTitleLabel +
                ",mViewBackground=" + mViewBackground +
                "}";
    }
}
