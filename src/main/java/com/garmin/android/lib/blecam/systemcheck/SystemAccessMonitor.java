/*
 * Relays system broadcasts about Bluetooth adapter state, Wi-Fi state and location provider
 * changes to a single callback. The callback is held weakly, so the monitor never keeps it alive.
 * registerCallback must run before onResume, because onReceive reads mCallback without a null
 * check. onResume and onPause are meant to be paired: onResume registers one receiver under three
 * filters, and onPause removes all of them at once.
 */
package com.garmin.android.lib.blecam.systemcheck;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

import com.garmin.android.lib.base.ContextHolder;

import java.lang.ref.WeakReference;

public class SystemAccessMonitor {

    // Weak reference so that the callback can still be GC'd.
    private WeakReference<CallbackIntf> mCallback;

    public interface CallbackIntf {
        void systemAccessChanged();
    }

    /**
     * A single receiver instance backs all three registrations, so the one unregisterReceiver call
     * in onPause removes every filter together.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // If the callback has already been garbage collected, the broadcast is dropped
            // silently.
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.systemAccessChanged();
            }
        }
    };

    public void registerCallback(CallbackIntf callback) {
        mCallback = new WeakReference<>(callback);
    }

    public void onResume() {
        Context context = ContextHolder.getContext().getApplicationContext();

        // Each filter is registered in its own try block, so an exception from one registration
        // does not skip the others.
        try {
            context.registerReceiver(
                    mReceiver,
                    new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            );
        } catch (IllegalArgumentException e) {
        }

        try {
            context.registerReceiver(
                    mReceiver,
                    new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION)
            );
        } catch (IllegalArgumentException e) {
        }

        try {
            context.registerReceiver(
                    mReceiver,
                    new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            );
        } catch (IllegalArgumentException e) {
        }
    }

    public void onPause() {
        try {
            // The same application context must be used here as in onResume, since registrations
            // are tied to the context they were made on.
            Context context = ContextHolder.getContext().getApplicationContext();
            // Android throws IllegalArgumentException when the receiver is not registered, for
            // example when onPause runs without a prior onResume; catching it makes that case a
            // no-op.
            context.unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
        }
    }
}
