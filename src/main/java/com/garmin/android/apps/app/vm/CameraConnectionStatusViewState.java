/*
 * Holds the camera connection status view state: a background view, a status label and a progress
 * bar. Each is kept in a final field and returned unchanged by its getter. All three parameters
 * have distinct types, so passing them in the wrong order fails to compile.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class CameraConnectionStatusViewState {
    final View mBackgroundView;
    final Label mStatusLabel;
    final ProgressBar mStatusProgressBar;

    public CameraConnectionStatusViewState(
            View backgroundView,
            Label statusLabel,
            ProgressBar statusProgressBar) {
        this.mBackgroundView = backgroundView;
        this.mStatusLabel = statusLabel;
        this.mStatusProgressBar = statusProgressBar;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public Label getStatusLabel() {
        return mStatusLabel;
    }

    public ProgressBar getStatusProgressBar() {
        return mStatusProgressBar;
    }

    /**
     * Null fields show as null in the output.
     */
    @Override
    public String toString() {
        return "CameraConnectionStatusViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mStatusLabel=" + mStatusLabel +
                ",mStatusProgressBar=" + mStatusProgressBar +
                "}";
    }
}
