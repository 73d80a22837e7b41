/*
 * Holds the audio-calibration card's view state: a background view, a description label, a
 * calibrate text button and a dismiss icon button. Each is stored once in a final field and
 * returned as the same reference by its getter. The two buttons have different types, TextButton
 * and IconButton, so passing them in the wrong order is a compile error rather than a silent swap.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AudioCalibrationCardViewState {
    final View mBackground;
    final Label mDescriptionLabel;
    final TextButton mCalibrateButton;
    final IconButton mDismissButton;

    public AudioCalibrationCardViewState(
            View background,
            Label descriptionLabel,
            TextButton calibrateButton,
            IconButton dismissButton) {
        this.mBackground = background;
        this.mDescriptionLabel = descriptionLabel;
        this.mCalibrateButton = calibrateButton;
        this.mDismissButton = dismissButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public TextButton getCalibrateButton() {
        return mCalibrateButton;
    }

    public IconButton getDismissButton() {
        return mDismissButton;
    }

    /**
     * Null fields print as null through string concatenation.
     */
    @Override
    public String toString() {
        return "AudioCalibrationCardViewState{" +
                "mBackground=" + mBackground +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mCalibrateButton=" + mCalibrateButton +
                ",mDismissButton=" + mDismissButton +
                "}";
    }
}
