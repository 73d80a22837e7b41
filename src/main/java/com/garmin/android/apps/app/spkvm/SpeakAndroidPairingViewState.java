/*
 * Holds an immutable bundle of the thirteen widgets on a pairing screen: navigation and title
 * widgets, an icon over its background, a progress bar, help question and answer labels, and
 * labels and a button named for the Bluetooth-disabled case. Each field is final and set once by
 * the constructor, which takes them in alphabetical order. Getters return the stored references,
 * and toString prints them in the same order.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class SpeakAndroidPairingViewState {
    /**
     * Fields, constructor parameters and toString all follow one alphabetical order; putting a new
     * field at the matching position in all three keeps that correspondence.
     */
    final IconButton mBackButton;
    final Label mBluetoothDisabledText;
    final TextButton mEnableBluetoothButton;
    final Label mHeader;
    /**
     * Because of the alphabetical order, answer precedes question here and in the constructor, so
     * callers must pass the help answer before the help question.
     */
    final Label mHelpAnswer;
    final Label mHelpQuestion;
    final ImageView mIcon;
    final View mIconBackground;
    final Label mMustEnableBluetoothText;
    final View mNavBar;
    final View mPageBackground;
    final ProgressBar mProgress;
    final Label mTitle;

    /**
     * Six parameters are Label and three are View, so a swapped pair of the same type still
     * compiles; argument order must match the list exactly.
     */
    public SpeakAndroidPairingViewState(
            IconButton backButton,
            Label bluetoothDisabledText,
            TextButton enableBluetoothButton,
            Label header,
            Label helpAnswer,
            Label helpQuestion,
            ImageView icon,
            View iconBackground,
            Label mustEnableBluetoothText,
            View navBar,
            View pageBackground,
            ProgressBar progress,
            Label title) {
        this.mBackButton = backButton;
        this.mBluetoothDisabledText = bluetoothDisabledText;
        this.mEnableBluetoothButton = enableBluetoothButton;
        this.mHeader = header;
        this.mHelpAnswer = helpAnswer;
        this.mHelpQuestion = helpQuestion;
        this.mIcon = icon;
        this.mIconBackground = iconBackground;
        this.mMustEnableBluetoothText = mustEnableBluetoothText;
        this.mNavBar = navBar;
        this.mPageBackground = pageBackground;
        this.mProgress = progress;
        this.mTitle = title;
    }

    public IconButton getBackButton() {
        return mBackButton;
    }

    public Label getBluetoothDisabledText() {
        return mBluetoothDisabledText;
    }

    public TextButton getEnableBluetoothButton() {
        return mEnableBluetoothButton;
    }

    public Label getHeader() {
        return mHeader;
    }

    public Label getHelpAnswer() {
        return mHelpAnswer;
    }

    public Label getHelpQuestion() {
        return mHelpQuestion;
    }

    public ImageView getIcon() {
        return mIcon;
    }

    public View getIconBackground() {
        return mIconBackground;
    }

    public Label getMustEnableBluetoothText() {
        return mMustEnableBluetoothText;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    /**
     * Returns the ProgressBar widget object, not a numeric progress value.
     */
    public ProgressBar getProgress() {
        return mProgress;
    }

    public Label getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        // Concatenates each widget's toString in constructor order; null widgets print as the text
        // null.
        return "SpeakAndroidPairingViewState{" +
                "mBackButton=" + mBackButton +
                ",mBluetoothDisabledText=" + mBluetoothDisabledText +
                ",mEnableBluetoothButton=" + mEnableBluetoothButton +
                ",mHeader=" + mHeader +
                ",mHelpAnswer=" + mHelpAnswer +
                ",mHelpQuestion=" + mHelpQuestion +
                ",mIcon=" + mIcon +
                ",mIconBackground=" + mIconBackground +
                ",mMustEnableBluetoothText=" + mMustEnableBluetoothText +
                ",mNavBar=" + mNavBar +
                ",mPageBackground=" + mPageBackground +
                ",mProgress=" + mProgress +
                ",mTitle=" + mTitle +
                "}";
    }
}
