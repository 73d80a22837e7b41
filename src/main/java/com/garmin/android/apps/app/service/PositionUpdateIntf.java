/*
 * Abstract contract for starting and stopping position updates for a given observer object.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public abstract class PositionUpdateIntf {
    public abstract void startUpdatingFor(PositionUpdateObserverIntf observer);

    public abstract void stopUpdatingFor(PositionUpdateObserverIntf observer);
}
