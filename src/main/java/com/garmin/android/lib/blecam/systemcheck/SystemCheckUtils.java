package com.garmin.android.lib.blecam.systemcheck;

import android.app.Activity;

import com.garmin.android.lib.ble.util.BLESystemCheckUtil;
import com.garmin.android.lib.network.NetworkSystemCheckUtil;

public class SystemCheckUtils {

    static public boolean getIsBluetoothConnectionReady(Activity activity) {
        boolean isBluetoothOn = BLESystemCheckUtil.isSystemReady(activity);
        return isBluetoothOn;
    }

    static public boolean getIsWifiConnectionReady() {
        boolean isWifiOn = NetworkSystemCheckUtil.isSystemReady();
        return isWifiOn;
    }

    /**
     * Ready only when both checks pass. The Wi-Fi check is skipped when Bluetooth is not ready.
     */
    static public boolean getIsSystemReady(Activity activity) {
        return getIsBluetoothConnectionReady(activity) && getIsWifiConnectionReady();
    }

}
