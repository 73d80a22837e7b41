/*
 * Bundles the references a finished-state screen reads: shared common state, the device image
 * state, a status label, a status info label and a primary button. Each value comes in once
 * through the constructor and stays fixed because every field is final. The getters return the
 * same references with no null check and no copy.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;

@Keep
public final class WifiConnectionsFinishedViewState {
    final WifiConnectionsCommonViewState mCommonViewState;
    final WifiConnectionsImageViewState mImageViewState;
    final Label mStatusLabel;
    final Label mStatusInfoLabel;
    final TextButton mPrimaryButton;

    public WifiConnectionsFinishedViewState(
            WifiConnectionsCommonViewState commonViewState,
            WifiConnectionsImageViewState imageViewState,
            Label statusLabel,
            Label statusInfoLabel,
            TextButton primaryButton) {
        this.mCommonViewState = commonViewState;
        this.mImageViewState = imageViewState;
        this.mStatusLabel = statusLabel;
        this.mStatusInfoLabel = statusInfoLabel;
        this.mPrimaryButton = primaryButton;
    }

    public WifiConnectionsCommonViewState getCommonViewState() {
        return mCommonViewState;
    }

    public WifiConnectionsImageViewState getImageViewState() {
        return mImageViewState;
    }

    public Label getStatusLabel() {
        return mStatusLabel;
    }

    public Label getStatusInfoLabel() {
        return mStatusInfoLabel;
    }

    public TextButton getPrimaryButton() {
        return mPrimaryButton;
    }

    @Override
    public String toString() {
        return "WifiConnectionsFinishedViewState{" +
                "mCommonViewState=" + mCommonViewState +
                ",mImageViewState=" + mImageViewState +
                ",mStatusLabel=" + mStatusLabel +
                ",mStatusInfoLabel=" + mStatusInfoLabel +
                ",mPrimaryButton=" + mPrimaryButton +
                "}";
    }
}
