/*
 * Immutable snapshot of a login screen's widgets: the navigation elements, the labelled email and
 * password inputs, and the buttons for signing in, password recovery and toggling password
 * visibility. The constructor stores its eleven arguments unchecked in final fields. The getters
 * return the same references, and toString prints each field.
 */
package com.garmin.android.apps.app.tpevm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class PelreTorEuropeLoginViewState {
    final TextButton mBackButton;
    final View mBackground;
    final TextInput mEmailInput;
    final Label mEmailLabel;
    final TextButton mForgotPasswordButton;
    /**
     * Typed as a plain View, unlike the NavigationBar that WhereToViewState uses.
     */
    final View mNavBar;
    final TextInput mPasswordInput;
    final Label mPasswordLabel;
    final TextButton mPasswordVisibilityButton;
    final TextButton mSignInButton;
    final Label mTitleLabel;

    public PelreTorEuropeLoginViewState(
            TextButton backButton,
            View background,
            TextInput emailInput,
            Label emailLabel,
            TextButton forgotPasswordButton,
            View navBar,
            TextInput passwordInput,
            Label passwordLabel,
            TextButton passwordVisibilityButton,
            TextButton signInButton,
            Label titleLabel) {
        // References are stored as passed and nulls are accepted, so the state shares widget
        // objects with whatever code built it.
        this.mBackButton = backButton;
        this.mBackground = background;
        this.mEmailInput = emailInput;
        this.mEmailLabel = emailLabel;
        this.mForgotPasswordButton = forgotPasswordButton;
        this.mNavBar = navBar;
        this.mPasswordInput = passwordInput;
        this.mPasswordLabel = passwordLabel;
        this.mPasswordVisibilityButton = passwordVisibilityButton;
        this.mSignInButton = signInButton;
        this.mTitleLabel = titleLabel;
    }

    /**
     * Each getter returns its final field directly, without making a copy.
     */
    public TextButton getBackButton() {
        return mBackButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public TextInput getEmailInput() {
        return mEmailInput;
    }

    public Label getEmailLabel() {
        return mEmailLabel;
    }

    public TextButton getForgotPasswordButton() {
        return mForgotPasswordButton;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public TextInput getPasswordInput() {
        return mPasswordInput;
    }

    public Label getPasswordLabel() {
        return mPasswordLabel;
    }

    public TextButton getPasswordVisibilityButton() {
        return mPasswordVisibilityButton;
    }

    public TextButton getSignInButton() {
        return mSignInButton;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    @Override
    public String toString() {
        // Concatenation invokes each widget's toString, and null fields render as "null".
        return "PelreTorEuropeLoginViewState{" +
                "mBackButton=" + mBackButton +
                ",mBackground=" + mBackground +
                ",mEmailInput=" + mEmailInput +
                ",mEmailLabel=" + mEmailLabel +
                ",mForgotPasswordButton=" + mForgotPasswordButton +
                ",mNavBar=" + mNavBar +
                ",mPasswordInput=" + mPasswordInput +
                ",mPasswordLabel=" + mPasswordLabel +
                ",mPasswordVisibilityButton=" + mPasswordVisibilityButton +
                ",mSignInButton=" + mSignInButton +
                ",mTitleLabel=" + mTitleLabel +
                "}";
    }
}
