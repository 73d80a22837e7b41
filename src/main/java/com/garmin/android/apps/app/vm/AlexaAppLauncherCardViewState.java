/*
 * Bundles the view state of an app-launcher card: a background view, title and description labels,
 * and launch and dismiss buttons. Each argument goes unchecked and uncopied into a final field
 * that is read back by a getter, and the class has no setters. The two labels share a type and so
 * do the two buttons, so mixing up title with description, or launch with dismiss, in the
 * constructor call compiles silently.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AlexaAppLauncherCardViewState {
    final View mAlexaAppLauncherBackgroundView;
    final Label mTitleLabel;
    final Label mDescriptionLabel;
    final TextButton mLaunchAlexaButton;
    final TextButton mDismissButton;

    public AlexaAppLauncherCardViewState(
            View alexaAppLauncherBackgroundView,
            Label titleLabel,
            Label descriptionLabel,
            TextButton launchAlexaButton,
            TextButton dismissButton) {
        this.mAlexaAppLauncherBackgroundView = alexaAppLauncherBackgroundView;
        this.mTitleLabel = titleLabel;
        this.mDescriptionLabel = descriptionLabel;
        this.mLaunchAlexaButton = launchAlexaButton;
        this.mDismissButton = dismissButton;
    }

    public View getAlexaAppLauncherBackgroundView() {
        return mAlexaAppLauncherBackgroundView;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public TextButton getLaunchAlexaButton() {
        return mLaunchAlexaButton;
    }

    public TextButton getDismissButton() {
        return mDismissButton;
    }

    /**
     * Fields print in declaration order, and null ones appear as null rather than causing an
     * exception.
     */
    @Override
    public String toString() {
        return "AlexaAppLauncherCardViewState{" +
                "mAlexaAppLauncherBackgroundView=" + mAlexaAppLauncherBackgroundView +
                ",mTitleLabel=" + mTitleLabel +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mLaunchAlexaButton=" + mLaunchAlexaButton +
                ",mDismissButton=" + mDismissButton +
                "}";
    }
}
