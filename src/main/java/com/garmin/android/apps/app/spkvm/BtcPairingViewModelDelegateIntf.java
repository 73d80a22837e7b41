/*
 * Callbacks a pairing view model uses to push view state and move between views.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public abstract class BtcPairingViewModelDelegateIntf {
    public abstract void updateView(BtcPairingViewState viewState);
    public abstract void transitionToNextView();
    public abstract void transitionToPreviousView();
}
