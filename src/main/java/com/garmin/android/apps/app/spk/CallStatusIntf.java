/*
 * Abstract call status source with a start call, a query for whether a phone call is in progress,
 * and observer registration.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public abstract class CallStatusIntf {
    public abstract void start();

    public abstract boolean currentlyInPhoneCall();

    public abstract void addObserver(CallStatusObserverIntf observer);

    public abstract void removeObserver(CallStatusObserverIntf observer);
}
