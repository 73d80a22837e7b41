/*
 * Immutable snapshot of one entry in the list returned by
 * HighlightedDeviceSetupViewModelIntf.getListViewState. Seven widget fields describe the entry's
 * background, its close and more-features text buttons, its icon image, and its name, subtitle and
 * title labels. A String id is the only non-widget value. Fields are set once by the constructor,
 * read back through getters without copying, and printed in constructor order by toString.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class HighlightedDeviceSetupFeatureViewState {
    final View mBackground;
    final TextButton mCloseButton;
    final ImageView mIconImage;
    final TextButton mMoreFeaturesButton;
    final Label mNameLabel;
    final Label mSubtitleLabel;
    final Label mTitleLabel;
    /**
     * Unlike the other fields this is a plain String, so toString prints its text directly and a
     * null id prints as null.
     */
    final String mId;

    /**
     * Argument order matters: the seven widgets come first and the id last, and nothing is
     * validated.
     */
    public HighlightedDeviceSetupFeatureViewState(
            View background,
            TextButton closeButton,
            ImageView iconImage,
            TextButton moreFeaturesButton,
            Label nameLabel,
            Label subtitleLabel,
            Label titleLabel,
            String id) {
        this.mBackground = background;
        this.mCloseButton = closeButton;
        this.mIconImage = iconImage;
        this.mMoreFeaturesButton = moreFeaturesButton;
        this.mNameLabel = nameLabel;
        this.mSubtitleLabel = subtitleLabel;
        this.mTitleLabel = titleLabel;
        this.mId = id;
    }

    public View getBackground() {
        return mBackground;
    }

    public TextButton getCloseButton() {
        return mCloseButton;
    }

    public ImageView getIconImage() {
        return mIconImage;
    }

    public TextButton getMoreFeaturesButton() {
        return mMoreFeaturesButton;
    }

    public Label getNameLabel() {
        return mNameLabel;
    }

    public Label getSubtitleLabel() {
        return mSubtitleLabel;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public String getId() {
        return mId;
    }

    @Override
    public String toString() {
        return "HighlightedDeviceSetupFeatureViewState{" +
                "mBackground=" + mBackground +
                ",mCloseButton=" + mCloseButton +
                ",mIconImage=" + mIconImage +
                ",mMoreFeaturesButton=" + mMoreFeaturesButton +
                ",mNameLabel=" + mNameLabel +
                ",mSubtitleLabel=" + mSubtitleLabel +
                ",mTitleLabel=" + mTitleLabel +
                ",mId=" + mId +
                "}";
    }
}
