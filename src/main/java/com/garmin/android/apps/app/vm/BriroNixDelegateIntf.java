/*
 * Abstract callback class with four hooks: a page view-state change, a change to the vehicle list,
 * scrolling to the list's end, and going back.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class BriroNixDelegateIntf {
    public abstract void pageViewStateChanged();

    public abstract void scrollToBottomOfVehiclesList();

    public abstract void transitionBack();

    public abstract void vehiclesChanged();
}
