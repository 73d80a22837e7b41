/*
 * Final snapshot of the eleven widget descriptions of the settings screen: a header image,
 * informational labels, and back, register, sign-in and sign-out buttons, plus the background and
 * navigation bar. It is built once with every value and then read through getters, so any change
 * on screen means building a new instance.
 */
package com.garmin.android.apps.app.tpevm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class PelreTorEuropeSettingsViewState {
    /**
     * Package-private final fields: readable directly inside this package, never reassignable
     * after construction.
     */
    final TextButton mBackButton;
    final View mBackground;
    final ImageView mHeaderImage;
    final Label mInfoLabel;
    final View mNavBar;
    final TextButton mRegisterButton;
    final TextButton mSignInButton;
    final Label mSignInLabel;
    final TextButton mSignOutButton;
    final Label mSignOutInfoLabel;
    final Label mTitleLabel;

    /**
     * Parameters follow alphabetical field order. With four TextButton and four Label parameters,
     * swapping two of the same type compiles without error and attaches a widget to the wrong
     * role.
     */
    public PelreTorEuropeSettingsViewState(
            TextButton backButton,
            View background,
            ImageView headerImage,
            Label infoLabel,
            View navBar,
            TextButton registerButton,
            TextButton signInButton,
            Label signInLabel,
            TextButton signOutButton,
            Label signOutInfoLabel,
            Label titleLabel) {
        // References are kept as given, with no copies and no null checks.
        this.mBackButton = backButton;
        this.mBackground = background;
        this.mHeaderImage = headerImage;
        this.mInfoLabel = infoLabel;
        this.mNavBar = navBar;
        this.mRegisterButton = registerButton;
        this.mSignInButton = signInButton;
        this.mSignInLabel = signInLabel;
        this.mSignOutButton = signOutButton;
        this.mSignOutInfoLabel = signOutInfoLabel;
        this.mTitleLabel = titleLabel;
    }

    /**
     * Getters hand back the stored references directly, not copies.
     */
    public TextButton getBackButton() {
        return mBackButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public ImageView getHeaderImage() {
        return mHeaderImage;
    }

    public Label getInfoLabel() {
        return mInfoLabel;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public TextButton getRegisterButton() {
        return mRegisterButton;
    }

    public TextButton getSignInButton() {
        return mSignInButton;
    }

    public Label getSignInLabel() {
        return mSignInLabel;
    }

    public TextButton getSignOutButton() {
        return mSignOutButton;
    }

    public Label getSignOutInfoLabel() {
        return mSignOutInfoLabel;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    /**
     * Null members print as null through concatenation, so logging a partly empty state does not
     * throw.
     */
    @Override
    public String toString() {
        return "PelreTorEuropeSettingsViewState{" +
                "mBackButton=" + mBackButton +
                ",mBackground=" + mBackground +
                ",mHeaderImage=" + mHeaderImage +
                ",mInfoLabel=" + mInfoLabel +
                ",mNavBar=" + mNavBar +
                ",mRegisterButton=" + mRegisterButton +
                ",mSignInButton=" + mSignInButton +
                ",mSignInLabel=" + mSignInLabel +
                ",mSignOutButton=" + mSignOutButton +
                ",mSignOutInfoLabel=" + mSignOutInfoLabel +
                ",mTitleLabel=" + mTitleLabel +
                "}";
    }
}
