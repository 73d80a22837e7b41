/*
 * Holds the export screen's widgets: a background view, a progress bar and labels for progress,
 * status and time remaining. The constructor stores each reference as given, with no null checks.
 * The getters return those same references, and toString joins them for logging.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class PhotoEditExportViewState {
    /**
     * Fields are final and package-private, so classes in this package can read them directly but
     * nothing can reassign them after construction.
     */
    final View mBackgroundView;
    final ProgressBar mProgressBar;
    final Label mProgressLabel;
    final Label mStatusLabel;
    final Label mTimeRemainingLabel;

    public PhotoEditExportViewState(
            View backgroundView,
            ProgressBar progressBar,
            Label progressLabel,
            Label statusLabel,
            Label timeRemainingLabel) {
        this.mBackgroundView = backgroundView;
        this.mProgressBar = progressBar;
        this.mProgressLabel = progressLabel;
        this.mStatusLabel = statusLabel;
        this.mTimeRemainingLabel = timeRemainingLabel;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public Label getProgressLabel() {
        return mProgressLabel;
    }

    public Label getStatusLabel() {
        return mStatusLabel;
    }

    public Label getTimeRemainingLabel() {
        return mTimeRemainingLabel;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the word null instead of throwing, so
        // toString works on a partly empty state.
        return "PhotoEditExportViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mProgressBar=" + mProgressBar +
                ",mProgressLabel=" + mProgressLabel +
                ",mStatusLabel=" + mStatusLabel +
                ",mTimeRemainingLabel=" + mTimeRemainingLabel +
                "}";
    }
}
