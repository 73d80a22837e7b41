/*
 * Declares the GATT client contract for one device. connect takes an auto-connect flag, a
 * ConnectionTimeout and a preferred MTU size. Characteristics can be read, written, subscribed and
 * unsubscribed, and the client holds a communication observer and a connection observer that can
 * be set and read back.
 */
package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * GATT client of one BLE device.
 */
@Keep
public abstract class BleGattIntf {
    public abstract void close();

    /**
     * preferredMTUSize is a boxed Integer rather than an int, so callers may pass null.
     */
    public abstract void connect(boolean autoConnect, ConnectionTimeout timeout, Integer preferredMTUSize);

    public abstract void disconnect();

    public abstract int getCurrentMaxNoResponseMessageSize();

    public abstract BleGattCommunicationObserverIntf getGattCommunicationObserver();

    public abstract BleGattConnectionObserverIntf getGattConnectionObserver();

    public abstract ArrayList<BleServiceIntf> getServices();

    public abstract boolean readCharacteristic(BleCharacteristicIntf characteristic);

    public abstract void setGattCommunicationObserver(BleGattCommunicationObserverIntf observer);

    public abstract void setGattConnectionObserver(BleGattConnectionObserverIntf observer);

    public abstract void setRequiredCharacteristics(HashMap<String, ArrayList<String>> requiredCharacteristics);

    public abstract boolean subscribeCharacteristic(BleCharacteristicIntf characteristic);

    public abstract boolean unsubscribeCharacteristic(BleCharacteristicIntf characteristic);

    public abstract boolean writeCharacteristic(BleCharacteristicIntf characteristic, WriteResponse writeResponse);
}
