/*
 * Holds the fixed UI state of one confirmation screen: a title, main and description messages, an
 * icon on its own background, a page background and navigation bar, a back button and a continue
 * button.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AudioSetupConfirmationViewState {
    /**
     * Back and continue use different button types, IconTextButton and TextButton.
     */
    final IconTextButton mBackButton;
    final TextButton mContinueButton;
    final Label mDescriptionMessage;
    final ImageView mIcon;
    final View mIconBackground;
    final Label mMainMessage;
    final View mNavBar;
    /**
     * Shares the calibration screen's common set: back button, navigation bar, page and icon
     * backgrounds, and title.
     */
    final View mPageBackground;
    final Label mTitle;

    /**
     * Nine parameters in alphabetical order of their names. navBar and pageBackground are adjacent
     * Views, and the three Labels descriptionMessage, mainMessage and title share a type, so
     * mixing any of them up compiles and swaps the text shown.
     */
    public AudioSetupConfirmationViewState(
            IconTextButton backButton,
            TextButton continueButton,
            Label descriptionMessage,
            ImageView icon,
            View iconBackground,
            Label mainMessage,
            View navBar,
            View pageBackground,
            Label title) {
        this.mBackButton = backButton;
        this.mContinueButton = continueButton;
        this.mDescriptionMessage = descriptionMessage;
        this.mIcon = icon;
        this.mIconBackground = iconBackground;
        this.mMainMessage = mainMessage;
        this.mNavBar = navBar;
        this.mPageBackground = pageBackground;
        this.mTitle = title;
    }

    /**
     * Getters return the stored references as given, null included.
     */
    public IconTextButton getBackButton() {
        return mBackButton;
    }

    public TextButton getContinueButton() {
        return mContinueButton;
    }

    public Label getDescriptionMessage() {
        return mDescriptionMessage;
    }

    public ImageView getIcon() {
        return mIcon;
    }

    public View getIconBackground() {
        return mIconBackground;
    }

    public Label getMainMessage() {
        return mMainMessage;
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

    @Override
    public String toString() {
        // Prints every field in declaration order, each through its own toString.
        return "AudioSetupConfirmationViewState{" +
                "mBackButton=" + mBackButton +
                ",mContinueButton=" + mContinueButton +
                ",mDescriptionMessage=" + mDescriptionMessage +
                ",mIcon=" + mIcon +
                ",mIconBackground=" + mIconBackground +
                ",mMainMessage=" + mMainMessage +
                ",mNavBar=" + mNavBar +
                ",mPageBackground=" + mPageBackground +
                ",mTitle=" + mTitle +
                "}";
    }
}
