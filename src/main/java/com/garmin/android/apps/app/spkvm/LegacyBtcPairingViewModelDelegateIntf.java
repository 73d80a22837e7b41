/*
 * Callbacks asking the host for camera permission, a QR code scan, a move to the next or previous
 * view, and a redraw with a new state.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public abstract class LegacyBtcPairingViewModelDelegateIntf {
    public abstract void requestCameraPermission();

    public abstract void confirmCameraPermission();

    public abstract void scanQrCode();

    public abstract void transitionToNextView();

    public abstract void transitionToPreviousView();

    public abstract void updateView(LegacyBtcPairingViewState aViewState);
}
