/*
 * Immutable snapshot of the permission card's widgets, as returned by
 * SystemAlertPermissionCardViewModelIntf.getViewState. The constructor stores each argument as
 * given, nulls included. The getters hand back those same references, and toString prints every
 * field by name.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class SystemAlertPermissionCardViewState {
    /**
     * The fields are package-private and final, so code in this package can read them directly but
     * nothing can reassign them after construction.
     */
    final View mBackground;
    final Label mTitleLabel;
    final Label mDescriptionLabel;
    final Label mDescription2Label;
    final TextButton mSetUpButton;
    final IconButton mCloseButton;

    public SystemAlertPermissionCardViewState(
            View background,
            Label titleLabel,
            Label descriptionLabel,
            Label description2Label,
            TextButton setUpButton,
            IconButton closeButton) {
        this.mBackground = background;
        this.mTitleLabel = titleLabel;
        this.mDescriptionLabel = descriptionLabel;
        this.mDescription2Label = description2Label;
        this.mSetUpButton = setUpButton;
        this.mCloseButton = closeButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public Label getDescription2Label() {
        return mDescription2Label;
    }

    public TextButton getSetUpButton() {
        return mSetUpButton;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    @Override
    public String toString() {
        // String concatenation calls each widget's toString, and a null field prints as "null"
        // instead of throwing.
        return "SystemAlertPermissionCardViewState{" +
                "mBackground=" + mBackground +
                ",mTitleLabel=" + mTitleLabel +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mDescription2Label=" + mDescription2Label +
                ",mSetUpButton=" + mSetUpButton +
                ",mCloseButton=" + mCloseButton +
                "}";
    }
}
