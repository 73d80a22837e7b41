/*
 * Holds the fixed UI state of one card: a background, a description label, a dismiss icon button
 * and a setup text button.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AmazonLoginCardViewState {
    final View mBackground;
    final Label mDescriptionLabel;
    /**
     * The card offers two actions: dismissing through an icon-only button and setting up through a
     * text button.
     */
    final IconButton mDismissButton;
    final TextButton mSetupButton;

    /**
     * Arguments follow alphabetical order of the names; each reference is kept as given, with no
     * null check.
     */
    public AmazonLoginCardViewState(
            View background,
            Label descriptionLabel,
            IconButton dismissButton,
            TextButton setupButton) {
        this.mBackground = background;
        this.mDescriptionLabel = descriptionLabel;
        this.mDismissButton = dismissButton;
        this.mSetupButton = setupButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public IconButton getDismissButton() {
        return mDismissButton;
    }

    public TextButton getSetupButton() {
        return mSetupButton;
    }

    @Override
    public String toString() {
        // Prints each element through its own toString, in field order.
        return "AmazonLoginCardViewState{" +
                "mBackground=" + mBackground +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mDismissButton=" + mDismissButton +
                ",mSetupButton=" + mSetupButton +
                "}";
    }
}
