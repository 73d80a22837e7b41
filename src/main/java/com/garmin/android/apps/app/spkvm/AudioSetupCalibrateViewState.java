/*
 * Holds the fixed UI state of one calibration screen in two sets. Elements prefixed idle are a
 * header image, stage and sub text, and a verify button; elements prefixed playing are a header
 * image, information text, a progress bar and stage text. Shared parts are a back button, a title,
 * a navigation bar and two backgrounds.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AudioSetupCalibrateViewState {
    final IconTextButton mBackButton;
    final View mIconBackground;
    /**
     * The idle and playing sets each have their own header image and stage text, so changing one
     * leaves the other untouched.
     */
    final ImageView mIdleHeaderImage;
    final Label mIdleStageText;
    final Label mIdleSubText;
    final TextButton mIdleVerifyButton;
    final View mNavBar;
    final View mPageBackground;
    final ImageView mPlayingHeaderImage;
    final Label mPlayingInformation;
    /**
     * The only progress element is in the playing set; the idle set has none.
     */
    final ProgressBar mPlayingProgress;
    final Label mPlayingStageText;
    final Label mTitle;

    /**
     * Thirteen parameters in alphabetical order of their names. idleStageText and idleSubText are
     * adjacent Labels, and navBar and pageBackground are adjacent Views, so swapping either pair
     * compiles and misplaces content.
     */
    public AudioSetupCalibrateViewState(
            IconTextButton backButton,
            View iconBackground,
            ImageView idleHeaderImage,
            Label idleStageText,
            Label idleSubText,
            TextButton idleVerifyButton,
            View navBar,
            View pageBackground,
            ImageView playingHeaderImage,
            Label playingInformation,
            ProgressBar playingProgress,
            Label playingStageText,
            Label title) {
        // Each assignment stores the argument unchecked, so null is accepted for any element of
        // either set.
        this.mBackButton = backButton;
        this.mIconBackground = iconBackground;
        this.mIdleHeaderImage = idleHeaderImage;
        this.mIdleStageText = idleStageText;
        this.mIdleSubText = idleSubText;
        this.mIdleVerifyButton = idleVerifyButton;
        this.mNavBar = navBar;
        this.mPageBackground = pageBackground;
        this.mPlayingHeaderImage = playingHeaderImage;
        this.mPlayingInformation = playingInformation;
        this.mPlayingProgress = playingProgress;
        this.mPlayingStageText = playingStageText;
        this.mTitle = title;
    }

    /**
     * Getters return the stored references; nothing is copied, so the element objects are shared
     * with the caller.
     */
    public IconTextButton getBackButton() {
        return mBackButton;
    }

    public View getIconBackground() {
        return mIconBackground;
    }

    public ImageView getIdleHeaderImage() {
        return mIdleHeaderImage;
    }

    public Label getIdleStageText() {
        return mIdleStageText;
    }

    public Label getIdleSubText() {
        return mIdleSubText;
    }

    public TextButton getIdleVerifyButton() {
        return mIdleVerifyButton;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public ImageView getPlayingHeaderImage() {
        return mPlayingHeaderImage;
    }

    public Label getPlayingInformation() {
        return mPlayingInformation;
    }

    public ProgressBar getPlayingProgress() {
        return mPlayingProgress;
    }

    public Label getPlayingStageText() {
        return mPlayingStageText;
    }

    public Label getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order, the idle set before the playing set.
        return "AudioSetupCalibrateViewState{" +
                "mBackButton=" + mBackButton +
                ",mIconBackground=" + mIconBackground +
                ",mIdleHeaderImage=" + mIdleHeaderImage +
                ",mIdleStageText=" + mIdleStageText +
                ",mIdleSubText=" + mIdleSubText +
                ",mIdleVerifyButton=" + mIdleVerifyButton +
                ",mNavBar=" + mNavBar +
                ",mPageBackground=" + mPageBackground +
                ",mPlayingHeaderImage=" + mPlayingHeaderImage +
                ",mPlayingInformation=" + mPlayingInformation +
                ",mPlayingProgress=" + mPlayingProgress +
                ",mPlayingStageText=" + mPlayingStageText +
                ",mTitle=" + mTitle +
                "}";
    }
}
