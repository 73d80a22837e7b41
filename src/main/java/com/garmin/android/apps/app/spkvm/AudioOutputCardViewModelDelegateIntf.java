/*
 * Declares a single callback telling a listener that the card's view state changed.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public abstract class AudioOutputCardViewModelDelegateIntf {
    public abstract void viewStateChanged();
}
