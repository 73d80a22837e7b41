package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

/**
 * Platform Bluetooth device scanner; reports each scan to its observers.
 */
@Keep
public abstract class DeviceScannerIntf {
    public abstract void registerObserver(DeviceScannerObserverIntf intf);

    public abstract void unregisterObserver(DeviceScannerObserverIntf intf);

    public abstract void startScan();

    public abstract void stopScan();
}
