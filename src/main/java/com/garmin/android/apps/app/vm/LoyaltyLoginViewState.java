/*
 * Immutable holder for the login screen's four widgets, as returned by
 * LoyaltyLoginViewModelIntf.getViewState: a background view, the login/logout button, a status
 * label and a navigation bar. The constructor stores each reference unchecked and the getters
 * return the same objects.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class LoyaltyLoginViewState {
    final View mBackgroundView;
    final TextButton mLoginLogoutButton;
    final Label mLoginStatusLabel;
    final NavigationBar mNavBar;

    /**
     * No argument is validated; null passes straight into the final fields.
     */
    public LoyaltyLoginViewState(
            View backgroundView,
            TextButton loginLogoutButton,
            Label loginStatusLabel,
            NavigationBar navBar) {
        this.mBackgroundView = backgroundView;
        this.mLoginLogoutButton = loginLogoutButton;
        this.mLoginStatusLabel = loginStatusLabel;
        this.mNavBar = navBar;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public TextButton getLoginLogoutButton() {
        return mLoginLogoutButton;
    }

    public Label getLoginStatusLabel() {
        return mLoginStatusLabel;
    }

    public NavigationBar getNavBar() {
        return mNavBar;
    }

    @Override
    public String toString() {
        // Prints each field via concatenation, so a null widget appears as "null" rather than
        // throwing a NullPointerException.
        return "LoyaltyLoginViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mLoginLogoutButton=" + mLoginLogoutButton +
                ",mLoginStatusLabel=" + mLoginStatusLabel +
                ",mNavBar=" + mNavBar +
                "}";
    }
}
