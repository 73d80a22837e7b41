/*
 * Fans Bluetooth system broadcasts out to registered listeners through one process-wide hub.
 * getInstance creates the hub lazily under the class lock. registerReceivers subscribes a
 * BluetoothBroadcastReceiver to the adapter state, ACL disconnect, disconnect-request and
 * bond-state actions. The package-private notify methods loop over every registered listener, and
 * listeners extend BluetoothEventListener and override only the callbacks they need.
 */
package com.garmin.android.lib.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class BluetoothEventHub {
    private static BluetoothEventHub instance = null;
    /**
     * CopyOnWriteArraySet lets the notify loops iterate a snapshot, so a listener can be added
     * during a dispatch without ConcurrentModificationException, and adding the same listener
     * twice has no effect.
     */
    Set<BluetoothEventListener> listeners = new CopyOnWriteArraySet<>();

    private BluetoothEventHub() {
    }

    /**
     * synchronized makes the null check and creation one step, so concurrent first calls all get
     * the same instance.
     */
    public static synchronized BluetoothEventHub getInstance() {
        if (instance == null) {
            instance = new BluetoothEventHub();
        }
        return instance;
    }

    void notifyDeviceConnected(BluetoothDevice device) {
        for (BluetoothEventListener listener : listeners) {
            listener.onDeviceConnected(device);
        }
    }

    void notifyDeviceDisconnected(BluetoothDevice device) {
        for (BluetoothEventListener listener : listeners) {
            listener.onDeviceDisconnected(device);
        }
    }

    void notifyAdapterStateChanged(int state) {
        for (BluetoothEventListener listener : listeners) {
            listener.onAdapterStateChanged(state);
        }
    }

    void notifyDisconnectRequested(BluetoothDevice device) {
        for (BluetoothEventListener listener : listeners) {
            listener.onDisconnectRequested(device);
        }
    }

    void notifyBondStateChanged(BluetoothDevice device) {
        for (BluetoothEventListener listener : listeners) {
            listener.onBondStateChanged(device);
        }
    }

    /**
     * Each call registers a new receiver instance for the same four actions, so calling it twice
     * adds a second receiver.
     */
    public void registerReceivers(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECT_REQUESTED");
        filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        context.registerReceiver(new BluetoothBroadcastReceiver(), filter);
    }

    public void addListener(BluetoothEventListener listener) {
        listeners.add(listener);
    }

    /**
     * Every callback is an empty default, so a subclass overrides only the events it cares about.
     */
    public static class BluetoothEventListener {
        public void onDeviceConnected(BluetoothDevice device) {
        }

        public void onDeviceDisconnected(BluetoothDevice device) {
        }

        public void onAdapterStateChanged(int state) {
        }

        public void onDisconnectRequested(BluetoothDevice device) {
        }

        public void onBondStateChanged(BluetoothDevice device) {
        }
    }
}
