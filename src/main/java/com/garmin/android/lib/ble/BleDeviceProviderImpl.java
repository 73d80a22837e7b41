/*
 * Resolves device ids, which are Bluetooth hardware addresses, into library devices. It asks the
 * system Bluetooth adapter for the remote device and hands that device to the injected factory.
 * GetDevices runs GetDevice on each id in order and keeps only the non-null results, so its list
 * can be shorter than the input.
 */
package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.system.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** BLE device provider */
public class BleDeviceProviderImpl extends BleDeviceProviderImplIntf {
    private static final String TAG = BleDeviceProviderImpl.class.getSimpleName();
    private static final boolean debug = false;
    private WeakReference<Context> mContext;
    BleDeviceFactoryIntf mDeviceFactory;

    /**
     * constructor
     *
     * @param context Android context
     */
    public BleDeviceProviderImpl(Context context, BleDeviceFactoryIntf factory) {
        this.mContext = new WeakReference<>(context);
        mDeviceFactory = factory;
    }

    @Override
    public ArrayList<BleDeviceIntf> GetDevices(ArrayList<String> ids) {
        ArrayList<BleDeviceIntf> deviceList = new ArrayList<>();
        for (String id : ids) {
            BleDeviceIntf dev = GetDevice(id);
            if (dev != null) {
                deviceList.add(dev);
            }
        }
        return deviceList;
    }

    @Override
    public BleDeviceIntf GetDevice(String id) {
        BleDeviceIntf device = null;
        BluetoothManager bluetoothManager = (BluetoothManager) ContextHolder.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager.getAdapter();

        // With no adapter, as on hardware without Bluetooth, no lookup happens and null is
        // returned.
        if (adapter != null) {
            try {
                // getRemoteDevice throws IllegalArgumentException for a malformed address; the
                // catch logs it and the method returns null.
                BluetoothDevice dev = adapter.getRemoteDevice(id);
                device = mDeviceFactory.create(dev);

            } catch (IllegalArgumentException e) {
                Logger.e(TAG, "Error finding device! " + e.getMessage());
            }
        }
        return device;
    }
}
