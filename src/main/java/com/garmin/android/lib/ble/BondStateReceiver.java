/*
 * Receives system bond state broadcasts and keeps only those for the device address given at
 * construction. For each one it forwards the new state, previous state and reason to a weakly held
 * BondStateObserver. Every matching broadcast is logged with a readable reason. The observer must
 * be set through setBondingObserver before any broadcast arrives, because onReceive dereferences
 * that reference without a null check.
 */
package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.garmin.android.lib.base.BuildCompat;

import java.lang.ref.WeakReference;

public class BondStateReceiver extends BroadcastReceiver
{
    private static final String tag = "q";

    /**
     * The name appears only in the log for broadcasts about other devices; filtering uses the
     * address alone.
     */
    private String mDeviceName = "";
    private String mDeviceAddress = "";
    private WeakReference<BondStateObserver> bondingObserver;

    public BondStateReceiver(String aDeviceAddress, String aDeviceName)
    {
        mDeviceAddress = aDeviceAddress;
        mDeviceName = aDeviceName;
    }

    private int getBondReason(Intent aIntent)
    {
        // Read under its literal extra key; when the extra is absent the reason is
        // BluetoothDevice.ERROR.
        return aIntent.getIntExtra("android.bluetooth.device.extra.REASON", BluetoothDevice.ERROR);
    }

    /** Maps the unbond reason codes delivered with the bond state broadcast to a readable text. */
    private String describeReason(int aReason)
    {
        // Used only to build log text. Codes 1 to 9 get a fixed label, and anything else,
        // including ERROR from a missing extra, prints as Unknown Reason followed by the number.
        switch(aReason)
        {
            case 1:
                return "Auth failed";
            case 2:
                return "Auth rejected";
            case 3:
                return "Auth canceled";
            case 4:
                return "Remote device down";
            case 5:
                return "Discovery in progress";
            case 6:
                return "Auth timeout";
            case 7:
                return "Repeated attempts";
            case 8:
                return "Remote auth canceled";
            case 9:
                return "Removed";
            default:
                return "Unknown Reason -- " + aReason;
        }
    }

    public void setBondingObserver(WeakReference<BondStateObserver> aObserver)
    {
        Log.v(tag, "setBondingObserver");
        // Replaces any earlier observer; the weak reference lets the observer be garbage collected
        // while this receiver stays registered.
        bondingObserver = aObserver;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.v(tag, "onReceive" );

        if(BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction()))
        {
            Log.v(tag, "onReceive ACTION_BOND_STATE_CHANGED");

            // Fetched before the device check. Null here means the observer was collected, which
            // is logged below instead of forwarding the state.
            BondStateObserver aBondingObserver = bondingObserver.get();

            BluetoothDevice theBondDevice = BuildCompat.getParcelableExtraCompat(intent, BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);

            if(theBondDevice==null)
            {
                Log.e(tag, "Null device received in bond state adapter");
                return;
            }

            // Exact, case-sensitive String comparison with the stored address. The system
            // broadcast reaches every registered receiver, so broadcasts for other devices are
            // logged and dropped.
            if(theBondDevice.getAddress().equals(mDeviceAddress))
            {
                Log.v(tag, "Bond state updating for device: " + theBondDevice.getName() + ", " + theBondDevice.getAddress() + ", " + theBondDevice.getBondState());

                // Missing extras give ERROR for the new state and -1 for the previous one. These
                // values are still forwarded, and BondControllerImpl's switch ignores ERROR.
                int theBondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);

                int thePrevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);
                int theReason = getBondReason(intent);

                if(theBondState == BluetoothDevice.BOND_BONDED)
                {
                    Log.d(tag, "CALLBACK RECEIVED - Bonded state: " + theBondState + ", previous state: " + thePrevState + ", reason: " + describeReason(theReason));
                }
                else if(theBondState == BluetoothDevice.BOND_NONE)
                {
                    Log.d(tag, "CALLBACK RECEIVED - Not Bonded, state: " + theBondState + ", previous state: " + thePrevState + ", reason: " + describeReason(theReason));
                }
                else if(theBondState == BluetoothDevice.BOND_BONDING)
                {
                    Log.d(tag, "CALLBACK RECEIVED - Trying to bond, state: " + theBondState + ", previous state: " + thePrevState + ", reason: " + describeReason(theReason));
                }
                else
                {
                    Log.d(tag, "CALLBACK RECEIVED - state: " + theBondState + ", previous state: " + thePrevState + ", reason: " + describeReason(theReason));
                }

                if(aBondingObserver != null)
                {
                    aBondingObserver.onBondStateChanged(theBondState, thePrevState, theReason);
                }
                else
                {
                    Log.e(tag, "No Bonding State Observer!");
                }

            }
            else
            {
                Log.w(tag, "Bond state wrong device. theBondDevice: " + theBondDevice.getName() + ", " + theBondDevice.getAddress() + ", " + theBondDevice.getBondState() +
                        ", mDeviceName: " + mDeviceName + ", mDeviceAddress: " + mDeviceAddress);
            }
        }
    }
}
