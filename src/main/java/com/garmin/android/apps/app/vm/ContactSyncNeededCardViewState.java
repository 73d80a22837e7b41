/*
 * Holds the contact-sync-needed card's view state: a background view plus title and description
 * labels, each set once in a final field and returned unchanged. Title and description share the
 * Label type, so swapping them in a constructor call compiles silently.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class ContactSyncNeededCardViewState {
    final View mBackground;
    final Label mTitleLabel;
    final Label mDescriptionLabel;

    public ContactSyncNeededCardViewState(
            View background,
            Label titleLabel,
            Label descriptionLabel) {
        this.mBackground = background;
        this.mTitleLabel = titleLabel;
        this.mDescriptionLabel = descriptionLabel;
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

    /**
     * Null fields print as null.
     */
    @Override
    public String toString() {
        return "ContactSyncNeededCardViewState{" +
                "mBackground=" + mBackground +
                ",mTitleLabel=" + mTitleLabel +
                ",mDescriptionLabel=" + mDescriptionLabel +
                "}";
    }
}
