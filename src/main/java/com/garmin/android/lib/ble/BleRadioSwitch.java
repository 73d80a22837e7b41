package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothAdapter;

/**
 * A class that will allow an application to turn the Bluetooth transceiver on and off.
 */

public class BleRadioSwitch extends BleRadioSwitchIntf {
    private BluetoothAdapter mBluetoothAdapter;

    public BleRadioSwitch() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }


    /**
     *  Method to turn off BLE transceiver. The call will not block any background thread,
     *  as it happens automatically. If you want to register for the notification of the
     *  switch off action, use the BleRadioObserver.
     */
    public void switchOff()
    {
        // This returns at once. The actual change arrives later as an ACTION_STATE_CHANGED
        // broadcast, which BleRadio forwards to its observers.
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.disable();
        }
    }


    /**
     *  Method to turn on BLE transceiver. The call will not block any background thread,
     *  as it happens automatically. If you want to register for the notification of the
     *  switch on action, use the BleRadioObserver.
     */
    public void switchOn()
    {
        // This returns at once. Completion is signalled through BleRadio observers as POWERON or
        // UNAUTHORIZED.
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.enable();
        }
    }
}
