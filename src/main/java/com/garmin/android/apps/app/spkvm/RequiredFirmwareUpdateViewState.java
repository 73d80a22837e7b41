/*
 * A snapshot of the firmware update screen: a display mode picking the phase, plus a progress bar
 * and four labels for progress, header, status and disclaimer. Fields are final and set once in
 * the constructor, and the getters return them as stored. toString prints each field in
 * declaration order.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;

@Keep
public final class RequiredFirmwareUpdateViewState {
    /**
     * Declared first and printed first. It is stored without a null check, like the other fields.
     */
    final RequiredFirmwareUpdateDisplayMode mDisplayMode;
    final ProgressBar mProgress;
    final Label mProgressLabel;
    final Label mHeaderLabel;
    final Label mStatusLabel;
    final Label mDisclaimerLabel;

    /**
     * Five of the six arguments after displayMode are Labels except progress. Mixing up the four
     * Labels, such as statusLabel and disclaimerLabel, compiles without error and shows the text
     * in the wrong place.
     */
    public RequiredFirmwareUpdateViewState(
            RequiredFirmwareUpdateDisplayMode displayMode,
            ProgressBar progress,
            Label progressLabel,
            Label headerLabel,
            Label statusLabel,
            Label disclaimerLabel) {
        this.mDisplayMode = displayMode;
        this.mProgress = progress;
        this.mProgressLabel = progressLabel;
        this.mHeaderLabel = headerLabel;
        this.mStatusLabel = statusLabel;
        this.mDisclaimerLabel = disclaimerLabel;
    }

    public RequiredFirmwareUpdateDisplayMode getDisplayMode() {
        return mDisplayMode;
    }

    public ProgressBar getProgress() {
        return mProgress;
    }

    public Label getProgressLabel() {
        return mProgressLabel;
    }

    public Label getHeaderLabel() {
        return mHeaderLabel;
    }

    public Label getStatusLabel() {
        return mStatusLabel;
    }

    public Label getDisclaimerLabel() {
        return mDisclaimerLabel;
    }

    @Override
    public String toString() {
        // The enum prints by its constant name, such as DOWNLOADING. A null field prints as
        // "null".
        return "RequiredFirmwareUpdateViewState{" +
                "mDisplayMode=" + mDisplayMode + "," +
                "mProgress=" + mProgress + "," +
                "mProgressLabel=" + mProgressLabel + "," +
                "mHeaderLabel=" + mHeaderLabel + "," +
                "mStatusLabel=" + mStatusLabel + "," +
                "mDisclaimerLabel=" + mDisclaimerLabel +
                "}";
    }
}
