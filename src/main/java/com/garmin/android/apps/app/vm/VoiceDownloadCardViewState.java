/*
 * Immutable snapshot of a voice download card's widgets: background, title and description labels,
 * a progress bar, and left and right buttons. The constructor stores each reference in a final
 * field, and the getters and toString return them as given.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VoiceDownloadCardViewState {
    /**
     * Package-private finals, readable directly inside this package and fixed after construction.
     */
    final View mBackgroundView;
    final Label mTitleLabel;
    final Label mDescriptionLabel;
    final ProgressBar mProgressBar;
    final TextButton mLeftButton;
    final TextButton mRightButton;

    /**
     * Title and description are both Labels, and left and right are both TextButtons, each pair
     * side by side in the parameter list. A swapped pair therefore still compiles, so keep the
     * declared order.
     */
    public VoiceDownloadCardViewState(
            View backgroundView,
            Label titleLabel,
            Label descriptionLabel,
            ProgressBar progressBar,
            TextButton leftButton,
            TextButton rightButton) {
        this.mBackgroundView = backgroundView;
        this.mTitleLabel = titleLabel;
        this.mDescriptionLabel = descriptionLabel;
        this.mProgressBar = progressBar;
        this.mLeftButton = leftButton;
        this.mRightButton = rightButton;
    }

    /**
     * Each getter returns the stored reference, not a copy.
     */
    public View getBackgroundView() {
        return mBackgroundView;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public TextButton getLeftButton() {
        return mLeftButton;
    }

    public TextButton getRightButton() {
        return mRightButton;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, with null for any null field.
        return "VoiceDownloadCardViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mTitleLabel=" + mTitleLabel +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mProgressBar=" + mProgressBar +
                ",mLeftButton=" + mLeftButton +
                ",mRightButton=" + mRightButton +
                "}";
    }
}
