/*
 * Abstract observer told, with no details, that a device connection status changed.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public abstract class DeviceBluetoothConnectionObserverIntf {
    public abstract void deviceConnectionStatusChanged();
}
