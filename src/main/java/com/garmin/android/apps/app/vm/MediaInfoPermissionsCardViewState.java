/*
 * Immutable snapshot of the media-permissions card, as handed back by
 * MediaInfoPermissionsCardViewModelIntf.getViewState: a background view, title and description
 * labels, a text setup button and an icon dismiss button. The constructor keeps each reference
 * unchecked and the getters return those same objects.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class MediaInfoPermissionsCardViewState {
    final View mBackground;
    final Label mTitleLabel;
    final Label mDescriptionLabel;
    final TextButton mSetupButton;
    final IconButton mDismissButton;

    /**
     * Null or shared widgets are accepted as is; nothing is validated or copied.
     */
    public MediaInfoPermissionsCardViewState(
            View background,
            Label titleLabel,
            Label descriptionLabel,
            TextButton setupButton,
            IconButton dismissButton) {
        this.mBackground = background;
        this.mTitleLabel = titleLabel;
        this.mDescriptionLabel = descriptionLabel;
        this.mSetupButton = setupButton;
        this.mDismissButton = dismissButton;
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

    public TextButton getSetupButton() {
        return mSetupButton;
    }

    public IconButton getDismissButton() {
        return mDismissButton;
    }

    @Override
    public String toString() {
        // Concatenates all five fields; a null one prints as "null" instead of throwing.
        return "MediaInfoPermissionsCardViewState{" +
                "mBackground=" + mBackground +
                ",mTitleLabel=" + mTitleLabel +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mSetupButton=" + mSetupButton +
                ",mDismissButton=" + mDismissButton +
                "}";
    }
}
