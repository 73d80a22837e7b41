package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public abstract class PhoneHeadingUpdateIntf {
    public abstract void startUpdatingFor(PhoneHeadingUpdateObserverIntf intf);

    public abstract void stopUpdatingFor(PhoneHeadingUpdateObserverIntf intf);
}
