/*
 * Display data for a notification card: normal and full-bleed backgrounds, a full-bleed image and
 * an icon image, title and info labels, primary and secondary text buttons and a dismiss button.
 * Fields are final and exposed only through getters, so the references cannot change after
 * construction.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class NotificationCardViewState {
    final View mBackground;
    /**
     * The two backgrounds and two images sit side by side; nothing in this class chooses between
     * the full-bleed and the normal ones, so whoever reads the state makes that choice.
     */
    final View mFullBleedBackground;
    final ImageView mFullBleedImage;
    final ImageView mIconImage;
    final Label mTitleLabel;
    final Label mInfoLabel;
    /**
     * Two TextButtons for actions plus an IconButton to dismiss; any of them may be null, since
     * the constructor does not check.
     */
    final TextButton mPrimaryButton;
    final TextButton mSecondaryButton;
    final IconButton mDismissButton;

    /**
     * Takes nine references in field order and assigns them unchanged.
     */
    public NotificationCardViewState(
            View background,
            View fullBleedBackground,
            ImageView fullBleedImage,
            ImageView iconImage,
            Label titleLabel,
            Label infoLabel,
            TextButton primaryButton,
            TextButton secondaryButton,
            IconButton dismissButton) {
        this.mBackground = background;
        this.mFullBleedBackground = fullBleedBackground;
        this.mFullBleedImage = fullBleedImage;
        this.mIconImage = iconImage;
        this.mTitleLabel = titleLabel;
        this.mInfoLabel = infoLabel;
        this.mPrimaryButton = primaryButton;
        this.mSecondaryButton = secondaryButton;
        this.mDismissButton = dismissButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public View getFullBleedBackground() {
        return mFullBleedBackground;
    }

    public ImageView getFullBleedImage() {
        return mFullBleedImage;
    }

    public ImageView getIconImage() {
        return mIconImage;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getInfoLabel() {
        return mInfoLabel;
    }

    public TextButton getPrimaryButton() {
        return mPrimaryButton;
    }

    public TextButton getSecondaryButton() {
        return mSecondaryButton;
    }

    public IconButton getDismissButton() {
        return mDismissButton;
    }

    @Override
    public String toString() {
        // Joins all nine fields into one string and prints null fields as "null".
        return "NotificationCardViewState{" +
                "mBackground=" + mBackground +
                ",mFullBleedBackground=" + mFullBleedBackground +
                ",mFullBleedImage=" + mFullBleedImage +
                ",mIconImage=" + mIconImage +
                ",mTitleLabel=" + mTitleLabel +
                ",mInfoLabel=" + mInfoLabel +
                ",mPrimaryButton=" + mPrimaryButton +
                ",mSecondaryButton=" + mSecondaryButton +
                ",mDismissButton=" + mDismissButton +
                "}";
    }
}
