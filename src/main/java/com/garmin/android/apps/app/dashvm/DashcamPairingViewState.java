/*
 * Immutable snapshot of the dashcam pairing screen, with one descriptor per on-screen element,
 * from backgrounds and labels to buttons and navigation bars. The constructor stores its fifteen
 * arguments in order as given, each getter returns its reference as stored, and toString lists
 * every field. Nothing is validated.
 */
package com.garmin.android.apps.app.dashvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class DashcamPairingViewState {
    final View mPageBackground;
    /**
     * Typed as NavigationBar, unlike mNavBar below, which is a plain View.
     */
    final NavigationBar mAndroidNavBar;
    final ImageView mDeviceImage;
    final View mDeviceImageBackground;
    /**
     * The only String among the fields; the other fourteen are UI element descriptors.
     */
    final String mDeviceAnimation;
    final View mDeviceAnimationImageBackground;
    final Label mStatusLabel;
    final Label mStatusInfoLabel;
    final ProgressBar mProgress;
    final TextButton mActionButton;
    final TextButton mHelpButton;
    final TextButton mSettingsButton;
    final View mNavBar;
    final IconTextButton mBackButton;
    final Label mNavTitle;

    /**
     * The arguments are positional and several share a type: four are Views, three are TextButtons
     * and three are Labels. Swapping pageBackground with navBar, or helpButton with
     * settingsButton, compiles and silently puts the wrong descriptor in place.
     */
    public DashcamPairingViewState(
            View pageBackground,
            NavigationBar androidNavBar,
            ImageView deviceImage,
            View deviceImageBackground,
            String deviceAnimation,
            View deviceAnimationImageBackground,
            Label statusLabel,
            Label statusInfoLabel,
            ProgressBar progress,
            TextButton actionButton,
            TextButton helpButton,
            TextButton settingsButton,
            View navBar,
            IconTextButton backButton,
            Label navTitle) {
        this.mPageBackground = pageBackground;
        this.mAndroidNavBar = androidNavBar;
        this.mDeviceImage = deviceImage;
        this.mDeviceImageBackground = deviceImageBackground;
        this.mDeviceAnimation = deviceAnimation;
        this.mDeviceAnimationImageBackground = deviceAnimationImageBackground;
        this.mStatusLabel = statusLabel;
        this.mStatusInfoLabel = statusInfoLabel;
        this.mProgress = progress;
        this.mActionButton = actionButton;
        this.mHelpButton = helpButton;
        this.mSettingsButton = settingsButton;
        this.mNavBar = navBar;
        this.mBackButton = backButton;
        this.mNavTitle = navTitle;
    }

    /**
     * Each getter returns the stored reference. If an element type is mutable, changing the
     * returned object changes what this snapshot holds.
     */
    public View getPageBackground() {
        return mPageBackground;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public ImageView getDeviceImage() {
        return mDeviceImage;
    }

    public View getDeviceImageBackground() {
        return mDeviceImageBackground;
    }

    public String getDeviceAnimation() {
        return mDeviceAnimation;
    }

    public View getDeviceAnimationImageBackground() {
        return mDeviceAnimationImageBackground;
    }

    public Label getStatusLabel() {
        return mStatusLabel;
    }

    public Label getStatusInfoLabel() {
        return mStatusInfoLabel;
    }

    public ProgressBar getProgress() {
        return mProgress;
    }

    public TextButton getActionButton() {
        return mActionButton;
    }

    public TextButton getHelpButton() {
        return mHelpButton;
    }

    public TextButton getSettingsButton() {
        return mSettingsButton;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public IconTextButton getBackButton() {
        return mBackButton;
    }

    public Label getNavTitle() {
        return mNavTitle;
    }

    /**
     * Each field prints through its own toString, or as null. For example, with no status label
     * the output contains ,mStatusLabel=null.
     */
    @Override
    public String toString() {
        return "DashcamPairingViewState{" +
                "mPageBackground=" + mPageBackground +
                ",mAndroidNavBar=" + mAndroidNavBar +
                ",mDeviceImage=" + mDeviceImage +
                ",mDeviceImageBackground=" + mDeviceImageBackground +
                ",mDeviceAnimation=" + mDeviceAnimation +
                ",mDeviceAnimationImageBackground=" + mDeviceAnimationImageBackground +
                ",mStatusLabel=" + mStatusLabel +
                ",mStatusInfoLabel=" + mStatusInfoLabel +
                ",mProgress=" + mProgress +
                ",mActionButton=" + mActionButton +
                ",mHelpButton=" + mHelpButton +
                ",mSettingsButton=" + mSettingsButton +
                ",mNavBar=" + mNavBar +
                ",mBackButton=" + mBackButton +
                ",mNavTitle=" + mNavTitle +
                "}";
    }
}
