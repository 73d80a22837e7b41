/*
 * Immutable snapshot of the loyalty info card returned by the view model's getViewState. It holds
 * a background view, a title image over its own background view, a description label, an icon
 * close button and a text sign-in button. Fields are final and set only in the constructor, but
 * the widget objects they reference are shared, not copied.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class LovesLoyaltyInfoCardViewState {
    final View mBackground;
    final ImageView mTitleImage;
    final View mTitleImageBackground;
    final Label mDescriptionLabel;
    final IconButton mCloseButton;
    final TextButton mSignInButton;

    /**
     * Stores the six arguments without checks, so a null widget stays null until a consumer
     * dereferences it.
     */
    public LovesLoyaltyInfoCardViewState(
            View background,
            ImageView titleImage,
            View titleImageBackground,
            Label descriptionLabel,
            IconButton closeButton,
            TextButton signInButton) {
        this.mBackground = background;
        this.mTitleImage = titleImage;
        this.mTitleImageBackground = titleImageBackground;
        this.mDescriptionLabel = descriptionLabel;
        this.mCloseButton = closeButton;
        this.mSignInButton = signInButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public ImageView getTitleImage() {
        return mTitleImage;
    }

    public View getTitleImageBackground() {
        return mTitleImageBackground;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    public TextButton getSignInButton() {
        return mSignInButton;
    }

    @Override
    public String toString() {
        // Concatenates every field through its own toString; null fields print as "null" instead
        // of throwing.
        return "LovesLoyaltyInfoCardViewState{" +
                "mBackground=" + mBackground +
                ",mTitleImage=" + mTitleImage +
                ",mTitleImageBackground=" + mTitleImageBackground +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mCloseButton=" + mCloseButton +
                ",mSignInButton=" + mSignInButton +
                "}";
    }
}
