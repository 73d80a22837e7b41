/*
 * Drives bonding of one Bluetooth device and tells registered observers when an attempt ends.
 * ensureBond reads the device's bond state and, when the device is unbonded, registers the shared
 * BondStateReceiver, calls createBond and posts a 20 second timeout on the main looper. The
 * receiver calls back into onBondStateChanged. A BONDED or NONE broadcast, the timeout, and
 * cancelBond all end in handleBondAttemptComplete, which drops the timeout, notifies observers
 * with the device's current state and unregisters the receiver. Bond state is never cached: every
 * query reads it from the BluetoothDevice.
 */
package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.garmin.android.lib.base.system.SystemLog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This is the implementation of a bond controller.
 */
public class BondControllerImpl implements BondController, BondStateObserver
{
    private static String tag = "s";
    private static final String DEVICE_GENERAL_LOG = "log.ble.device.general";
    private BluetoothDevice device;
    /**
     * Held weakly so the controller does not keep the context alive; once it is collected,
     * registering and unregistering the receiver silently do nothing.
     */
    private WeakReference<Context> context;
    /**
     * A set, so adding the same observer twice still gives it only one notification per change.
     */
    private Set<BondingObserverIntf> bondingObservers = new HashSet<BondingObserverIntf>();
    private BondStateReceiver bondReceiver;
    /**
     * Bound to the main looper, so the bond timeout runs on the main thread whatever thread called
     * ensureBond.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** This parameter determines how long we give a bond request before cancelling it. */
    private static final long TIME_BOND_TIMEOUT = 20 * 1000;

