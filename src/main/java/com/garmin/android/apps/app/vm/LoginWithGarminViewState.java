/*
 * Bundles the login screen's widgets into one value. It holds fifteen final references: background
 * and navigation bars, the sign-in and create-account buttons, a progress bar and veil, an SSO
 * address, a production-environment label and toggle, and a map of supported environments. The
 * constructor stores each argument as given and the getters hand the same references back. So the
 * object is fixed once built, but the widgets and the map it points to are shared with whoever
 * made it. @Keep stops the code shrinker from removing or renaming the class and its members.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.View;

import java.util.HashMap;

@Keep
public final class LoginWithGarminViewState {
    final View mBackground;
    final NavigationBar mAndroidNavBar;
    final View mNavBar;
    final IconTextButton mBackButton;
    final Label mTitle;
    final ImageView mGarminLogo;
    final Label mInfoText;
    final TextButton mSignInButton;
    final TextButton mCreateAccountButton;
    final ProgressBar mProgressBar;
    final View mVeilView;
    /**
     * Kept as a plain String with no parsing or validation, so an empty or malformed value is
     * stored unchanged.
     */
    final String mSsoUrl;
    final Label mProductionEnvironmentLabel;
    final ToggleButton mUseProductionEnvironment;
    /**
     * Keyed by Environment. The constructor keeps the caller's map itself, so later changes the
     * caller makes to it show through getSupportedEnvironments.
     */
    final HashMap<Environment, String> mSupportedEnvironments;

    /**
     * Performs no checks: null arguments are stored as null and only surface later, for example as
     * the text "null" in toString.
     */
    public LoginWithGarminViewState(
            View background,
            NavigationBar androidNavBar,
            View navBar,
            IconTextButton backButton,
            Label title,
            ImageView garminLogo,
            Label infoText,
            TextButton signInButton,
            TextButton createAccountButton,
            ProgressBar progressBar,
            View veilView,
            String ssoUrl,
            Label productionEnvironmentLabel,
            ToggleButton useProductionEnvironment,
            HashMap<Environment, String> supportedEnvironments) {
        this.mBackground = background;
        this.mAndroidNavBar = androidNavBar;
        this.mNavBar = navBar;
        this.mBackButton = backButton;
        this.mTitle = title;
        this.mGarminLogo = garminLogo;
        this.mInfoText = infoText;
        this.mSignInButton = signInButton;
        this.mCreateAccountButton = createAccountButton;
        this.mProgressBar = progressBar;
        this.mVeilView = veilView;
        this.mSsoUrl = ssoUrl;
        this.mProductionEnvironmentLabel = productionEnvironmentLabel;
        this.mUseProductionEnvironment = useProductionEnvironment;
        this.mSupportedEnvironments = supportedEnvironments;
    }

    public View getBackground() {
        return mBackground;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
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

    public ImageView getGarminLogo() {
        return mGarminLogo;
    }

    public Label getInfoText() {
        return mInfoText;
    }

    public TextButton getSignInButton() {
        return mSignInButton;
    }

    public TextButton getCreateAccountButton() {
        return mCreateAccountButton;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public View getVeilView() {
        return mVeilView;
    }

    public String getSsoUrl() {
        return mSsoUrl;
    }

    public Label getProductionEnvironmentLabel() {
        return mProductionEnvironmentLabel;
    }

    public ToggleButton getUseProductionEnvironment() {
        return mUseProductionEnvironment;
    }

    /**
     * Returns the stored HashMap itself, so a caller that puts or removes entries alters what
     * every other holder of this state sees.
     */
    public HashMap<Environment, String> getSupportedEnvironments() {
        return mSupportedEnvironments;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, which calls each widget's own toString and
        // prints null fields as "null"; the map prints as its entries in the form {key=value}.
        return "LoginWithGarminViewState{" +
                "mBackground=" + mBackground +
                ",mAndroidNavBar=" + mAndroidNavBar +
                ",mNavBar=" + mNavBar +
                ",mBackButton=" + mBackButton +
                ",mTitle=" + mTitle +
                ",mGarminLogo=" + mGarminLogo +
                ",mInfoText=" + mInfoText +
                ",mSignInButton=" + mSignInButton +
                ",mCreateAccountButton=" + mCreateAccountButton +
                ",mProgressBar=" + mProgressBar +
                ",mVeilView=" + mVeilView +
                ",mSsoUrl=" + mSsoUrl +
                ",mProductionEnvironmentLabel=" + mProductionEnvironmentLabel +
                ",mUseProductionEnvironment=" + mUseProductionEnvironment +
                ",mSupportedEnvironments=" + mSupportedEnvironments +
                "}";
    }
}
