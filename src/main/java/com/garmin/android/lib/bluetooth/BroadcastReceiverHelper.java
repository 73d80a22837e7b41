/*
 * Process-wide singleton that turns Bluetooth system broadcasts into calls on registered Observer
 * objects. register installs a BluetoothBroadcastReceiver for adapter state, ACL disconnect,
 * disconnect-request and bond-state actions. The package-private notify methods fan each event out
 * to every registered observer. Observers subclass Observer and override only the events they care
 * about.
 */
package com.garmin.android.lib.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Monitor Bluetooth activity in one place
 */
public final class  BroadcastReceiverHelper {
    /**
     * Created lazily on the first getInstance call.
     */
    private static BroadcastReceiverHelper mInstance;

    /**
     * A copy-on-write set lets observers register or unregister, even from inside a callback,
     * without breaking an ongoing notification loop; adding the same observer twice has no effect.
     */
    Set<Observer> mObservers = new CopyOnWriteArraySet<Observer>();

    private BroadcastReceiverHelper() {
    }

    /**
     * Synchronized so that concurrent first calls still create exactly one instance.
     */
    public static synchronized BroadcastReceiverHelper getInstance() {
        if (mInstance == null) {
            mInstance = new BroadcastReceiverHelper();
        }
        return mInstance;
    }

    /**
     * Each call registers a fresh receiver that is never unregistered here, so calling this more
     * than once delivers each broadcast once per call.
     */
    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        context.registerReceiver(new BluetoothBroadcastReceiver(), filter);
    }

    public void registerObserver(Observer observer) {
        mObservers.add(observer);
    }

    public void unregisterObserver(Observer observer) {
        mObservers.remove(observer);
    }

    void notifyBluetoothStateChanged(int state) {
        // Iterates a snapshot of the set, so changes made during the loop take effect on the next
        // notification.
        for(Observer observer : mObservers) {
            observer.bluetoothStatusChanged(state);
        }
    }

    void notifyAclConnected(BluetoothDevice device) {
        for(Observer observer : mObservers) {
            observer.deviceAclConnected(device);
        }
    }

    void notifyAclDisconnected(BluetoothDevice device) {
        for(Observer observer : mObservers) {
            observer.deviceAclDisconnected(device);
        }
    }

    void notifyDeviceBonded(BluetoothDevice device) {
        for(Observer observer : mObservers) {
            observer.deviceBonded(device);
        }
    }

    void notifyDeviceUnBonded(BluetoothDevice device) {
        for(Observer observer : mObservers) {
            observer.deviceUnBonded(device);
        }
    }

    /**
     * Every method is an empty default, so subclasses override just the events they need.
     */
    public static class Observer {

        public void bluetoothStatusChanged(int bluetoothStatus) {
        }

        public void deviceAclConnected(BluetoothDevice device) {
        }

        public void deviceAclDisconnected(BluetoothDevice device) {
        }

        public void deviceBonded(BluetoothDevice device) {
        }

        public void deviceUnBonded(BluetoothDevice device) {
        }
    }
}
