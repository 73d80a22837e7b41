package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;

@Keep
public final class FeatureViewState {
    final String mHeaderImage;
    final Label mHeaderLabel;
    final Label mMainTitle;
    final Label mDescriptionLabel;

    public FeatureViewState(
            String headerImage,
            Label headerLabel,
            Label mainTitle,
            Label descriptionLabel) {
        this.mHeaderImage = headerImage;
        this.mHeaderLabel = headerLabel;
        this.mMainTitle = mainTitle;
        this.mDescriptionLabel = descriptionLabel;
    }

    public String getHeaderImage() {
        return mHeaderImage;
    }

    public Label getHeaderLabel() {
        return mHeaderLabel;
    }

    public Label getMainTitle() {
        return mMainTitle;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    @Override
    public String toString() {
        return "FeatureViewState{" +
                "mHeaderImage=" + mHeaderImage +
                ",mHeaderLabel=" + mHeaderLabel +
                ",mMainTitle=" + mMainTitle +
                ",mDescriptionLabel=" + mDescriptionLabel +
                "}";
    }
}
