/*
 * Carries the BLE pairing screen's view state as twelve final values set once by the constructor
 * and read back unchanged through getters. The values are action, help and settings buttons, a
 * navigation bar, a device image and two backgrounds, a page background, a progress bar, two
 * status labels and a device animation string. Nothing is validated or copied, and with no setters
 * an updated screen needs a new instance. BtcPairingViewState repeats this layout, adding one more
 * status info label.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class BlePairingViewState {
    final TextButton mActionButton;
    final NavigationBar mAndroidNavBar;
    /**
     * Unlike the other members this is a plain String rather than a UI element; no format is
     * checked here, and it is passed through as given.
     */
    final String mDeviceAnimation;
    final View mDeviceAnimationImageBackground;
    final ImageView mDeviceImage;
    final View mDeviceImageBackground;
    final TextButton mHelpButton;
    final View mPageBackground;
    final ProgressBar mProgress;
    final TextButton mSettingsButton;
    final Label mStatusInfoLabel;
    final Label mStatusLabel;

    /**
     * Parameters follow the alphabetical field order, not screen layout. Three are TextButton,
     * three are View and two are Label, so swapping, for example, helpButton and settingsButton
     * compiles without complaint and only shows up at run time.
     */
    public BlePairingViewState(
            TextButton actionButton,
            NavigationBar androidNavBar,
            String deviceAnimation,
            View deviceAnimationImageBackground,
            ImageView deviceImage,
            View deviceImageBackground,
            TextButton helpButton,
            View pageBackground,
            ProgressBar progress,
            TextButton settingsButton,
            Label statusInfoLabel,
            Label statusLabel) {
        this.mActionButton = actionButton;
        this.mAndroidNavBar = androidNavBar;
        this.mDeviceAnimation = deviceAnimation;
        this.mDeviceAnimationImageBackground = deviceAnimationImageBackground;
        this.mDeviceImage = deviceImage;
        this.mDeviceImageBackground = deviceImageBackground;
        this.mHelpButton = helpButton;
        this.mPageBackground = pageBackground;
        this.mProgress = progress;
        this.mSettingsButton = settingsButton;
        this.mStatusInfoLabel = statusInfoLabel;
        this.mStatusLabel = statusLabel;
    }

    public TextButton getActionButton() {
        return mActionButton;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public String getDeviceAnimation() {
        return mDeviceAnimation;
    }

    public View getDeviceAnimationImageBackground() {
        return mDeviceAnimationImageBackground;
    }

    public ImageView getDeviceImage() {
        return mDeviceImage;
    }

    public View getDeviceImageBackground() {
        return mDeviceImageBackground;
    }

    public TextButton getHelpButton() {
        return mHelpButton;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public ProgressBar getProgress() {
        return mProgress;
    }

    public TextButton getSettingsButton() {
        return mSettingsButton;
    }

    public Label getStatusInfoLabel() {
        return mStatusInfoLabel;
    }

    public Label getStatusLabel() {
        return mStatusLabel;
    }

    /**
     * Every field is concatenated in declaration order; a null element prints as null, so partly
     * filled states can be logged.
     */
    @Override
    public String toString() {
        return "BlePairingViewState{" +
                "mActionButton=" + mActionButton +
                ",mAndroidNavBar=" + mAndroidNavBar +
                ",mDeviceAnimation=" + mDeviceAnimation +
                ",mDeviceAnimationImageBackground=" + mDeviceAnimationImageBackground +
                ",mDeviceImage=" + mDeviceImage +
                ",mDeviceImageBackground=" + mDeviceImageBackground +
                ",mHelpButton=" + mHelpButton +
                ",mPageBackground=" + mPageBackground +
                ",mProgress=" + mProgress +
                ",mSettingsButton=" + mSettingsButton +
                ",mStatusInfoLabel=" + mStatusInfoLabel +
                ",mStatusLabel=" + mStatusLabel +
                "}";
    }
}
