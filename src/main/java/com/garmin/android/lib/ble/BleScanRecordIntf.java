/*
 * Declares access to a scanned device's advertising data: the local name, raw manufacturer bytes,
 * per-service data bytes keyed by string, and the advertised service UUID strings.
 */
package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Advertising data of a scanned BLE device.
 */
@Keep
public abstract class BleScanRecordIntf {
    public abstract String getLocalDeviceName();

    public abstract byte[] getManufacturerSpecificData();

    public abstract HashMap<String, byte[]> getServiceData();

    public abstract ArrayList<String> getServiceUuids();
}
