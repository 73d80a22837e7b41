/*
 * Callback type passed to SpeakPairingPrepViewModelIntf.setDelegate, with one hook,
 * viewStateChanged.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public abstract class SpeakPairingPrepDelegateIntf {
    public abstract void viewStateChanged();
}
