/*
 * Holds the five UI elements of a calling setup card: a background view, a close icon button, a
 * description, a set up button and a title. It matches CallingPermissionsCardViewState without the
 * second description, with final fields set once by the constructor.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class CallingSetupCardViewState {
    final View mBackground;
    final IconButton mCloseButton;
    /**
     * The only two Labels, description and title, sit at positions three and five, so the compiler
     * will not catch them swapped.
     */
    final Label mDescriptionLabel;
    final TextButton mSetUpButton;
    final Label mTitleLabel;

    public CallingSetupCardViewState(
            View background,
            IconButton closeButton,
            Label descriptionLabel,
            TextButton setUpButton,
            Label titleLabel) {
        this.mBackground = background;
        this.mCloseButton = closeButton;
        this.mDescriptionLabel = descriptionLabel;
        this.mSetUpButton = setUpButton;
        this.mTitleLabel = titleLabel;
    }

    public View getBackground() {
        return mBackground;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public TextButton getSetUpButton() {
        return mSetUpButton;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    /**
     * Prints fields in declaration order, with null shown as null.
     */
    @Override
    public String toString() {
        return "CallingSetupCardViewState{" +
                "mBackground=" + mBackground +
                ",mCloseButton=" + mCloseButton +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mSetUpButton=" + mSetUpButton +
                ",mTitleLabel=" + mTitleLabel +
                "}";
    }
}
