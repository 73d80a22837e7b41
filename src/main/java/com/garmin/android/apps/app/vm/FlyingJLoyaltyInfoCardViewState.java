/*
 * Holds one immutable snapshot of the loyalty info card's widgets as returned by getViewState on
 * the card's view model: backdrops for the card and its title image, the title image, the
 * description label, and the sign-in and close buttons. The constructor stores its six arguments
 * unchanged in final fields, the getters hand back those same references, and toString prints all
 * six for logging.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class FlyingJLoyaltyInfoCardViewState {
    final View mBackground;
    final View mTitleImageBackground;
    final ImageView mTitleImage;
    final Label mDescriptionLabel;
    final TextButton mSignInButton;
    final IconButton mCloseButton;

    /**
     * No argument is checked, so a null element is stored and later returned as null.
     */
    public FlyingJLoyaltyInfoCardViewState(
            View background,
            View titleImageBackground,
            ImageView titleImage,
            Label descriptionLabel,
            TextButton signInButton,
            IconButton closeButton) {
        this.mBackground = background;
        this.mTitleImageBackground = titleImageBackground;
        this.mTitleImage = titleImage;
        this.mDescriptionLabel = descriptionLabel;
        this.mSignInButton = signInButton;
        this.mCloseButton = closeButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public View getTitleImageBackground() {
        return mTitleImageBackground;
    }

    public ImageView getTitleImage() {
        return mTitleImage;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public TextButton getSignInButton() {
        return mSignInButton;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    @Override
    public String toString() {
        // Null fields print as the text null through string concatenation.
        return "FlyingJLoyaltyInfoCardViewState{" +
                "mBackground=" + mBackground +
                ",mTitleImageBackground=" + mTitleImageBackground +
                ",mTitleImage=" + mTitleImage +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mSignInButton=" + mSignInButton +
                ",mCloseButton=" + mCloseButton +
                "}";
    }
}
