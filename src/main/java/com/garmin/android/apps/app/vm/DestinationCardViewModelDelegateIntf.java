/*
 * Abstract callback whose single no-argument method signals a change in a destination card's view
 * state.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class DestinationCardViewModelDelegateIntf {
    public abstract void viewStateChanged();
}
