/*
 * Holds the app-migration card's view state as five final references set once by the constructor
 * and returned unchanged by getters. Constructor parameters run alphabetically, so the description
 * comes before the title and dismiss comes before launch. Because the two labels share a type and
 * so do the two buttons, passing them in a more natural title-first order still compiles. It would
 * quietly swap the texts shown, so calls must follow this order exactly.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AppMigrationCardViewState {
    final View mAppLauncherBackgroundView;
    final Label mDescriptionLabel;
    final TextButton mDismissButton;
    final TextButton mLaunchAppButton;
    final Label mTitleLabel;

    public AppMigrationCardViewState(
            View appLauncherBackgroundView,
            Label descriptionLabel,
            TextButton dismissButton,
            TextButton launchAppButton,
            Label titleLabel) {
        this.mAppLauncherBackgroundView = appLauncherBackgroundView;
        this.mDescriptionLabel = descriptionLabel;
        this.mDismissButton = dismissButton;
        this.mLaunchAppButton = launchAppButton;
        this.mTitleLabel = titleLabel;
    }

    public View getAppLauncherBackgroundView() {
        return mAppLauncherBackgroundView;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public TextButton getDismissButton() {
        return mDismissButton;
    }

    public TextButton getLaunchAppButton() {
        return mLaunchAppButton;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    /**
     * Nulls are printed as null through string concatenation, so a partly filled state can still
     * be logged.
     */
    @Override
    public String toString() {
        return "AppMigrationCardViewState{" +
                "mAppLauncherBackgroundView=" + mAppLauncherBackgroundView +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mDismissButton=" + mDismissButton +
                ",mLaunchAppButton=" + mLaunchAppButton +
                ",mTitleLabel=" + mTitleLabel +
                "}";
    }
}
