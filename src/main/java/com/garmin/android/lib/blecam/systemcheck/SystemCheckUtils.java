/*
 * Static readiness checks for Bluetooth and Wi-Fi that delegate to the BLE and network
 * system-check utilities, plus a combined check that needs both to be ready.
 */
package com.garmin.android.lib.blecam.systemcheck;

import android.app.Activity;

import com.garmin.android.lib.ble.util.BLESystemCheckUtil;
import com.garmin.android.lib.network.NetworkSystemCheckUtil;

public class SystemCheckUtils {

    static public boolean getIsBluetoothConnectionReady(Activity activity) {
        return BLESystemCheckUtil.isSystemReady(activity);
    }

    static public boolean getIsWifiConnectionReady() {
        return NetworkSystemCheckUtil.isSystemReady();
    }

    static public boolean getIsSystemReady(Activity activity) {
        // && short-circuits, so the Wi-Fi check is skipped whenever Bluetooth is not ready.
        return getIsBluetoothConnectionReady(activity) && getIsWifiConnectionReady();
    }

}
