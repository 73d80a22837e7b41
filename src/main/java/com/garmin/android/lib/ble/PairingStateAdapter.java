package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garmin.android.lib.base.system.Logger;

/**
 * Broadcast event receiver that handles pairing request events
 */
public class PairingStateAdapter extends BroadcastReceiver {
    /**
     * The action this receiver is registered for. It is the platform's pairing request broadcast.
     */
    public static final String PAIRING_ADAPTER_INTENT_FILTER = "android.bluetooth.device.action.PAIRING_REQUEST";
    private static final String TAG = PairingStateAdapter.class.getSimpleName();
    private static final boolean debug = false;

    private String mDeviceAddress;

    /**
     * Constructor
     * @param aDeviceAddress The device address
     */
    public PairingStateAdapter(String aDeviceAddress) {
        mDeviceAddress = aDeviceAddress;
    }

    /** Handle Bond event */
    @Override
    public void onReceive(Context aContext, Intent aIntent) {
        // Only support devices that don't require pairing
        BluetoothDevice device = aIntent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Requests for other addresses are ignored. A request that carries no device is treated as
        // this device's.
        if (device != null && !device.getAddress().equals(mDeviceAddress)) {
            return;
        }

        // The request is only logged. It is neither confirmed nor cancelled here.
        Logger.e(TAG, "We received a pairing request. We do not support devices that require this!");
    }
}
