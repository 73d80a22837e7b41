/*
 * Turns Android Bluetooth system broadcasts into calls on the BluetoothEventHub singleton.
 * onReceive reads the action and the device extra once. For ACL connect and disconnect, adapter
 * state changes and some bond changes, it logs the event and forwards it to the hub.
 * Disconnect-requested and package-replaced broadcasts are only logged. Device-bearing actions
 * whose device extra is missing are dropped with a warning, and unrecognised actions fall through
 * the switch untouched.
 */
package com.garmin.android.lib.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garmin.android.lib.base.BuildCompat;
import com.garmin.android.lib.base.system.SystemLog;

public final class BluetoothBroadcastReceiver extends BroadcastReceiver {

    private static final String logTag = "BluetoothBroadcastReceiver";

    /**
     * Returns the device name for log lines, or "" when the name is null or reading it throws
     * SecurityException, so a denied Bluetooth permission does not abort onReceive.
     */
    private String getDeviceName(BluetoothDevice device) {
        String name;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            return "";
        }
        return (name != null) ? name : "";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action cannot be switched on, so the broadcast is dropped before any extra is
        // read.
        if (action == null) {
            return;
        }
        // Read for every action, but only the device cases use it; the adapter-state and
        // package-replaced cases ignore it, so null is harmless there.
        BluetoothDevice device = BuildCompat.getParcelableExtraCompat(
                intent, BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class
        );
        switch (action) {
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                if (device == null) {
                    SystemLog.warn(logTag, "ACL Connected but device was null");
                    return;
                }
                SystemLog.debug(logTag, "ACL Connected " + getDeviceName(device) + " " + device.getAddress());
                BluetoothEventHub.getInstance().notifyDeviceConnected(device);
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                if (device == null) {
                    SystemLog.warn(logTag, "ACL Disconnected but device was null");
                    return;
                }
                SystemLog.debug(logTag, "ACL Disconnected " + getDeviceName(device) + " " + device.getAddress());
                BluetoothEventHub.getInstance().notifyDeviceDisconnected(device);
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED:
                if (device == null) {
                    SystemLog.warn(logTag, "ACL Disconnect Requested received but device was null");
                    return;
                }
                SystemLog.debug(logTag, "ACL Disconnect Requested " + getDeviceName(device) + " " + device.getAddress());
                break;
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // -1 is the default when the extra is absent, and it is passed to the hub
                // unchanged, so the hub can receive -1 as a state.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                SystemLog.debug(logTag, "BluetoothAdapter State Changed " + state);
                BluetoothEventHub.getInstance().notifyAdapterStateChanged(state);
                break;
            case Intent.ACTION_MY_PACKAGE_REPLACED:
                SystemLog.debug(logTag, "MY_PACKAGE_REPLACED");
                break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                if (device == null) {
                    SystemLog.warn(logTag, "Bond state changed but device was null");
                    return;
                }
                int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                // Only BOND_BONDED and BOND_NONE lead to a call; BOND_BONDING, -1 and any other
                // value do nothing. A bond dropping to BOND_NONE is reported to the hub as a
                // disconnect request, not as a bond change.
                switch (bondState) {
                    case BluetoothDevice.BOND_BONDED:
                        BluetoothEventHub.getInstance().notifyBondStateChanged(device);
                        break;
                    case BluetoothDevice.BOND_NONE:
                        BluetoothEventHub.getInstance().notifyDisconnectRequested(device);
                        break;

                }
                break;
        }
    }
}
