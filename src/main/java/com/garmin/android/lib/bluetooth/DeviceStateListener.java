package com.garmin.android.lib.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Receives the connection state changes of one device.
 */
public interface DeviceStateListener {
    void onConnected(BluetoothDevice device);

    void onDisconnected(BluetoothDevice device);

    void onFailed(BluetoothDevice device);

    void onLost(BluetoothDevice device);

    void onTimeout(BluetoothDevice device);
}
