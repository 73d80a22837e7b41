/*
 * Immutable snapshot of the feature section nested inside GarminExploreViewState: a background
 * view, a title label, a feature label, a description label and an enable button. The five
 * constructor arguments are stored unchanged in final fields, and the getters return them as the
 * same references; toString prints all five. It has no behaviour of its own and is reached through
 * GarminExploreViewState.getExploreFeatureView.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class GarminExploreFeatureViewState {
    final View mViewBackground;
    final Label mTitleLabel;
    final Label mGarminExploreFeatureLabel;
    final Label mGarminExploreDescription;
    final TextButton mEnableExploreButton;

    /**
     * No argument is validated, so a null widget passes through to the getters unchanged.
     */
    public GarminExploreFeatureViewState(
            View viewBackground,
            Label titleLabel,
            Label garminExploreFeatureLabel,
            Label garminExploreDescription,
            TextButton enableExploreButton) {
        this.mViewBackground = viewBackground;
        this.mTitleLabel = titleLabel;
        this.mGarminExploreFeatureLabel = garminExploreFeatureLabel;
        this.mGarminExploreDescription = garminExploreDescription;
        this.mEnableExploreButton = enableExploreButton;
    }

    public View getViewBackground() {
        return mViewBackground;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getGarminExploreFeatureLabel() {
        return mGarminExploreFeatureLabel;
    }

    public Label getGarminExploreDescription() {
        return mGarminExploreDescription;
    }

    public TextButton getEnableExploreButton() {
        return mEnableExploreButton;
    }

    @Override
    public String toString() {
        return "GarminExploreFeatureViewState{" +
                "mViewBackground=" + mViewBackground +
                ",mTitleLabel=" + mTitleLabel +
                ",mGarminExploreFeatureLabel=" + mGarminExploreFeatureLabel +
                ",mGarminExploreDescription=" + mGarminExploreDescription +
                ",mEnableExploreButton=" + mEnableExploreButton +
                "}";
    }
}
