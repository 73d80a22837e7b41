/*
 * Immutable state for the rating card: a background, a title, a close button and three experience
 * buttons for positive, neutral and negative answers.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class UserRatingCardViewState {
    final View mBackgroundView;
    final Label mTitleLabel;
    final IconButton mCloseButton;
    final IconButton mPositiveExperienceButton;
    final IconButton mNeutralExperienceButton;
    final IconButton mNegativeExperienceButton;

    /**
     * The four IconButton parameters share a type, so a misordered call compiles and silently
     * swaps which button carries which state. The order is close, positive, neutral, negative.
     */
    public UserRatingCardViewState(
            View backgroundView,
            Label titleLabel,
            IconButton closeButton,
            IconButton positiveExperienceButton,
            IconButton neutralExperienceButton,
            IconButton negativeExperienceButton) {
        // Arguments are assigned without checks, so a null reaches the getter unchanged.
        this.mBackgroundView = backgroundView;
        this.mTitleLabel = titleLabel;
        this.mCloseButton = closeButton;
        this.mPositiveExperienceButton = positiveExperienceButton;
        this.mNeutralExperienceButton = neutralExperienceButton;
        this.mNegativeExperienceButton = negativeExperienceButton;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    public IconButton getPositiveExperienceButton() {
        return mPositiveExperienceButton;
    }

    public IconButton getNeutralExperienceButton() {
        return mNeutralExperienceButton;
    }

    public IconButton getNegativeExperienceButton() {
        return mNegativeExperienceButton;
    }

    /**
     * Concatenation prints each field through its own toString, or as the text null.
     */
    @Override
    public String toString() {
        return "UserRatingCardViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mTitleLabel=" + mTitleLabel +
                ",mCloseButton=" + mCloseButton +
                ",mPositiveExperienceButton=" + mPositiveExperienceButton +
                ",mNeutralExperienceButton=" + mNeutralExperienceButton +
                ",mNegativeExperienceButton=" + mNegativeExperienceButton +
                "}";
    }
}
