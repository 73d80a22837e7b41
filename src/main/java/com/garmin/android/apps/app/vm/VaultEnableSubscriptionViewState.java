/*
 * Holds the widget states for a screen that offers to turn on a subscription: a background, one
 * enable button, two description labels and a page icon. Each value is set once in the constructor
 * and read back through a getter, and toString prints every field for logging.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VaultEnableSubscriptionViewState {
    final View mBackground;
    final TextButton mEnableButton;
    final Label mMainDescription;
    final ImageView mPageIcon;
    final Label mSecondaryDescription;

    /**
     * Stores each argument as given, with no null check and no copy, so a caller reads back the
     * same objects it passed in.
     */
    public VaultEnableSubscriptionViewState(
            View background,
            TextButton enableButton,
            Label mainDescription,
            ImageView pageIcon,
            Label secondaryDescription) {
        this.mBackground = background;
        this.mEnableButton = enableButton;
        this.mMainDescription = mainDescription;
        this.mPageIcon = pageIcon;
        this.mSecondaryDescription = secondaryDescription;
    }

    public View getBackground() {
        return mBackground;
    }

    public TextButton getEnableButton() {
        return mEnableButton;
    }

    public Label getMainDescription() {
        return mMainDescription;
    }

    public ImageView getPageIcon() {
        return mPageIcon;
    }

    public Label getSecondaryDescription() {
        return mSecondaryDescription;
    }

    @Override
    public String toString() {
        return "VaultEnableSubscriptionViewState{" +
                "mBackground=" + mBackground +
                ",mEnableButton=" + mEnableButton +
                ",mMainDescription=" + mMainDescription +
                ",mPageIcon=" + mPageIcon +
                ",mSecondaryDescription=" + mSecondaryDescription +
                "}";
    }
}
