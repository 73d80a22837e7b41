/*
 * Holds an immutable bundle of the twelve widgets on a pairing preparation screen. These are back
 * and next icon buttons, navigation and background views, a title, an icon over its background, a
 * prep text button, and header and description labels for a first and a second instruction. Each
 * field is final and assigned once by the constructor in alphabetical parameter order. Getters
 * return the fields unchanged, and toString prints them in that same order.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class SpeakPairingAndroidPrepViewState {
    final IconButton mBackButton;
    /**
     * Because of the alphabetical order, description precedes header here and in the constructor,
     * so callers must pass the description first for both instructions.
     */
    final Label mFirstInstructionDescription;
    final Label mFirstInstructionHeader;
    final ImageView mIcon;
    final View mIconBackground;
    final View mNavBar;
    /**
     * Back and next share the IconButton type, while the prep control is a TextButton; a swap
     * between back and next still compiles.
     */
    final IconButton mNextButton;
    final View mPageBackground;
    final TextButton mPrepButton;
    final Label mSecondInstructionDescription;
    final Label mSecondInstructionHeader;
    final Label mTitle;

    /**
     * Five Label, three View and two IconButton parameters mean many same-type swaps compile
     * silently; argument order must match the parameter list exactly.
     */
    public SpeakPairingAndroidPrepViewState(
            IconButton backButton,
            Label firstInstructionDescription,
            Label firstInstructionHeader,
            ImageView icon,
            View iconBackground,
            View navBar,
            IconButton nextButton,
            View pageBackground,
            TextButton prepButton,
            Label secondInstructionDescription,
            Label secondInstructionHeader,
            Label title) {
        this.mBackButton = backButton;
        this.mFirstInstructionDescription = firstInstructionDescription;
        this.mFirstInstructionHeader = firstInstructionHeader;
        this.mIcon = icon;
        this.mIconBackground = iconBackground;
        this.mNavBar = navBar;
        this.mNextButton = nextButton;
        this.mPageBackground = pageBackground;
        this.mPrepButton = prepButton;
        this.mSecondInstructionDescription = secondInstructionDescription;
        this.mSecondInstructionHeader = secondInstructionHeader;
        this.mTitle = title;
    }

    public IconButton getBackButton() {
        return mBackButton;
    }

    public Label getFirstInstructionDescription() {
        return mFirstInstructionDescription;
    }

    public Label getFirstInstructionHeader() {
        return mFirstInstructionHeader;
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

    public IconButton getNextButton() {
        return mNextButton;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public TextButton getPrepButton() {
        return mPrepButton;
    }

    public Label getSecondInstructionDescription() {
        return mSecondInstructionDescription;
    }

    public Label getSecondInstructionHeader() {
        return mSecondInstructionHeader;
    }

    public Label getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        // Joins each widget's toString in field order; a null field appears as the text null.
        return "SpeakPairingAndroidPrepViewState{" +
                "mBackButton=" + mBackButton +
                ",mFirstInstructionDescription=" + mFirstInstructionDescription +
                ",mFirstInstructionHeader=" + mFirstInstructionHeader +
                ",mIcon=" + mIcon +
                ",mIconBackground=" + mIconBackground +
                ",mNavBar=" + mNavBar +
                ",mNextButton=" + mNextButton +
                ",mPageBackground=" + mPageBackground +
                ",mPrepButton=" + mPrepButton +
                ",mSecondInstructionDescription=" + mSecondInstructionDescription +
                ",mSecondInstructionHeader=" + mSecondInstructionHeader +
                ",mTitle=" + mTitle +
                "}";
    }
}
