/*
 * Immutable snapshot of a Wi-Fi configuration card: a background view, title and description
 * labels, an action button and a dismiss icon button. Each reference is stored once in a final
 * field and returned unchanged by its getter and by toString.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class WifiConfigurationNeededCardViewState {
    final View mCardBackgroundView;
    final Label mTitleLabel;
    final Label mDescriptionLabel;
    final TextButton mActionButton;
    final IconButton mDismissButton;

    /**
     * Arguments go straight into the like-named fields with no null check. titleLabel and
     * descriptionLabel share a type and sit side by side, so a swapped pair compiles.
     */
    public WifiConfigurationNeededCardViewState(
            View cardBackgroundView,
            Label titleLabel,
            Label descriptionLabel,
            TextButton actionButton,
            IconButton dismissButton) {
        this.mCardBackgroundView = cardBackgroundView;
        this.mTitleLabel = titleLabel;
        this.mDescriptionLabel = descriptionLabel;
        this.mActionButton = actionButton;
        this.mDismissButton = dismissButton;
    }

    /**
     * Getters return the stored references, the same object on each call.
     */
    public View getCardBackgroundView() {
        return mCardBackgroundView;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public TextButton getActionButton() {
        return mActionButton;
    }

    public IconButton getDismissButton() {
        return mDismissButton;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, with null for a null field.
        return "WifiConfigurationNeededCardViewState{" +
                "mCardBackgroundView=" + mCardBackgroundView +
                ",mTitleLabel=" + mTitleLabel +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mActionButton=" + mActionButton +
                ",mDismissButton=" + mDismissButton +
                "}";
    }
}
