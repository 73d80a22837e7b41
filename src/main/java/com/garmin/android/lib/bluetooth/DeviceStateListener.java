/*
 * Declares five callbacks, each given the BluetoothDevice concerned, for a socket that is
 * connecting, connected, disconnecting or disconnected, or that failed to connect.
 */
package com.garmin.android.lib.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Receives the socket state changes of one device connection attempt.
 */
public abstract class DeviceStateListener {
    public abstract void onSocketConnecting(BluetoothDevice device);

    public abstract void onSocketConnected(BluetoothDevice device);

    public abstract void onSocketDisconnecting(BluetoothDevice device);

    public abstract void onSocketDisconnected(BluetoothDevice device);

    public abstract void onSocketConnectFailed(BluetoothDevice device);
}
