/*
 * A snapshot of the login screen, holding element descriptions for the background, nav bar, back
 * button, title, logo, header and info texts, and sign-in button. Each field is final and assigned
 * once in the constructor, then exposed through plain getters. toString lists all eight fields in
 * declaration order.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class LoginWithAmazonViewState {
    /**
     * Fields are package-private and final, so classes in this package can read them directly.
     * Values are kept exactly as passed, nulls included.
     */
    final View mBackground;
    final View mNavBar;
    final IconTextButton mBackButton;
    final Label mTitle;
    final ImageView mAlexaLogo;
    final Label mHeaderText;
    final Label mInfoText;
    final TextButton mSignInButton;

    /**
     * Argument order matches field order. The three Labels (title, headerText, infoText) and the
     * two Views share types, so swapping them compiles without error.
     */
    public LoginWithAmazonViewState(
            View background,
            View navBar,
            IconTextButton backButton,
            Label title,
            ImageView alexaLogo,
            Label headerText,
            Label infoText,
            TextButton signInButton) {
        this.mBackground = background;
        this.mNavBar = navBar;
        this.mBackButton = backButton;
        this.mTitle = title;
        this.mAlexaLogo = alexaLogo;
        this.mHeaderText = headerText;
        this.mInfoText = infoText;
        this.mSignInButton = signInButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public IconTextButton getBackButton() {
        return mBackButton;
    }

    public Label getTitle() {
        return mTitle;
    }

    public ImageView getAlexaLogo() {
        return mAlexaLogo;
    }

    public Label getHeaderText() {
        return mHeaderText;
    }

    public Label getInfoText() {
        return mInfoText;
    }

    public TextButton getSignInButton() {
        return mSignInButton;
    }

    @Override
    public String toString() {
        // Concatenation prints a null element as "null", so logging an incomplete state does not
        // throw.
        return "LoginWithAmazonViewState{" +
                "mBackground=" + mBackground + "," +
                "mNavBar=" + mNavBar + "," +
                "mBackButton=" + mBackButton + "," +
                "mTitle=" + mTitle + "," +
                "mAlexaLogo=" + mAlexaLogo + "," +
                "mHeaderText=" + mHeaderText + "," +
                "mInfoText=" + mInfoText + "," +
                "mSignInButton=" + mSignInButton +
                "}";
    }
}
