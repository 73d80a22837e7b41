/*
 * Builds and caches one BleDevice per Bluetooth address, wiring a single BondingStrategy into both
 * the GattConnectionStrategy and the BleDevice. A later create call for the same address returns
 * the cached instance and ignores the BluetoothDevice object passed in.
 */
package com.garmin.android.lib.blecam;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.garmin.android.lib.ble.BleDevice;
import com.garmin.android.lib.ble.BleDeviceFactoryIntf;
import com.garmin.android.lib.ble.BondingStateAdapter;

import java.util.HashMap;

public class DeviceFactory implements BleDeviceFactoryIntf
{
    /**
     * Keyed by address string; entries are never removed, so each device object lives as long as
     * the factory.
     */
    private final HashMap<String, BleDevice> mDevices = new HashMap<String, BleDevice>();
    private final Context mContext;

    public DeviceFactory(Context context)
    {
        mContext = context;
    }

    @Override
    public BleDevice create(BluetoothDevice bluetoothDevice)
    {
        if (!mDevices.containsKey(bluetoothDevice.getAddress()))
        {
            // The adapter is built from the same address the device is cached under.
            BondingStrategy bondingStrategy = new BondingStrategy(bluetoothDevice, new BondingStateAdapter(bluetoothDevice.getAddress()), mContext);
            GattConnectionStrategy connectionStrategy = new GattConnectionStrategy(bondingStrategy, bluetoothDevice, mContext);
            BleDevice device = new BleDevice(connectionStrategy, bondingStrategy, bluetoothDevice);

            mDevices.put(bluetoothDevice.getAddress(), device);
        }
        return mDevices.get(bluetoothDevice.getAddress());
    }
}
