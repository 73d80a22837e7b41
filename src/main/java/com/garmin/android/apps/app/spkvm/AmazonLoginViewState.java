/*
 * Holds the fixed UI state of a sign-in screen: a logo, a title, header and info texts, a
 * background and navigation bar, a back icon button, and sign-in and skip text buttons.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AmazonLoginViewState {
    final ImageView mAlexaLogo;
    /**
     * The back control is an icon-only button, unlike the two text buttons for signing in and
     * skipping.
     */
    final IconButton mAndroidBackButton;
    final Label mAndroidTitle;
    final View mBackground;
    final Label mHeaderText;
    final Label mInfoText;
    /**
     * mNavBar and mBackground are held as plain Views.
     */
    final View mNavBar;
    final TextButton mSignInButton;
    final TextButton mSkipButton;

    /**
     * Parameters run in alphabetical order of their names. signInButton and skipButton are
     * adjacent TextButtons, and headerText and infoText are adjacent Labels, so swapping either
     * pair compiles and shows the wrong content.
     */
    public AmazonLoginViewState(
            ImageView alexaLogo,
            IconButton androidBackButton,
            Label androidTitle,
            View background,
            Label headerText,
            Label infoText,
            View navBar,
            TextButton signInButton,
            TextButton skipButton) {
        this.mAlexaLogo = alexaLogo;
        this.mAndroidBackButton = androidBackButton;
        this.mAndroidTitle = androidTitle;
        this.mBackground = background;
        this.mHeaderText = headerText;
        this.mInfoText = infoText;
        this.mNavBar = navBar;
        this.mSignInButton = signInButton;
        this.mSkipButton = skipButton;
    }

    /**
     * Getters hand back the stored references, so the element objects are shared with whoever
     * built this state.
     */
    public ImageView getAlexaLogo() {
        return mAlexaLogo;
    }

    public IconButton getAndroidBackButton() {
        return mAndroidBackButton;
    }

    public Label getAndroidTitle() {
        return mAndroidTitle;
    }

    public View getBackground() {
        return mBackground;
    }

    public Label getHeaderText() {
        return mHeaderText;
    }

    public Label getInfoText() {
        return mInfoText;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public TextButton getSignInButton() {
        return mSignInButton;
    }

    public TextButton getSkipButton() {
        return mSkipButton;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, printing null ones as null.
        return "AmazonLoginViewState{" +
                "mAlexaLogo=" + mAlexaLogo +
                ",mAndroidBackButton=" + mAndroidBackButton +
                ",mAndroidTitle=" + mAndroidTitle +
                ",mBackground=" + mBackground +
                ",mHeaderText=" + mHeaderText +
                ",mInfoText=" + mInfoText +
                ",mNavBar=" + mNavBar +
                ",mSignInButton=" + mSignInButton +
                ",mSkipButton=" + mSkipButton +
                "}";
    }
}
