/*
 * Listener base that adds optional disconnect callbacks, no-ops by default, to the required
 * connect-result ones.
 */
package com.garmin.android.lib.bluetooth

import android.bluetooth.BluetoothDevice

abstract class DeviceSocketConnectionListener : DeviceSocketConnectionResultListener {

    open fun socketDisconnecting(aBluetoothDevice: BluetoothDevice) {}

    open fun socketDisconnected(aBluetoothDevice: BluetoothDevice) {}
}
