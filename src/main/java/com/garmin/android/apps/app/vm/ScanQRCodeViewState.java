/*
 * Holds the QR scan screen's single cancel button, with a getter and a toString for logging.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.TextButton;

@Keep
public final class ScanQRCodeViewState {
    final TextButton mCancelButton;

    public ScanQRCodeViewState(
            TextButton cancelButton) {
        this.mCancelButton = cancelButton;
    }

    public TextButton getCancelButton() {
        return mCancelButton;
    }

    @Override
    public String toString() {
        return "ScanQRCodeViewState{" +
                "mCancelButton=" + mCancelButton +
                "}";
    }
}
