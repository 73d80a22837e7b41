/*
 * Turns Bluetooth address strings into library device objects through the injected factory.
 * GetDevice looks each address up on the adapter taken from the ContextHolder context and wraps
 * the platform device. GetDevices repeats that for every id and keeps only the successes, in input
 * order.
 */
package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.system.SystemLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BleDeviceProvider extends BleDeviceProviderImplIntf {

    private static final String TAG = "e";

    BleDeviceFactoryIntf deviceFactory;

    private WeakReference<Context> contextRef;

    /**
     * Default constructor
     * @param deviceFactory Factory for creating the BleDevice object
     */
    public BleDeviceProvider(final Context context, final BleDeviceFactoryIntf deviceFactory) {
        this.contextRef = new WeakReference<>(context);
        this.deviceFactory = deviceFactory;
    }

    @Override
    public BleDeviceIntf GetDevice(String address) {
        BleDeviceIntf bleDevice = null;
        // A device without a Bluetooth adapter gets a null adapter here, so the method returns
        // null without calling the factory.
        final BluetoothAdapter btAdapter = ((BluetoothManager) ContextHolder.getContext().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (btAdapter != null) {
            // getRemoteDevice rejects a malformed address with IllegalArgumentException. The catch
            // logs it and leaves bleDevice null, so callers must expect null for bad input.
            try {
                final BluetoothDevice btDevice = btAdapter.getRemoteDevice(address);
                bleDevice = deviceFactory.create(btDevice);
            } catch (IllegalArgumentException e) {
                SystemLog.error(TAG, "Error finding device! " + e.getMessage());
            }
        }
        return bleDevice;
    }

    @Override
    public ArrayList<BleDeviceIntf> GetDevices(ArrayList<String> deviceIds) {
        ArrayList<BleDeviceIntf> devices = new ArrayList<>();
        // Ids that fail to resolve are skipped, so the result can be shorter than deviceIds. An
        // empty input gives an empty list.
        for (String deviceId: deviceIds) {
            BleDeviceIntf device = GetDevice(deviceId);
            if (device != null) {
                devices.add(device);
            }
        }
        return devices;
    }
}
