package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothGatt;

import java.util.ArrayList;

/**
 * Puts a device's GATT connection strategy behind the calls BleGatt makes, and keeps the
 * observers it hands over.
 */
public class BleGattWrapper {

    private final GattConnectionStrategyIntf mConnectionStrategy;
    private BleGattCommunicationObserverIntf mCommunicationObserver;
    private BleGattConnectionObserverIntf mConnectionObserver;
    private BleMtuListener mMtuListener;

    public BleGattWrapper(GattConnectionStrategyIntf aConnectionStrategy) {
        mConnectionStrategy = aConnectionStrategy;
    }

    public String getName() {
        return mConnectionStrategy.getDeviceName();
    }

    public String getAddress() {
        return mConnectionStrategy.getDeviceAddress();
    }

    public BluetoothGatt getGatt() {
        return mConnectionStrategy.getGatt();
    }

    /** Registers the listener told about MTU changes of this connection. */
    public void onChanged(BleMtuListener aListener) {
        mMtuListener = aListener;
    }

    /**
     * Connects through the strategy. The strategy negotiates no MTU, so the preferred size goes
     * unused and the MTU listener is not called; BleGatt then keeps its default payload size.
     */
    public void connect(ConnectionTimeout aTimeout, Integer aPreferredMtuSize) {
        mConnectionStrategy.connect(aTimeout);
    }

    public void disconnect() {
        mConnectionStrategy.disconnect();
    }

    public void close() {
        mConnectionStrategy.close();
    }

    public BleGattCommunicationObserverIntf getGattCommunicationObserver() {
        return mCommunicationObserver;
    }

    public void setGattCommunicationObserver(BleGattCommunicationObserverIntf aObserver) {
        mCommunicationObserver = aObserver;
        mConnectionStrategy.setGattCommunicationObserver(aObserver);
    }

    public BleGattConnectionObserverIntf getGattConnectionObserver() {
        return mConnectionObserver;
    }

    public void setGattConnectionObserver(BleGattConnectionObserverIntf aObserver) {
        mConnectionObserver = aObserver;
        mConnectionStrategy.setGattConnectionObserver(aObserver);
    }

    public void setRequiredCharacteristics(ArrayList<String> aCharacteristicIds) {
        mConnectionStrategy.setRequiredCharacteristics(aCharacteristicIds);
    }
}
