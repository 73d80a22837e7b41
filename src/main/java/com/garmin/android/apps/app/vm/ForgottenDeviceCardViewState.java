/*
 * Immutable snapshot of the forgotten-device card's widgets, returned by
 * ForgottenDeviceCardViewModelIntf.getViewState: a background, a title, two separate description
 * labels, a finish text button and a dismiss icon button. The six constructor arguments go
 * unchanged into final package-private fields. Each getter returns its field's reference, and
 * toString lists all six.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class ForgottenDeviceCardViewState {
    final View mBackground;
    final Label mTitleLabel;
    final Label mDescriptionLabel1;
    final Label mDescriptionLabel2;
    /**
     * The finish button is a TextButton and the dismiss button an IconButton, and the view model
     * exposes one command for each of them.
     */
    final TextButton mFinishButton;
    final IconButton mDismissButton;

    /**
     * Arguments are stored without null checks, so a null stays null through the getters and
     * prints as null in toString.
     */
    public ForgottenDeviceCardViewState(
            View background,
            Label titleLabel,
            Label descriptionLabel1,
            Label descriptionLabel2,
            TextButton finishButton,
            IconButton dismissButton) {
        this.mBackground = background;
        this.mTitleLabel = titleLabel;
        this.mDescriptionLabel1 = descriptionLabel1;
        this.mDescriptionLabel2 = descriptionLabel2;
        this.mFinishButton = finishButton;
        this.mDismissButton = dismissButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getDescriptionLabel1() {
        return mDescriptionLabel1;
    }

    public Label getDescriptionLabel2() {
        return mDescriptionLabel2;
    }

    public TextButton getFinishButton() {
        return mFinishButton;
    }

    public IconButton getDismissButton() {
        return mDismissButton;
    }

    @Override
    public String toString() {
        return "ForgottenDeviceCardViewState{" +
                "mBackground=" + mBackground +
                ",mTitleLabel=" + mTitleLabel +
                ",mDescriptionLabel1=" + mDescriptionLabel1 +
                ",mDescriptionLabel2=" + mDescriptionLabel2 +
                ",mFinishButton=" + mFinishButton +
                ",mDismissButton=" + mDismissButton +
                "}";
    }
}
