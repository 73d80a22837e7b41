/*
 * Observer hook for device connection changes, with one abstract method,
 * deviceConnectionStatusChanged.
 */
package com.garmin.android.apps.app.spl;

import androidx.annotation.Keep;

@Keep
public abstract class DeviceConnectionObserverIntf {
    public abstract void deviceConnectionStatusChanged();
}
