/*
 * Drives Android bonding for one BluetoothDevice and tells registered observers when the bond
 * reaches a final state. ensureBond reads the device's current state and then starts createBond,
 * waits, or reports at once. While bonding is in progress, the BondingStateAdapter is registered
 * as a receiver for bond-state broadcasts, and its updates come back through bondingStateUpdated
 * via the weak observer link set in the constructor. Each update unregisters the receiver and
 * registers it again only while bonding is still under way, so observers hear only BONDED or NONE
 * outcomes.
 */
package com.garmin.android.lib.blecam;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.ble.BondState;
import com.garmin.android.lib.ble.BondingObserverIntf;
import com.garmin.android.lib.ble.BondingStateAdapter;
import com.garmin.android.lib.ble.BondingStateObserverIntf;
import com.garmin.android.lib.ble.BondingStrategyIntf;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class BondingStrategy implements BondingStrategyIntf, BondingStateObserverIntf
{
    private static String TAG = "BondingStrategy";
    private static final boolean debug = true;

    private BluetoothDevice mDevice;
    /**
     * Observers are held strongly in a HashSet, so adding the same observer twice keeps one entry
     * and gives one notification per change.
     */
    private Set<BondingObserverIntf> mBondingStateObservers = new HashSet<BondingObserverIntf>();
    private BondingStateAdapter mBondStateBroadcastReceiver;
    /**
     * Held weakly; once the Context has been collected, registering and unregistering the receiver
     * are skipped without any error.
     */
    private WeakReference<Context> mContext;

    public BondingStrategy(BluetoothDevice device, BondingStateAdapter bondStateBroadcastReceiver, Context context)
    {
        this.mDevice = device;
        this.mContext = new WeakReference<Context>(context);
        this.mBondStateBroadcastReceiver = bondStateBroadcastReceiver;
        // Passed as a weak reference, so the adapter gets no strong link back to this strategy.
        mBondStateBroadcastReceiver.setBondingObserver(new WeakReference<BondingStateObserverIntf>(this));
    }

    @Override
    public void bondingStateUpdated(int newState, int oldState, int reason)
    {
        Logger.e(TAG, "[" + mDevice.getName() + "] New State: " + toBondState(newState) + " Actual State: " + bondState()  + " Previous State: " + oldState + " Reason: " + reason);
        // Debug check that compares the broadcast's new state with what the device reports now and
        // logs any mismatch.
        if (debug && mDevice != null) if (newState != mDevice.getBondState()) Logger.e(TAG, "[" + mDevice.getName() + "] Error! Bonding state is not consistent!");

        // Dropping the receiver first means it stays registered only when the state below is still
        // BONDING; BONDED or NONE end the wait with nothing registered.
        unregisterBondingCallback();
        switch (newState)
        {
        case BluetoothDevice.BOND_NONE:
            Logger.e(TAG, "[" + mDevice.getName() + "] Cannot bond to device. Aborting connection attempts");
            notifyBondingStateChanged();
            break;

        case BluetoothDevice.BOND_BONDING:
            Logger.d(TAG, "[" + mDevice.getName() + "] Still bonding");
            // Bonding has not finished, so listen for the next broadcast.
            registerBondingCallback();
            break;

        case BluetoothDevice.BOND_BONDED:
            Logger.d(TAG, "[" + mDevice.getName() + "] bonded!");
            notifyBondingStateChanged();
            break;

        // Any other state value is ignored and leaves the receiver unregistered.
        default:
            break;
        }
    }

    @Override
    public void addBondingObserver(BondingObserverIntf observer)
    {
        mBondingStateObservers.add(observer);
    }

    @Override
    public void removeBondingObserver(BondingObserverIntf observer)
    {
        mBondingStateObservers.remove(observer);
    }

    @Override
    public void ensureBond()
    {
        Logger.d(TAG, "[" + mDevice.getName() + "] ensureBond");

        // Acts on the device's present state, so calling this on an already bonded device reports
        // BONDED to observers at once without waiting for a broadcast; an unrecognised state does
        // nothing.
        switch (mDevice.getBondState())
        {
        case BluetoothDevice.BOND_NONE:
            {
                // Registered before createBond so the broadcast from the bonding that follows
                // cannot be missed.
                registerBondingCallback();
                Logger.d(TAG, "[" + mDevice.getName() + "] mDevice.createBond()");
                // When createBond returns false, bonding never started, so observers are told the
                // current state, expected to be NONE, right away.
                if (mDevice.createBond())
                {

                    Logger.d(TAG, "[" + mDevice.getName() + "] Creating Bond");
                }
                else
                {
                    Logger.e(TAG, "[" + mDevice.getName() + "] Failed to start bonding");
                    unregisterBondingCallback();
                    if (debug && bondState() != BondState.NONE) Logger.e(TAG, "[" + mDevice.getName() + "] Failed to start bonding but bond state is not none!");
                    notifyBondingStateChanged();
                }
            }
            break;

        case BluetoothDevice.BOND_BONDING:
            {
                Logger.d(TAG, "[" + mDevice.getName() + "] Already bonding");
                // No createBond call here; the bonding already under way will end in a broadcast
                // handled by bondingStateUpdated.
                registerBondingCallback();
            }
            break;

        case BluetoothDevice.BOND_BONDED:
            Logger.d(TAG, "[" + mDevice.getName() + "] bonded!");
            notifyBondingStateChanged();
            break;
        }
    }

    @Override
    public boolean isBonded()
    {
        return mDevice.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    @Override
    public BondState bondState()
    {
        BondState bondState;
        switch (mDevice.getBondState())
        {
        case BluetoothDevice.BOND_BONDING:
            bondState = BondState.BONDING;
            break;
        case BluetoothDevice.BOND_BONDED:
            bondState = BondState.BONDED;
            break;
        case BluetoothDevice.BOND_NONE:
            bondState = BondState.NONE;
            break;
        // Any value other than the three platform constants is treated as NONE.
        default:
            bondState = BondState.NONE;
            break;

        }
        return bondState;
    }

    /**
     * Same mapping as bondState, but applied to a state value taken from a broadcast; it is used
     * only in the log line.
     */
    private BondState toBondState(int bondingState)
    {
        BondState bondState;
        switch (bondingState)
        {
        case BluetoothDevice.BOND_BONDING:
            bondState = BondState.BONDING;
            break;
        case BluetoothDevice.BOND_BONDED:
            bondState = BondState.BONDED;
            break;
        case BluetoothDevice.BOND_NONE:
            bondState = BondState.NONE;
            break;
        default:
            bondState = BondState.NONE;
            break;

        }
        return bondState;
    }

    private void notifyBondingStateChanged()
    {
        // Iterates over a copy so an observer may add or remove observers inside its callback
        // without a ConcurrentModificationException.
        Set<BondingObserverIntf> observers = new HashSet<BondingObserverIntf>(mBondingStateObservers);
        for (BondingObserverIntf bondingStateObserver : observers)
        {
            // Each observer gets the state read from the device now, not the newState carried by
            // the broadcast.
            bondingStateObserver.BondStateChanged(bondState());
        }
    }

    private void registerBondingCallback()
    {
        Logger.v(TAG, "[" + mDevice.getName() + "] registerBondingCallback");
        Context context = mContext.get();
        if (context != null)
        {
            context.registerReceiver(mBondStateBroadcastReceiver, new IntentFilter(mDevice.ACTION_BOND_STATE_CHANGED));
        }
    }

    private void unregisterBondingCallback()
    {
        Logger.v(TAG, "[" + mDevice.getName() + "] unregisterBondingCallback");
        Context context = mContext.get();
        if (context != null)
        {
            try
            {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, for example after an earlier update already removed it; that case is
                // swallowed.
                context.unregisterReceiver(mBondStateBroadcastReceiver);
            }
            catch (IllegalArgumentException e)
            {
                // already unregistered
            }
        }
    }
}
