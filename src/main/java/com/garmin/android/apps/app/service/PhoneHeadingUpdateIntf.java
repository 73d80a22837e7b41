/*
 * Starts and stops phone heading updates separately for each PhoneHeadingUpdateObserverIntf passed
 * in.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public abstract class PhoneHeadingUpdateIntf {
    public abstract void startUpdatingFor(PhoneHeadingUpdateObserverIntf observer);

    public abstract void stopUpdatingFor(PhoneHeadingUpdateObserverIntf observer);
}
