package com.garmin.android.lib.ble;

/**
 * Receives the MTU size negotiated for a GATT connection.
 */
public interface BleMtuListener {
    void onMtuChanged(int mtuSize);
}
