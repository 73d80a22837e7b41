package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * Broadcast event receiver that handles bond events
 */
public class BondingStateAdapter extends BroadcastReceiver {

    private static final String TAG = BondingStateAdapter.class.getSimpleName();
    /**
     * While this is true, every received broadcast and bond transition is logged.
     */
    private static final boolean debug = true;

    /** Intent extra holding the reason of a bond state change */
    private static final String EXTRA_REASON = "android.bluetooth.device.extra.REASON";

    /** Indicates a failure to authenticate */
    private static final int UNBOND_REASON_AUTH_FAILED = 1;

    /** Indicates that authentication was rejected */
    private static final int UNBOND_REASON_AUTH_REJECTED = 2;

    /** Indicates that authentication was canceled */
    private static final int UNBOND_REASON_AUTH_CANCELED = 3;

    /** Indicates that remote device went down */
    private static final int UNBOND_REASON_REMOTE_DEVICE_DOWN = 4;

    /** Indicates that currently discovery is in progress */
    private static final int UNBOND_REASON_DISCOVERY_IN_PROGRESS = 5;

    /** Indicates that authentication timeout occurred */
    private static final int UNBOND_REASON_AUTH_TIMEOUT = 6;

    /** Indicates that the device has exceeded the max number of authentication attempts */
    private static final int UNBOND_REASON_REPEATED_ATTEMPTS = 7;

    /** Indicates that the remote device canceled authentication */
    private static final int UNBOND_REASON_REMOTE_AUTH_CANCELED = 8;

    /** Indicates that the bond was removed */
    private static final int UNBOND_REASON_REMOVED = 9;

    /**
     * Only broadcasts for this address, or broadcasts that carry no device at all, reach the
     * observer.
     */
    private String mDeviceAddress;
    /**
     * The observer is held weakly, so this receiver does not keep it alive. Once it is collected,
     * events are only logged. setBondingObserver must run before the first broadcast, because
     * onReceive calls get() on this field without a null check.
     */
    private WeakReference<BondingStateObserverIntf> mBondingStateObserver;

    /**
     * Constructor
     * 
     * @param aDeviceAddress The device address
     */
    public BondingStateAdapter(String aDeviceAddress) {
        mDeviceAddress = aDeviceAddress;
    }

    /** Handle Receiving Bond event */
    @Override
    public void onReceive(Context aContext, Intent aIntent) {
        String action = null;
        if (debug) {
            Log.v(TAG, "onReceive");
        }
        action = aIntent.getAction();

        // A missing device extra is not filtered out; such a broadcast is handled as if it were
        // for this device.
        BluetoothDevice dev = aIntent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

        // Quit if we've received a state change for another device
        if(dev != null && !dev.getAddress().equals(mDeviceAddress)) { 
            Log.w(TAG, "Bond state wrong device");
            return; 
        }
        BondingStateObserverIntf bondObserver = mBondingStateObserver.get();
        // Handle Event
        if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            // A missing state gives BluetoothDevice.ERROR. That value lands in the final else
            // branch and is still forwarded to the observer.
            int state = aIntent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
            // -1 means the broadcast carried no previous state.
            int prevState = aIntent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);
            int reason = bondReason(aIntent);

            // The branches differ only in their log text. Every state, including unexpected ones,
            // is forwarded below.
            if (state == BluetoothDevice.BOND_BONDED) {
                if (debug) {
                    Log.d(TAG, "CALLBACK RECEIVED - Bonded state: " + state + ", previous state: " + prevState
                            + ", reason: " + bondReasonString(reason));
                }
            } else if (state == BluetoothDevice.BOND_NONE) {
                if (debug) {
                    Log.d(TAG, "CALLBACK RECEIVED - Not Bonded, state: " + state + ", previous state: " + prevState
                            + ", reason: " + bondReasonString(reason));
                }
            } else if (state == BluetoothDevice.BOND_BONDING) {
                if (debug) {
                    Log.d(TAG, "CALLBACK RECEIVED - Trying to bond, state: " + state + ", previous state: " + prevState
                            + ", reason: " + bondReasonString(reason));
                }
            } else {
                if (debug) {
                    Log.d(TAG, "CALLBACK RECEIVED - state: " + state + ", previous state: " + prevState + ", reason: "
                            + bondReasonString(reason));
                }
            }

            // The weak reference may have been cleared. In that case the event is dropped after
            // logging.
            if(bondObserver != null) {
                bondObserver.bondingStateUpdated(state, prevState, reason);
            } else {
                Log.e(TAG, "No Bonding State Observer!");
            }
        }
    }

    /** Register BondingObserver */
    public void setBondingObserver(WeakReference<BondingStateObserverIntf> bondingObserver) {
        if (debug) {
            Log.v(TAG, "setBondingObserver");
        }
        mBondingStateObserver = bondingObserver;
    }

    /**
     * Extracts the bond reason from an intent.
     * @param intent the broadcast intent with information provided by the bluetooth android api
     *               about state changes
     * @return the reason code for a change in bond state, or BluetoothDevice.ERROR if no reason was in the intent
     * @see #bondReasonString
     */
    private int bondReason(Intent intent) {
        // The reason is read by its literal extra key. It is BluetoothDevice.ERROR when absent,
        // which bondReasonString prints as an unknown reason.
        int reason = intent.getIntExtra(EXTRA_REASON, BluetoothDevice.ERROR);

        return reason;
    }


    /**
     * Gives a human-readable string describing the reason an intent indicated for bond state change.
     * @param reason a reason code, as supplied in an intent provided by the bluetooth android api
     *               about state changes
     * @return a human-readable string describing the reason code provided.
     * @see #bondReason
     */
    private String bondReasonString(int reason) {
        // Codes outside 1 to 9, including ERROR, fall to default and keep their numeric value in
        // the text.
        switch (reason) {
        case UNBOND_REASON_AUTH_FAILED:
            return "Auth failed";
        case UNBOND_REASON_AUTH_REJECTED:
            return "Auth rejected";
        case UNBOND_REASON_AUTH_CANCELED:
            return "Auth canceled";
        case UNBOND_REASON_REMOTE_DEVICE_DOWN:
            return "Remote device down";
        case UNBOND_REASON_DISCOVERY_IN_PROGRESS:
            return "Discovery in progress";
        case UNBOND_REASON_AUTH_TIMEOUT:
            return "Auth timeout";
        case UNBOND_REASON_REPEATED_ATTEMPTS:
            return "Repeated attempts";
        case UNBOND_REASON_REMOTE_AUTH_CANCELED:
            return "Remote auth canceled";
        case UNBOND_REASON_REMOVED:
            return "Removed";
        default:
            return "Unknown Reason -- " + reason;
        }
    }
}
