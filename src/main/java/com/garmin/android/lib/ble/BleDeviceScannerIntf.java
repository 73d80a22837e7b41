/*
 * Declares the platform scanner contract: observers are added and removed, and the scan state can
 * be queried. A scan starts with a first-occurrence flag, an Android scan mode and a list of
 * service ids, and is later stopped.
 */
package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Platform BLE scanner.
 */
@Keep
public abstract class BleDeviceScannerIntf {
    public abstract void addObserver(BleDeviceScannerObserverIntf observer);

    public abstract void removeObserver(BleDeviceScannerObserverIntf observer);

    public abstract BleScanState getScanState();

    public abstract boolean isScanning();

    public abstract void startScan(boolean firstOccurrence, AndroidScanMode scanMode, ArrayList<String> dataServiceIds);

    public abstract void stopScan();
}