    /**
     * Time out check so we don't wait forever on pairing.
     */
    private final Runnable bondTimeoutRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            SystemLog.error(tag, "[" + device.getName() + "," + device.getAddress() + "]" + " mBondTimeoutRunnable");
            // This only ends the local attempt and does not ask the device to stop bonding, so
            // observers get whatever state the device reports at that moment.
            cancelBond();
        }
    };


    /**
     * This constructor is used to create the bond controller.
     * 
     * @param aDevice
     *            The android bluetooth device being handled.
     * @param aBondRx
     *            The broadcast receiver to caputre dynamic bond state updates with.
     * @param aContext
     *            The context used to register the broadcast receiver.
     */
    public BondControllerImpl(BluetoothDevice aDevice, BondStateReceiver aBondRx, Context aContext)
    {
        device = aDevice;
        context = new WeakReference<Context>(aContext);
        bondReceiver = aBondRx;
        // The receiver keeps only a weak reference back to this controller, and it gets no
        // broadcasts until registerBondingCallback registers it.
        aBondRx.setBondingObserver(new WeakReference<BondStateObserver>(this));
    }

    /**
     * Called when bond state change is complete. Cleans up resources.
     */
    private void handleBondAttemptComplete()
    {
        SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + "," + device.getAddress() + "]" + " handleBondAttemptComplete");
        // Removing the pending timeout first keeps it from firing later and repeating the notify
        // and unregister after the attempt has already ended.
        handler.removeCallbacks(bondTimeoutRunnable);
        notifyBondStateChanged();
        unregisterBondingCallback();
    }

    /**
     * Notify observers the state of bonding is changed.
     */
    private void notifyBondStateChanged()
    {
        // Iterates over a copy, so an observer that adds or removes observers inside its callback
        // does not cause a ConcurrentModificationException on the live set.
        Iterator<BondingObserverIntf> iterator = new HashSet<BondingObserverIntf>(bondingObservers).iterator();
        while(iterator.hasNext())
        {
            // The state is read from the device again for each observer, so observers see the live
            // state rather than the value carried by the broadcast that triggered this.
            iterator.next().BondStateChanged(getBondState());
        }
    }

    /**
     * Register the bonding callback.
     */
    private void registerBondingCallback()
    {
        SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + "," + device.getAddress() + "]" + " registerBondingCallback");
        Context theContext = context.get();
        if(theContext != null)
        {
            // Listens only for bond state broadcasts. Without a live context nothing is
            // registered, and only the timeout, if one was posted, can end the attempt.
            theContext.registerReceiver(bondReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
            SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + "," + device.getAddress() + "]" + " registerBondingCallback successful register");
        }
    }

    /**
     * Maps the platform's int bond constants to BondState for log messages; any value other than
     * BONDING or BONDED, including ERROR, becomes NONE.
     */
    private BondState toBondState(int aBondState)
    {
        BondState theBondState = BondState.NONE;
        switch(aBondState)
        {
            case BluetoothDevice.BOND_BONDING:
                theBondState = BondState.BONDING;
                break;
            case BluetoothDevice.BOND_BONDED:
                theBondState = BondState.BONDED;
                break;
            case BluetoothDevice.BOND_NONE:
            default:
                theBondState = BondState.NONE;

        }
        return theBondState;
    }

    /**
     * Unregister the bonding callback.
     */
    private void unregisterBondingCallback()
    {
        SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + "," + device.getAddress() + "]" +  " unregisterBondingCallback");
        Context theContext = context.get();
        if(theContext != null)
        {
            try
            {
                // Android throws IllegalArgumentException when the receiver is not registered, for
                // example when cancelBond runs without a prior ensureBond or after an attempt has
                // already ended; that exception is caught and ignored.
                theContext.unregisterReceiver(bondReceiver);
                SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + "," + device.getAddress() + "]" +  " unregisterBondingCallback successful unregister");
            }
            catch(IllegalArgumentException e)
            {
                //Failed to unregister bond receiver
            }
        }
    }

    @Override
    public void removeBondingObserver(BondingObserverIntf aBondingObserver)
    {
        bondingObservers.remove(aBondingObserver);
    }

    @Override
    public void ensureBond()
    {
        // The live device state picks the path: unbonded starts a new attempt, bonding waits for
        // the running one, bonded reports at once, and any other value does nothing.
        int theBondState = device.getBondState();
        SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + ", " + device.getAddress() + "] ensureBond " + "theBondState: " + toBondState(theBondState));
        switch(theBondState)
        {
            case BluetoothDevice.BOND_NONE:
                // The receiver is registered before createBond so the broadcasts that the request
                // triggers are not missed.
                registerBondingCallback();
                SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + "," + device.getAddress() + "]" +  " mDevice.createBond()");
                boolean result = device.createBond();
                if(result)
                {
                    SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + "," + device.getAddress() + "]" +  " Creating Bond");
                    // The 20000 ms timeout is armed only when createBond accepts the request.
                    handler.postDelayed(bondTimeoutRunnable, TIME_BOND_TIMEOUT);
                }
                else
                {
                    SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + "," + device.getAddress() + "]" +  " Failed to start bonding");
                    // This mismatch is only logged; observers are still notified below with
                    // whatever state the device now reports.
                    if(getBondState() != BondState.NONE)
                    {
                        SystemLog.error(tag, "[" + device.getName() + "," + device.getAddress() + "]" +  " Failed to start bonding but bond state is not none!");
                    }

                    // A refused request ends the attempt at once: observers hear the current state
                    // and the just-registered receiver is removed again, with no timeout pending.
                    notifyBondStateChanged();
                    unregisterBondingCallback();
                }
                break;
            case BluetoothDevice.BOND_BONDING:
                SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + "," + device.getAddress() + "]" + " Already bonding");
                // An attempt that is already running is joined by listening for its broadcasts. No
                // timeout is posted, so only a BONDED or NONE broadcast or cancelBond ends it.
                registerBondingCallback();
                break;
            case BluetoothDevice.BOND_BONDED:
                SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + "," + device.getAddress() + "]" + " bonded!");
                // Already bonded: observers are told right away and no receiver is registered.
                notifyBondStateChanged();
                break;
        }
    }

    @Override
    public void cancelBond()
    {
        SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + "," + device.getAddress() + "]" + " cancelBond");
        handleBondAttemptComplete();
    }

    @Override
    public void onBondStateChanged(int aNewBondState, int aPrevBondState, int aReason)
    {
        SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + "," + device.getAddress() + "]"
                + " New State: " + toBondState(aNewBondState)
                + " Actual State: " + getBondState()
                + " Previous State: " + toBondState(aPrevBondState)
                + " Reason: " + aReason);
        
        // Report when the broadcast state differs from the device's current bond state.
        if(device != null)
        {
            // Compares the broadcast state with the device's state right now; a mismatch is only
            // logged, and the broadcast value still drives the switch below.
            if(aNewBondState != device.getBondState())
            {
                SystemLog.error(tag, "[" + device.getName() + ","
                        + device.getAddress() + "]" + " Error! Bonding state is not consistent!"
                        + "  aState: " + toBondState(aNewBondState)
                        + ", mDevice.getBondState state: "
                        + toBondState(device.getBondState()));
            }
        }

        // BONDED and NONE both finish the attempt through handleBondAttemptComplete. BONDING
        // leaves the receiver and any pending timeout in place, and unknown values such as ERROR
        // are ignored.
        switch(aNewBondState)
        {
            case BluetoothDevice.BOND_BONDED:
                SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + "," + device.getAddress() + "]" + " bonded!");
                handleBondAttemptComplete();
                break;
            case BluetoothDevice.BOND_BONDING:
                SystemLog.log(DEVICE_GENERAL_LOG, tag, "[" + device.getName() + "," + device.getAddress() + "]" + " Still bonding");
                break;
            case BluetoothDevice.BOND_NONE:
                SystemLog.error(tag, "[" + device.getName() + "," + device.getAddress() + "]"
                        + " Cannot bond to device. Aborting connection attempts");
                handleBondAttemptComplete();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isBonding()
    {
        // Read from the device on each call, not taken from the last broadcast.
        return device.getBondState() == BluetoothDevice.BOND_BONDING;
    }

    @Override
    public void addBondingObserver(BondingObserverIntf aBondingObserver)
    {
        bondingObservers.add(aBondingObserver);
    }

    @Override
    public BondState getBondState()
    {
        // Same mapping as toBondState, applied to the live device state; values other than BONDING
        // and BONDED map to NONE.
        BondState bondState = BondState.NONE;
        int theBondState = device.getBondState();
        switch(theBondState)
        {
            case BluetoothDevice.BOND_BONDING:
                bondState = BondState.BONDING;
                break;
            case BluetoothDevice.BOND_BONDED:
                bondState = BondState.BONDED;
                break;
            case BluetoothDevice.BOND_NONE:
            default:
                bondState = BondState.NONE;

        }
        return bondState;
    }

    @Override
    public boolean isBonded()
    {
        return device.getBondState() == BluetoothDevice.BOND_BONDED;
    }

}
