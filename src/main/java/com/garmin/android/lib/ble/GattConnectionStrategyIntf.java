package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothGatt;

import java.util.ArrayList;

/**
 * Abstracts the GATT link to one remote device: connect, disconnect and close, plus observers for
 * connection state and for service discovery and read events. getGatt may return null, so callers
 * check it before use. Required characteristics are given as strings, and all of them must be
 * present once service discovery finishes.
 */
public interface GattConnectionStrategyIntf {
    /**
     * Get the BluetoothGatt object connected to the server. Could be null
     * @return the BluetoothGatt instance
     */
    public BluetoothGatt getGatt();

    /**
     * connect to the host device
     * @param aTimeout the connection timeout which will be called out in case of a timeout
     */
    public void connect(ConnectionTimeout aTimeout);

    /**
     * disconnect from the host device
     */
    public void disconnect();

    /**
     * close the GATT server connection
     */
	public void close();

    /**
     * Set the BleGattCommunicationObserverIntf which keeps tracks of all service and characteristic
     * discoveries and reads.
     * @param gattCommunicationObserver The BleGattCommunicationObserverIntf to get notified on gatt events
     */
    void setGattCommunicationObserver(BleGattCommunicationObserverIntf gattCommunicationObserver);

    /**
     * Set the BleGattConnectionObserverIntf which tracks the connection state of the server to the device
     * @param gattConnectionObserver The observer to keep track of the connection state
     */
    void setGattConnectionObserver(BleGattConnectionObserverIntf gattConnectionObserver);

    /**
     * Get the name of the connected device
     * @return name of the device
     */
	public String getDeviceName();

    /**
     * Get the address of the connected device
     * @return the address of the external device
     */
    public String getDeviceAddress();

    /**
     * Set the characteristics which needs to be on the server when the service discovery results
     * @param requiredCharacteristics List of characteristics which all need to be available
     */
	public void setRequiredCharacteristics(ArrayList<String> requiredCharacteristics);
}
