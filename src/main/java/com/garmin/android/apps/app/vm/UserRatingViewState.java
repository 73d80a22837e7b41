/*
 * Immutable state for the rating dialog: an image, title and description labels, two main buttons,
 * an ask-me-later button and a divider between the buttons.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class UserRatingViewState {
    final View mBackground;
    final ImageView mTopImage;
    final Label mTitleLabel;
    final Label mDescriptionLabel;
    /**
     * Named by position rather than role, so which action the first and second buttons stand for
     * is up to whoever builds the state.
     */
    final TextButton mFirstButton;
    final TextButton mSecondButton;
    final TextButton mAskMeLaterButton;
    final View mButtonsDivider;

    /**
     * Three TextButton and two Label parameters share types, so a misordered call compiles and
     * swaps their roles. The order is title before description, then first, second and
     * ask-me-later.
     */
    public UserRatingViewState(
            View background,
            ImageView topImage,
            Label titleLabel,
            Label descriptionLabel,
            TextButton firstButton,
            TextButton secondButton,
            TextButton askMeLaterButton,
            View buttonsDivider) {
        this.mBackground = background;
        this.mTopImage = topImage;
        this.mTitleLabel = titleLabel;
        this.mDescriptionLabel = descriptionLabel;
        this.mFirstButton = firstButton;
        this.mSecondButton = secondButton;
        this.mAskMeLaterButton = askMeLaterButton;
        this.mButtonsDivider = buttonsDivider;
    }

    public View getBackground() {
        return mBackground;
    }

    public ImageView getTopImage() {
        return mTopImage;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public TextButton getFirstButton() {
        return mFirstButton;
    }

    public TextButton getSecondButton() {
        return mSecondButton;
    }

    public TextButton getAskMeLaterButton() {
        return mAskMeLaterButton;
    }

    public View getButtonsDivider() {
        return mButtonsDivider;
    }

    /**
     * Concatenation prints each field through its own toString, or as the text null.
     */
    @Override
    public String toString() {
        return "UserRatingViewState{" +
                "mBackground=" + mBackground +
                ",mTopImage=" + mTopImage +
                ",mTitleLabel=" + mTitleLabel +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mFirstButton=" + mFirstButton +
                ",mSecondButton=" + mSecondButton +
                ",mAskMeLaterButton=" + mAskMeLaterButton +
                ",mButtonsDivider=" + mButtonsDivider +
                "}";
    }
}
