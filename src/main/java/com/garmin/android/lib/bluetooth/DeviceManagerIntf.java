/*
 * Declares the platform device manager contract: bond state and radio state queries, connecting
 * and disconnecting devices, and looking up devices by id or by a list of protocols. Observers are
 * registered together with a set of protocols and later removed.
 */
package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Platform manager of Bluetooth device connections; tells observers about connection changes.
 */
@Keep
public abstract class DeviceManagerIntf {
    public abstract BtBondState bondState(String deviceId);

    public abstract BtRadioState radioStatus();

    public abstract void connect(DeviceIntf device);

    public abstract void disconnect(DeviceIntf device);

    public abstract DeviceIntf getDevice(String deviceId);

    public abstract ArrayList<DeviceIntf> getDevices(ArrayList<String> protocols);

    public abstract void registerObserver(DeviceManagerObserverIntf observer, HashSet<String> protocols);

    public abstract void removeObserver(DeviceManagerObserverIntf observer);
}
