package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * onDiscoveryFinished and onSearchFailed are alternative outcomes of one search, never both. The
 * socket methods report whether a connection to a given device succeeded.
 */
interface BluetoothDeviceDiscoveryListener {

    /**
     * Called when the RFCOMM search for bluetooth services is finished.
     *
     * When onSearchFailed is called onDiscoveryFinished should not be called.
     */
    fun onDiscoveryFinished()

    /**
     * Called if the search for RFCOMM services fails.
     *
     * Users of this listener should always be prepared for this method to be called in which case onDiscoveryFinished
     * should NOT be called. It should only be called if the search succeeds.
     */
    fun onSearchFailed()

    /**
     *
     * @param aDevice An object that can be used to communicate with the connected device.
     */
    fun onSocketConnectSuccess(aDevice: BluetoothDevice)

    /**
     *
     * @param aDevice The device the socket failed to connect to.
     */
    fun onSocketConnectFailed(aDevice: BluetoothDevice)
}
