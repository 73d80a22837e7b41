/*
 * Holds the six UI elements of a calling permissions card: a background view, a close icon button,
 * a title, two description labels and a set up button. The references are final, set by the
 * constructor and returned as is by the getters.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class CallingPermissionsCardViewState {
    final View mBackground;
    final IconButton mCloseButton;
    /**
     * Alphabetical order puts description2Label (third) before descriptionLabel (fourth), and
     * since both are Labels, swapping them compiles without error.
     */
    final Label mDescription2Label;
    final Label mDescriptionLabel;
    final TextButton mSetUpButton;
    final Label mTitleLabel;

    public CallingPermissionsCardViewState(
            View background,
            IconButton closeButton,
            Label description2Label,
            Label descriptionLabel,
            TextButton setUpButton,
            Label titleLabel) {
        this.mBackground = background;
        this.mCloseButton = closeButton;
        this.mDescription2Label = description2Label;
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

    public Label getDescription2Label() {
        return mDescription2Label;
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
     * Null elements print as null, e.g.
     * CallingPermissionsCardViewState{mBackground=null,...,mTitleLabel=null}.
     */
    @Override
    public String toString() {
        return "CallingPermissionsCardViewState{" +
                "mBackground=" + mBackground +
                ",mCloseButton=" + mCloseButton +
                ",mDescription2Label=" + mDescription2Label +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mSetUpButton=" + mSetUpButton +
                ",mTitleLabel=" + mTitleLabel +
                "}";
    }
}
