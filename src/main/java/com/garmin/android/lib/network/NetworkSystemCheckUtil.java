package com.garmin.android.lib.network;

/**
 * Whether the phone is ready for Wi-Fi connections to a device.
 */
public final class NetworkSystemCheckUtil {

    private NetworkSystemCheckUtil() {
    }

    /** True when Wi-Fi is switched on. */
    public static boolean isSystemReady() {
        return WifiUtils.isWifiEnabled();
    }
}
