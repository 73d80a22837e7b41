/*
 * Groups the ten UI elements of an audio setup initial view: back and continue buttons, title,
 * header, description and disclaimer labels, an icon on its own background view, a nav bar and a
 * page background. Values are set once through the constructor into final fields and read back
 * through getters or, from this package, directly.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AudioSetupInitialViewState {
    /**
     * Fields and constructor parameters both run in alphabetical order, which is also the order
     * toString prints them.
     */
    final IconTextButton mBackButton;
    final TextButton mContinueButton;
    final Label mDescriptionText;
    final Label mDisclaimer;
    final Label mHeaderText;
    final ImageView mIcon;
    final View mIconBackground;
    final View mNavBar;
    final View mPageBackground;
    final Label mTitle;

    /**
     * Four parameters are Labels (third, fourth, fifth and tenth) and three are Views (seventh,
     * eighth and ninth), so a swapped pair within either type compiles unnoticed; nothing is
     * null-checked.
     */
    public AudioSetupInitialViewState(
            IconTextButton backButton,
            TextButton continueButton,
            Label descriptionText,
            Label disclaimer,
            Label headerText,
            ImageView icon,
            View iconBackground,
            View navBar,
            View pageBackground,
            Label title) {
        this.mBackButton = backButton;
        this.mContinueButton = continueButton;
        this.mDescriptionText = descriptionText;
        this.mDisclaimer = disclaimer;
        this.mHeaderText = headerText;
        this.mIcon = icon;
        this.mIconBackground = iconBackground;
        this.mNavBar = navBar;
        this.mPageBackground = pageBackground;
        this.mTitle = title;
    }

    /**
     * The back control is an IconTextButton while continue is a TextButton, so the two getters do
     * not return the same type.
     */
    public IconTextButton getBackButton() {
        return mBackButton;
    }

    public TextButton getContinueButton() {
        return mContinueButton;
    }

    public Label getDescriptionText() {
        return mDescriptionText;
    }

    public Label getDisclaimer() {
        return mDisclaimer;
    }

    public Label getHeaderText() {
        return mHeaderText;
    }

    public ImageView getIcon() {
        return mIcon;
    }

    public View getIconBackground() {
        return mIconBackground;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public Label getTitle() {
        return mTitle;
    }

    /**
     * Null elements print as null, e.g. an all-null instance gives
     * AudioSetupInitialViewState{mBackButton=null,...,mTitle=null}.
     */
    @Override
    public String toString() {
        return "AudioSetupInitialViewState{" +
                "mBackButton=" + mBackButton +
                ",mContinueButton=" + mContinueButton +
                ",mDescriptionText=" + mDescriptionText +
                ",mDisclaimer=" + mDisclaimer +
                ",mHeaderText=" + mHeaderText +
                ",mIcon=" + mIcon +
                ",mIconBackground=" + mIconBackground +
                ",mNavBar=" + mNavBar +
                ",mPageBackground=" + mPageBackground +
                ",mTitle=" + mTitle +
                "}";
    }
}
