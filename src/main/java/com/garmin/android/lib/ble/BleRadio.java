/*
 * Reports the state of the device's Bluetooth adapter as a BleRadioState, both on request and by
 * pushing each adapter state broadcast to registered observers. The constructor registers a
 * receiver for adapter state changes. Each broadcast and each getRadioState call go through the
 * same mapping, which needs the weakly held Context to check location permission when the adapter
 * is on.
 */
package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.garmin.android.lib.base.permission.PermissionsManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BleRadio extends BleRadioIntf {
    private static final boolean debug = false;
    private static final String TAG = BleRadio.class.getSimpleName();

    /**
     * Held weakly so this object does not keep the Context alive. Once the Context is gone,
     * registration is skipped and STATE_ON maps to POWERON without the permission check.
     */
    private WeakReference <Context> mContext;
    private BluetoothAdapter mBluetoothAdapter;
    private List<BleRadioObserverIntf> mObservers;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields BluetoothAdapter.ERROR, which matches no case and maps to
            // UNKNOWN.
            int extra = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            BleRadioState state = getBleRadioState(extra);

            notifyRadioStateChanged(state);
        }
    };


    public BleRadio(Context c) {
        mContext = new WeakReference<>(c);
        mObservers = new ArrayList<BleRadioObserverIntf>();
        // Null on devices without Bluetooth, in which case getRadioState reports UNSUPPORTED.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        try {
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            Context context = mContext.get();

            if (context != null) {
                context.registerReceiver(mReceiver, filter);
            }

        } catch (IllegalArgumentException e) {
            // Registration failure is ignored.
        }
    }


    public BleRadioState getRadioState() {
        BleRadioState state = BleRadioState.UNKNOWN;

        if (mBluetoothAdapter == null) {
            state = BleRadioState.UNSUPPORTED;
        } else {
            int internalState = mBluetoothAdapter.getState();

            state = getBleRadioState(internalState);
        }

        return state;
    }


    /**
     * There is no duplicate check: an observer added twice is notified twice until it is removed
     * twice.
     */
    public void addObserver(BleRadioObserverIntf theObserver) {
        mObservers.add(theObserver);
    }


    public void removeObserver(BleRadioObserverIntf theObserver) {
        mObservers.remove(theObserver);
    }


    private void notifyRadioStateChanged(BleRadioState theState) {
        // Iterates over a copy, so observers may add or remove observers from inside the callback;
        // null entries are skipped.
        List<BleRadioObserverIntf> observers = new ArrayList<BleRadioObserverIntf>(mObservers);

        for (BleRadioObserverIntf observer : observers) {
            if (observer != null) {
                observer.bleRadioStateChanged(theState);
            }
        }
    }


    /**
     * TURNING_ON and TURNING_OFF both become RESETTING, and any unlisted value stays UNKNOWN.
     */
    private BleRadioState getBleRadioState(int internalState) {
        BleRadioState state = BleRadioState.UNKNOWN;

        switch (internalState) {
            case BluetoothAdapter.STATE_OFF:
                state = BleRadioState.POWEROFF;
                break;

            case BluetoothAdapter.STATE_ON:
                Context context = mContext.get();

                // Scanning for peripherals requires the location permission.
                boolean needsLocationPermission = ((context != null) && PermissionsManager.needsLocationPermission(context));
                if (needsLocationPermission) {
                    state = BleRadioState.UNAUTHORIZED;
                } else {
                    state = BleRadioState.POWERON;
                }
                break;

            case BluetoothAdapter.STATE_TURNING_OFF:
            case BluetoothAdapter.STATE_TURNING_ON:
                state = BleRadioState.RESETTING;
                break;

            default:
                break;
        }

        return state;
    }
}
