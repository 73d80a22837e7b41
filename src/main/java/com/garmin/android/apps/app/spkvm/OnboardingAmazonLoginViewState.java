/*
 * Holds an immutable bundle of the nine widgets that make up the login onboarding screen, and is
 * the return type of OnboardingAmazonLoginViewModelIntf.getViewState. Each field is final, set
 * once by the constructor and read back through a getter of the same name. The getters return the
 * stored references, so the widget objects are shared with whoever built the state.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class OnboardingAmazonLoginViewState {
    /**
     * Fields are package-private final, so code in the same package may read them directly, but no
     * code can reassign them after construction.
     */
    final View mBackground;
    final View mNavBar;
    final IconButton mAndroidBackButton;
    final Label mAndroidTitle;
    final ImageView mAlexaLogo;
    final Label mHeaderText;
    final Label mInfoText;
    final TextButton mSignInButton;
    final TextButton mSkipButton;

    /**
     * Stores each argument as given without null checks, so a missing widget only shows up when a
     * caller uses it; the two Label and two View parameters compile even if swapped.
     */
    public OnboardingAmazonLoginViewState(
            View background,
            View navBar,
            IconButton androidBackButton,
            Label androidTitle,
            ImageView alexaLogo,
            Label headerText,
            Label infoText,
            TextButton signInButton,
            TextButton skipButton) {
        this.mBackground = background;
        this.mNavBar = navBar;
        this.mAndroidBackButton = androidBackButton;
        this.mAndroidTitle = androidTitle;
        this.mAlexaLogo = alexaLogo;
        this.mHeaderText = headerText;
        this.mInfoText = infoText;
        this.mSignInButton = signInButton;
        this.mSkipButton = skipButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public IconButton getAndroidBackButton() {
        return mAndroidBackButton;
    }

    public Label getAndroidTitle() {
        return mAndroidTitle;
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

    public TextButton getSkipButton() {
        return mSkipButton;
    }

    /**
     * Concatenates each field's own toString in declaration order; a null field prints as the text
     * null rather than throwing.
     */
    @Override
    public String toString() {
        return "OnboardingAmazonLoginViewState{" +
                "mBackground=" + mBackground +
                ",mNavBar=" + mNavBar +
                ",mAndroidBackButton=" + mAndroidBackButton +
                ",mAndroidTitle=" + mAndroidTitle +
                ",mAlexaLogo=" + mAlexaLogo +
                ",mHeaderText=" + mHeaderText +
                ",mInfoText=" + mInfoText +
                ",mSignInButton=" + mSignInButton +
                ",mSkipButton=" + mSkipButton +
                "}";
    }
}
