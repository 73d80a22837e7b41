/*
 * Callback contract that reports an identifying string and is told when a vehicle's view state
 * changes.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class VehicleCardDelegateIntf {
    public abstract String getId();

    public abstract void vehicleViewStateChanged();
}
