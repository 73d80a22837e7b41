/*
 * Immutable snapshot of the Wi-Fi connecting screen. It is built from a
 * WifiConnectionsCommonViewState, a WifiConnectionsImageViewState, a status label, a progress bar,
 * and primary and secondary failed buttons. The two sub-states are held by reference, so their
 * widgets live in their own objects rather than being copied into this one.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;

@Keep
public final class WifiConnectionsConnectingViewState {
    final WifiConnectionsCommonViewState mCommonViewState;
    final WifiConnectionsImageViewState mImageViewState;
    final Label mStatusLabel;
    final ProgressBar mProgress;
    final TextButton mPrimaryFailedButton;
    final TextButton mSecondaryFailedButton;

    /**
     * The first two arguments are separate view-state objects stored by reference.
     * primaryFailedButton and secondaryFailedButton share a type and sit side by side, so swapping
     * them still compiles.
     */
    public WifiConnectionsConnectingViewState(
            WifiConnectionsCommonViewState commonViewState,
            WifiConnectionsImageViewState imageViewState,
            Label statusLabel,
            ProgressBar progress,
            TextButton primaryFailedButton,
            TextButton secondaryFailedButton) {
        this.mCommonViewState = commonViewState;
        this.mImageViewState = imageViewState;
        this.mStatusLabel = statusLabel;
        this.mProgress = progress;
        this.mPrimaryFailedButton = primaryFailedButton;
        this.mSecondaryFailedButton = secondaryFailedButton;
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

    public ProgressBar getProgress() {
        return mProgress;
    }

    public TextButton getPrimaryFailedButton() {
        return mPrimaryFailedButton;
    }

    public TextButton getSecondaryFailedButton() {
        return mSecondaryFailedButton;
    }

    @Override
    public String toString() {
        // Nested states print through their own toString, as in
        // mCommonViewState=WifiConnectionsCommonViewState{mAndroidNavBar=...,...},mImageViewState=...,
        // and any null field prints as null.
        return "WifiConnectionsConnectingViewState{" +
                "mCommonViewState=" + mCommonViewState +
                ",mImageViewState=" + mImageViewState +
                ",mStatusLabel=" + mStatusLabel +
                ",mProgress=" + mProgress +
                ",mPrimaryFailedButton=" + mPrimaryFailedButton +
                ",mSecondaryFailedButton=" + mSecondaryFailedButton +
                "}";
    }
}
