/*
 * Holds the ten UI elements of an audio setup options view: a back IconTextButton, title, question
 * and description labels, two TextButtons, an icon with its background view, a nav bar and a page
 * background. Fields are final and set only by the constructor, and getters return them unchanged.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AudioSetupOptionsViewState {
    /**
     * Declared in alphabetical order, matching the constructor's parameter order and toString's
     * output.
     */
    final IconTextButton mBackButton;
    final Label mDescriptionText;
    /**
     * mFirstButton and mSecondButton share the TextButton type, so swapping them in the
     * constructor call still compiles; only their positions, third and ninth, keep them apart.
     */
    final TextButton mFirstButton;
    final ImageView mIcon;
    final View mIconBackground;
    final View mNavBar;
    final View mPageBackground;
    final Label mQuestionText;
    final TextButton mSecondButton;
    final Label mTitle;

    /**
     * Nothing is validated, so null elements are stored as given and later returned or printed as
     * null.
     */
    public AudioSetupOptionsViewState(
            IconTextButton backButton,
            Label descriptionText,
            TextButton firstButton,
            ImageView icon,
            View iconBackground,
            View navBar,
            View pageBackground,
            Label questionText,
            TextButton secondButton,
            Label title) {
        this.mBackButton = backButton;
        this.mDescriptionText = descriptionText;
        this.mFirstButton = firstButton;
        this.mIcon = icon;
        this.mIconBackground = iconBackground;
        this.mNavBar = navBar;
        this.mPageBackground = pageBackground;
        this.mQuestionText = questionText;
        this.mSecondButton = secondButton;
        this.mTitle = title;
    }

    public IconTextButton getBackButton() {
        return mBackButton;
    }

    public Label getDescriptionText() {
        return mDescriptionText;
    }

    public TextButton getFirstButton() {
        return mFirstButton;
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

    public Label getQuestionText() {
        return mQuestionText;
    }

    public TextButton getSecondButton() {
        return mSecondButton;
    }

    public Label getTitle() {
        return mTitle;
    }

    /**
     * Lists the fields in declaration order, e.g.
     * AudioSetupOptionsViewState{mBackButton=null,...,mTitle=null} when all are null.
     */
    @Override
    public String toString() {
        return "AudioSetupOptionsViewState{" +
                "mBackButton=" + mBackButton +
                ",mDescriptionText=" + mDescriptionText +
                ",mFirstButton=" + mFirstButton +
                ",mIcon=" + mIcon +
                ",mIconBackground=" + mIconBackground +
                ",mNavBar=" + mNavBar +
                ",mPageBackground=" + mPageBackground +
                ",mQuestionText=" + mQuestionText +
                ",mSecondButton=" + mSecondButton +
                ",mTitle=" + mTitle +
                "}";
    }
}
