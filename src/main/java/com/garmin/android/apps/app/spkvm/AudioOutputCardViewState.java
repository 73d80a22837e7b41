/*
 * Holds the fixed UI state of one card: a background, title and description labels, a dismiss icon
 * button and an output icon-text button.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AudioOutputCardViewState {
    final View mBackground;
    final Label mDescriptionLabel;
    final IconButton mDismissButton;
    final IconTextButton mOutputButton;
    final Label mTitleLabel;

    /**
     * Parameters follow alphabetical order of their names. descriptionLabel and titleLabel are
     * both Labels, so exchanging them compiles and puts the description where the title belongs.
     */
    public AudioOutputCardViewState(
            View background,
            Label descriptionLabel,
            IconButton dismissButton,
            IconTextButton outputButton,
            Label titleLabel) {
        this.mBackground = background;
        this.mDescriptionLabel = descriptionLabel;
        this.mDismissButton = dismissButton;
        this.mOutputButton = outputButton;
        this.mTitleLabel = titleLabel;
    }

    /**
     * Getters return the stored references unchanged; null arguments come back as null.
     */
    public View getBackground() {
        return mBackground;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public IconButton getDismissButton() {
        return mDismissButton;
    }

    public IconTextButton getOutputButton() {
        return mOutputButton;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each through its own toString.
        return "AudioOutputCardViewState{" +
                "mBackground=" + mBackground +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mDismissButton=" + mDismissButton +
                ",mOutputButton=" + mOutputButton +
                ",mTitleLabel=" + mTitleLabel +
                "}";
    }
}
