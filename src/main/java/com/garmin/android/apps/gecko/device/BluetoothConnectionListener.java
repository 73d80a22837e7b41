/*
 * Callback interface that receives each new BluetoothConnection state.
 */
package com.garmin.android.apps.gecko.device;

public interface BluetoothConnectionListener {

    void onStateChange(BluetoothConnection.State aNewState);

}
