package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Callbacks for device search and bonding events.
 */
public interface DeviceBonderCallback {

    /**
     * Callback for search of a Bluetooth device.
     *
     * @param aDevice The found Bluetooth device.
     */
    public fun onSearchSuccess(aDevice: BluetoothDevice)

    /**
     * Callback for search of a Bluetooth device, this is used for some legacy devices.
     *
     * @param aDevice The found Bluetooth device.
     */
    public fun onSearchSuccessLegacy(aDevice: BluetoothDevice)

    /**
     * Failure or event callback.
     *
     * @param aEvent the reason for the failure
     */
    public fun onBonderEvent(aEvent: DeviceBonderEvent)

}
