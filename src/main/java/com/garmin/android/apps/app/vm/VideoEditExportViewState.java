/*
 * Immutable snapshot of a video export screen. It holds a background, a progress bar and a
 * spinner, a progress label, a status label on its own background, and a time remaining label.
 * Every value is set once by the constructor and read through a getter.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class VideoEditExportViewState {
    final View mBackgroundView;
    /**
     * Two ProgressBar fields, this bar and mProgressSpinner, are passed in positions two and four
     * with the progress label between them. Only their order in the constructor keeps them apart.
     */
    final ProgressBar mProgressBar;
    final Label mProgressLabel;
    final ProgressBar mProgressSpinner;
    final View mStatusBackgroundView;
    final Label mStatusLabel;
    final Label mTimeRemainingLabel;

    /**
     * Stores seven arguments unchecked. Three are Labels and two are Views, so a swap among
     * same-typed arguments still compiles.
     */
    public VideoEditExportViewState(
            View backgroundView,
            ProgressBar progressBar,
            Label progressLabel,
            ProgressBar progressSpinner,
            View statusBackgroundView,
            Label statusLabel,
            Label timeRemainingLabel) {
        this.mBackgroundView = backgroundView;
        this.mProgressBar = progressBar;
        this.mProgressLabel = progressLabel;
        this.mProgressSpinner = progressSpinner;
        this.mStatusBackgroundView = statusBackgroundView;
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

    public ProgressBar getProgressSpinner() {
        return mProgressSpinner;
    }

    public View getStatusBackgroundView() {
        return mStatusBackgroundView;
    }

    public Label getStatusLabel() {
        return mStatusLabel;
    }

    public Label getTimeRemainingLabel() {
        return mTimeRemainingLabel;
    }

    /**
     * Prints fields in declaration order.
     */
    @Override
    public String toString() {
        return "VideoEditExportViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mProgressBar=" + mProgressBar +
                ",mProgressLabel=" + mProgressLabel +
                ",mProgressSpinner=" + mProgressSpinner +
                ",mStatusBackgroundView=" + mStatusBackgroundView +
                ",mStatusLabel=" + mStatusLabel +
                ",mTimeRemainingLabel=" + mTimeRemainingLabel +
                "}";
    }
}
