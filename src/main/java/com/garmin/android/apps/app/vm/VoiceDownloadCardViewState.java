package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ProgressBar;

@Keep
public final class VoiceDownloadCardViewState {
    final ProgressBar mProgressBar;

    public VoiceDownloadCardViewState(
            ProgressBar progressBar) {
        this.mProgressBar = progressBar;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    public String toString() {
        return "VoiceDownloadCardViewState{" +
                "mProgressBar=" + mProgressBar +
                "}";
    }
}
