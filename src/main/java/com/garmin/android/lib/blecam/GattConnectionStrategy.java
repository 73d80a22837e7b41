/*
 * Drives one BLE device from a connect request through bonding to an open GATT connection, and
 * reports each outcome to a single connection observer. connect() schedules connectDispatch on the
 * main looper after whatever remains of a back-off window that starts when close() runs. The
 * dispatch calls bond, and once bonding succeeds, connectInternal opens a new GATT or reconnects
 * the existing one. GATT state reports come back through mGattConnectionObserver into
 * onConnectionStateChanged, the same method the internal failure paths use. There,
 * mConnectionState and mHasConnectionAttemptOutstanding decide whether to retry, fail and close,
 * or mark the device connected. Under ConnectionTimeout.SYSTEM an 18-second timer ends a stalled
 * attempt, and a persisted per-device auto-connect flag flips after each failure, so the next
 * connectGatt call uses the other mode.
 */
package com.garmin.android.lib.blecam;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.Settings;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.ble.BleGattCallbackAdapter;
import com.garmin.android.lib.ble.BleGattCommunicationObserverIntf;
import com.garmin.android.lib.ble.BleGattConnectionObserverIntf;
import com.garmin.android.lib.ble.BondState;
import com.garmin.android.lib.ble.BondingObserverIntf;
import com.garmin.android.lib.ble.BondingStrategyIntf;
import com.garmin.android.lib.ble.ConnectionTimeout;
import com.garmin.android.lib.ble.GattConnectionStrategyIntf;
import com.garmin.android.lib.ble.PairingStateAdapter;
import com.garmin.android.lib.ble.State;
import com.garmin.android.lib.ble.Status;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class GattConnectionStrategy implements GattConnectionStrategyIntf
{
    // Bluetooth GATT Connection Strategy
    //   Wraps bonding, pairing and connectDispatch up into a simple interface.
    private static final String TAG = "GattConnectionStrategy";

    /**
     * Result of bond(): onSuccess follows a move to CONNECTING, onFail follows a move to
     * DISCONNECTED, and the implementation in performDisconnectedState reposts each through
     * AsyncTaskHelper.runOnUiThread.
     */
    private interface BondCompleteCallback{
        void onSuccess();
        void onFail();
    };

    /**
     * connectDispatch starts an attempt only from DISCONNECTED, or from CONNECTED when no services
     * are discovered; BONDING and CONNECTING mark an attempt in progress and make it refuse.
     */
    private enum ConnectionState{
        DISCONNECTED,
        BONDING,
        CONNECTING,
        CONNECTED,
        CLOSING
    };

    /**
     * Limit for one attempt; only startConnectionTimeoutRunnable arms it, and only under
     * ConnectionTimeout.SYSTEM.
     */
    private static final long TIMEOUT_MILLIS = 18000;
    private static final int BACKOFF_TIME_MILLIS = 3000; // time to wait after a disconnect before reconnecting
    /**
     * Prefix of the persisted auto-connect setting; getAutoConnectSettingKey appends the device
     * address, so each device keeps its own flag.
     */
    private static final String AUTO_CONNECT_KEY = "AUTO_CONNECT";
    private static boolean debug = true;

    /**
     * Holds only the delayed connectDispatch posted by connect(), so
     * removeCallbacksAndMessages(null) here cancels a waiting connect without touching the
     * timeout.
     */
    private final Handler                  mConnectionBackOffHandler = new Handler(Looper.getMainLooper());
    /**
     * Separate from the back-off handler so that clearing the timeout never cancels a queued
     * connect, and the other way round.
     */
    private final Handler                  mGattConnectionTimeoutHandler = new Handler(Looper.getMainLooper());

    private final BondingStrategyIntf      mBondingStrategy;
    private final BleGattCallbackAdapter   mGattCallbackAdapter;
    private final PairingStateAdapter      mPairingStateAdapter;
    private final BluetoothDevice          mDevice;
    /**
     * Once the context has been collected, receiver registration and GATT creation are skipped
     * without any error.
     */
    private final WeakReference<Context>   mContext;

    /**
     * Set by ensureGattCreated and nulled only by close(); disconnect() keeps it, so a later
     * connectInternal reuses it through connect().
     */
    private BluetoothGatt                  mGatt;

    /**
     * True from startConnectionTimeoutRunnable until clearConnectionTimeoutRunnable; while it is
     * set, a DISCONNECTED report causes a retry instead of a failure.
     */
    private boolean                        mHasConnectionAttemptOutstanding = false;
    private ConnectionState                mConnectionState = ConnectionState.DISCONNECTED;
    /**
     * Replaced on every connect(); it picks the auto-connect choice in shouldAutoConnect, and
     * SYSTEM alone enables the timer and the persisted flag toggling.
     */
    private ConnectionTimeout              mConnectionTimeout = ConnectionTimeout.SYSTEM;
    /**
     * Static, so a close() on any instance delays the next connect of every instance in the
     * process.
     */
    private static Long                    mLastDisconnectTime;


    private BleGattConnectionObserverIntf   mConnectionCallback;

    public GattConnectionStrategy( BondingStrategyIntf     aBondingStrategy,
                                   BluetoothDevice aDevice,
                                   Context aC)
    {
        mBondingStrategy     = aBondingStrategy;
        mDevice              = aDevice;
        mContext = new WeakReference<>(aC);
        mGattCallbackAdapter = new BleGattCallbackAdapter( mDevice.getAddress(), mDevice.getName() );
        mPairingStateAdapter = new PairingStateAdapter( mDevice.getAddress() );
    }
    
    /**
     * Asks the open GATT to drop the link but keeps the object for reuse, and cancels a connect
     * still waiting out its back-off; ConnectionState is left as it is.
     */
    public void disconnect()
    {
        if( mGatt != null ){
            if (debug){
                Logger.i(TAG, "[" + mDevice.getName() + "] Disconnecting from device");
            }
            mGatt.disconnect();
        }

        mConnectionBackOffHandler.removeCallbacksAndMessages( null );
    }

    /**
     * With a GATT, close() releases it, marks DISCONNECTED, notifies the observer with
     * DEVICEDISCONNECTED, clears the timeout and the outstanding flag, and starts the back-off
     * window.
     */
    public void close()
    {
        // Without a GATT, close() only cancels a pending delayed connect and ends a bonding or
        // connecting step. It sends no notification and does not restart the back-off window.
        mConnectionBackOffHandler.removeCallbacksAndMessages( null );
        if( mGatt == null ){
            setConnectionState(ConnectionState.DISCONNECTED);
            return;
        }

        if (debug){
            Logger.i(TAG, "[" + mDevice.getName() + "] Calling mGatt.close()");
        }
        mGatt.close();
        // Nulling it makes the next ensureGattCreated call connectGatt afresh instead of
        // reconnecting.
        mGatt = null;

        setConnectionState(ConnectionState.DISCONNECTED);
        if( mConnectionCallback != null )
        {
            mConnectionCallback.connectionStateChanged( Status.DEVICEDISCONNECTED, State.DISCONNECTED );
        }

        clearConnectionTimeoutRunnable();

        mLastDisconnectTime = System.currentTimeMillis();
    }

    public void setRequiredCharacteristics( ArrayList<String> aChars )
    {
        mGattCallbackAdapter.setRequiredCharacteristics( aChars );
    }

    public String getDeviceAddress()
    {
        return mDevice.getAddress();
    }

    public String getDeviceName()
    {
        return mDevice.getName();
    }

    public void setGattConnectionObserver( BleGattConnectionObserverIntf aCallback )
    {
        mConnectionCallback = aCallback;
    }

    public void setGattCommunicationObserver( BleGattCommunicationObserverIntf aObserver )
    {
        mGattCallbackAdapter.setCommunicationObserver( aObserver );
    }

    /**
     * Each call replaces a still-pending dispatch, so several quick calls lead to one dispatch;
     * the new timeout mode also applies at once to any attempt already under way.
     */
    public void connect(ConnectionTimeout aTimeout)
    {
        mConnectionTimeout = aTimeout;
        if (debug){
            Logger.i(TAG,"[" + mDevice.getName() + "] connect()");
        }
        mConnectionBackOffHandler.removeCallbacksAndMessages( null );
        mConnectionBackOffHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectDispatch();
            }
        }, GetBackOffTime());
    }

    private void connectDispatch(){

        switch( mConnectionState )
        {
            case BONDING:
            case CONNECTING:
            case CLOSING:
                Logger.e(TAG, "["+mDevice.getName()+"] connect dispatch unexpected state: " + mConnectionState);
                break;
            case CONNECTED:
                // CONNECTED without a GATT or without discovered services counts as not connected
                // and runs the full bond-and-connect path again.
                if( mGatt == null || mGatt.getServices().isEmpty() ){
                    if (debug){
                        Logger.i(TAG, "["+mDevice.getName()+"] connectDispatch services are not yet discovered");
                    }
                    performDisconnectedState();
                    break;
                }
                else {
                    // Already connected with services: only re-reports OK/CONNECTED to the
                    // observer, through onConnectionStateChanged.
                    performConnectedState();
                    break;
                }
            case DISCONNECTED:
                performDisconnectedState();
                break;
        }
    }

    public BluetoothGatt getGatt(){
        return mGatt;
    }

    private void performConnectedState(){
        if (debug){
            Logger.i(TAG, "["+mDevice.getName()+"] performConnectedState");
        }
        setConnectionState(ConnectionState.CONNECTED);
        onConnectionStateChanged(Status.OK, State.CONNECTED);
    }

    private void performDisconnectedState(){

        // Unregistered in onConnectionStateChanged, or by the connection timeout when it ends the
        // attempt.
        registerPairingAdapter();

        // bond may call onSuccess synchronously when already bonded; reposting keeps
        // connectInternal off the bond observer's thread in either case.
        bond( new BondCompleteCallback(){
            @Override
            public void onSuccess() {
                AsyncTaskHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (debug){
                            Logger.i(TAG, "["+mDevice.getName()+"] BondCompleteCallback onSuccess()");
                        }
                        connectInternal();
                    }
                });
            }

            @Override
            public void onFail() {
                AsyncTaskHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (debug){
                            Logger.i(TAG, "["+mDevice.getName()+"] BondCompleteCallback onFail()");
                        }
                        // bond has already set DISCONNECTED, so unless an attempt is outstanding
                        // this ends in onDisconnected and an INSUFFECIENTAUTHENTICATION report,
                        // without closing the GATT.
                        onConnectionStateChanged(Status.INSUFFECIENTAUTHENTICATION, State.DISCONNECTED);
                    }
                });
            }
        });
    }

    private void bond( final BondCompleteCallback aCallback )
    {
        if (debug){
            Logger.i(TAG, "["+mDevice.getName()+"] Ensuring we are bonded");
        }

        if( !mBondingStrategy.isBonded() )
        {
            // Try to ensure bond to the device
            mBondingStrategy.addBondingObserver(new BondingObserverIntf() {
                @Override
                public void BondStateChanged(BondState aNewState) {
                    switch( aNewState ){
                        case NONE:
                            if( debug ){
                                Logger.i(TAG, "["+mDevice.getName()+"] Failed to bond to device " + mDevice.getAddress());
                            }
                            mBondingStrategy.removeBondingObserver(this);
                            AsyncTaskHelper.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setConnectionState(ConnectionState.DISCONNECTED);
                                    aCallback.onFail();
                                }
                            });
                            break;
                        case BONDING:
                            if( debug ){
                                Logger.i(TAG, "["+mDevice.getName()+"] Bonding to  " + mDevice.getAddress());
                            }
                            break;
                        case BONDED:
                            if( debug ){
                                Logger.i(TAG, "["+mDevice.getName()+"] Bonded to  " + mDevice.getAddress());
                            }
                            mBondingStrategy.removeBondingObserver(this);
                            AsyncTaskHelper.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Skipped when a close() has ended the bonding step meanwhile.
                                    if( mConnectionState == ConnectionState.BONDING ){
                                        setConnectionState(ConnectionState.CONNECTING);
                                        aCallback.onSuccess();
                                    }
                                }
                            });
                            break;
                    }
                }
            });
            // BONDING is set before ensureBond because the BONDED handler proceeds only while this
            // state still holds.
            setConnectionState(ConnectionState.BONDING);
            mBondingStrategy.ensureBond();
        }
        else{
            if( debug ){
                Logger.i(TAG, "["+mDevice.getName()+"] Already bonded to " + mDevice.getAddress());
            }

            setConnectionState(ConnectionState.CONNECTING);
            // Already bonded: the state moves straight to CONNECTING and onSuccess runs on the
            // calling thread.
            aCallback.onSuccess();
        }
    }

    /**
     * Logs on every call, including calls that leave the state unchanged.
     */
    private void setConnectionState( ConnectionState aState )
    {
        Logger.d(TAG, "["+mDevice.getName()+"] Previous Connection State: " + mConnectionState
                                                + ", New Connection State: " + aState);
        if( aState != mConnectionState ){
            mConnectionState = aState;
        }
    }

    private void connectInternal()
    {
        // Only CONNECTING proceeds, so a queued call does nothing once close() or a failure has
        // moved the state on.
        if( mConnectionState != ConnectionState.CONNECTING ){ return; }

        if (debug){
            Logger.i(TAG, "["+mDevice.getName()+"] Already bonded.  Starting to connectDispatch to device. " +
                    "Auto Connect Flag = " + shouldAutoConnect());
        }

        ensureGattCreated();

        if (mGatt != null) {
            // Requests the platform's high-priority, low-latency connection interval for the new
            // or reused GATT.
            mGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        }
        else{
        	Logger.i(TAG, "["+mDevice.getName()+"] connectGatt returned null");
            if( mConnectionTimeout != ConnectionTimeout.SYSTEM ){
                // No timeout ends the attempt in this mode, so it fails here.
                clearConnectionTimeoutRunnable();
                onConnectionStateChanged(Status.DEVICEDISCONNECTED, State.DISCONNECTED);
                return;
            }
        }

        // Under SYSTEM the timeout restarts even when no GATT was created, for example when connectGatt
        // returned null or the context was collected. The attempt then ends through the timeout.
        clearConnectionTimeoutRunnable();
        // A retry through connectDispatch gets here again, so each retry gets a fresh 18 s under
        // SYSTEM and sets the outstanding flag again in every mode.
        startConnectionTimeoutRunnable();
    }

    private void ensureGattCreated()
    {
        Context ctx = mContext.get();
        if( ctx == null ){ return; }

        if( mGatt != null ){
            Logger.e(TAG, "Gat already created, calling connect()");
            mGatt.connect();
        }
        else{
            boolean useAutoConnect = shouldAutoConnect();
            // From API 23 the connection is forced onto the LE transport; older releases use the
            // platform's default transport.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
                if (debug){
                    Logger.i(TAG, "["+mDevice.getName()+"] mDevice.connectGatt");
                }

                // The observer is attached before connectGatt so that the first state report from
                // the new GATT already reaches onConnectionStateChanged.
                mGattCallbackAdapter.setConnectionObserver(mGattConnectionObserver);
                mGatt = mDevice.connectGatt( ctx, useAutoConnect, mGattCallbackAdapter, BluetoothDevice.TRANSPORT_LE );
            }
            else{
                if (debug){
                    Logger.i(TAG, "["+mDevice.getName()+"] mDevice.connectGatt");
                }

                mGattCallbackAdapter.setConnectionObserver(mGattConnectionObserver);
                mGatt = mDevice.connectGatt( ctx, useAutoConnect, mGattCallbackAdapter);
            }
        }
    }

    private void registerPairingAdapter(){
        if (debug){
            Logger.i(TAG, "["+mDevice.getName()+"] registerPairingAdapter");
        }

        Context ctx = mContext.get();
        if( ctx != null ){
            // Listens for pairing requests during the attempt; performDisconnectedState is the
            // only caller.
            ctx.registerReceiver( mPairingStateAdapter,
                    new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST) );
        }
    }

    private void unregisterPairingAdapter(){
        if (debug){
            Logger.i(TAG, "["+mDevice.getName()+"] unregisterPairingAdapter");
        }

        Context ctx = mContext.get();
        if( ctx != null ){
            try {
                // Android throws IllegalArgumentException for a receiver that is not registered;
                // ignoring it lets both onConnectionStateChanged and the timeout unregister within
                // one attempt.
                ctx.unregisterReceiver( mPairingStateAdapter );
            }
            catch( IllegalArgumentException e ){
                // ignore
            }
        }
    }

    /**
     * Determines if we should be auto connecting to the current device or not.
     * @return  true if we should auto connect, otherwise false
     */
    private boolean shouldAutoConnect(){

        // SYSTEM reads the persisted per-device flag, which defaults to false, so the first
        // attempt connects directly; NONE always auto-connects, and every other mode connects
        // directly.
        switch ( mConnectionTimeout ){

            case SYSTEM:
                return Settings.getSettingsValue(getAutoConnectSettingKey(), false);
            case NONE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Saves the setting indicating whether we should auto connect to the current device.
     * @param autoConnect - Value indicating if we should auto connect or not.
     */
    private void setAutoConnect(boolean autoConnect)
    {
        if (debug){
            Logger.d(TAG, "["+mDevice.getName()+"] setAutoConnect: " + autoConnect);
        }

        Settings.setSettingsValue(getAutoConnectSettingKey(), autoConnect);
    }

    /**
     * For example, the setting key is "AUTO_CONNECT" followed by the device address.
     */
    private String getAutoConnectSettingKey()
    {
        String settingKey = AUTO_CONNECT_KEY;
        if (mDevice != null){
            settingKey += mDevice.getAddress();
        }else{
            Logger.e(TAG, "Wrong setting key!");
        }
        return settingKey;
    }

    private void onConnectionStateChanged( Status aStatus, State aNewState )
    {
        // Runs on every report, ending the pairing listener that performDisconnectedState
        // registered.
        unregisterPairingAdapter();

        if (debug){
            Logger.d(TAG, "["+mDevice.getName()+"] onConnectionStateChanged new state: " + aNewState);
        }

        switch( aNewState ){
            case CONNECTED:
                switch ( mConnectionTimeout ){
                    case SYSTEM:
                        // A success resets the flag, so the next SYSTEM attempt starts with a
                        // direct connect.
                        setAutoConnect(false);
                        break;
                }
                onConnected();
                break;
            case DISCONNECTED:
                // Attempt still outstanding: flip the SYSTEM flag and redispatch at once, skipping
                // the back-off, then return before the observer hears of the drop.
                if (mHasConnectionAttemptOutstanding) {
                    Logger.i(TAG, "["+mDevice.getName()+"] disconnected but not yet timed-out, retrying connection");

                    switch ( mConnectionTimeout ){
                        case SYSTEM:
                            // For example, a stored false becomes true, so the retry's connectGatt
                            // call uses autoConnect true.
                            setAutoConnect(!shouldAutoConnect());
                            break;
                    }
                    setConnectionState(ConnectionState.DISCONNECTED);
                    connectDispatch();
                    return;
                } else {
                    // Only a drop while CONNECTING counts as a failed attempt and closes the GATT;
                    // a drop after CONNECTED just marks DISCONNECTED and keeps the GATT.
                    if (mConnectionState == ConnectionState.CONNECTING) {
                        onFailedConnection(aStatus);
                    }
                    onDisconnected();
                }
                break;
        }

        if( mConnectionCallback != null )
        {
            // If onFailedConnection closed a GATT, the observer has already received
            // DEVICEDISCONNECTED from close() and now also receives aStatus.
            mConnectionCallback.connectionStateChanged( aStatus, aNewState );
        }
        else{
            Logger.i(TAG, "["+mDevice.getName()+"] onConnectionStateChanged - No connection observer: ");
        }

    }

    /**
     * Clearing the timer also clears the outstanding flag, so later DISCONNECTED reports count as
     * real drops.
     */
    private void onConnected(){
        clearConnectionTimeoutRunnable();
        if (debug){
            Logger.i(TAG, "["+mDevice.getName()+"] onConnected");
        }

        setConnectionState(ConnectionState.CONNECTED);
    }

    private void onDisconnected(){
        clearConnectionTimeoutRunnable();
        setConnectionState(ConnectionState.DISCONNECTED);
    }

    /**
     * Flips the SYSTEM auto-connect flag and then closes; close() starts the back-off window and
     * notifies the observer when a GATT existed.
     */
    private void onFailedConnection( Status aStatus ){
        if (debug){
            Logger.d(TAG, "["+mDevice.getName()+"] onFailedConnection status: " + aStatus );
        }
        switch ( mConnectionTimeout ){
            case SYSTEM:
                setAutoConnect(!shouldAutoConnect());
                break;
        }
        close();
    }

    /**
     * Returns how much of the 3 s window since the last close() is left; for example, 1000 ms
     * after a close it returns 2000, after 5000 ms it returns 0, it caps at 3000 if the clock
     * moved backwards, and with no close yet it returns 0.
     */
    private long GetBackOffTime(){
        long ret = 0;
        if( mLastDisconnectTime != null )
        {
            long curTime = System.currentTimeMillis();

            // remaining part of the back-off window since the last disconnect
            ret = Math.max( 0, Math.min(BACKOFF_TIME_MILLIS, BACKOFF_TIME_MILLIS-(curTime-mLastDisconnectTime)) );
        }
        if (debug){
            Logger.d(TAG, "["+mDevice.getName()+"] BackOffTime: " + ret);
        }
        return ret;
    }

    private void clearConnectionTimeoutRunnable(){
        Logger.i(TAG, "["+mDevice.getName()+"] Connection timeout handler removed");
        // Removing all callbacks cancels the timeout runnable, the only thing this handler holds.
        mGattConnectionTimeoutHandler.removeCallbacksAndMessages(null);
        mHasConnectionAttemptOutstanding = false;
    }

    private void startConnectionTimeoutRunnable(){
        switch (mConnectionTimeout){
            case SYSTEM:
                Logger.i(TAG, "["+mDevice.getName()+"] Connection timeout handler added");
                mGattConnectionTimeoutHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i(TAG, "["+mDevice.getName()+"] Connection timeout handler executed again");
                        // Fires 18 s after being armed and acts only if the attempt has not
                        // reached CONNECTED by then.
                        if (mConnectionState != ConnectionState.CONNECTED) {
                            Logger.i(TAG, "["+mDevice.getName()+"] Connection took too long ( 18 seconds ), timed out");
                            Status status = Status.TIMEDOUT;
                            State newState = State.DISCONNECTED;
                            // disconnect() drops the link and cancels a queued connect;
                            // onDisconnected clears the outstanding flag, so later DISCONNECTED
                            // reports do not retry; onFailedConnection flips the flag and closes,
                            // notifying DEVICEDISCONNECTED before the TIMEDOUT report below.
                            disconnect();
                            unregisterPairingAdapter();
                            onDisconnected();
                            onFailedConnection(status);
                            if (mConnectionCallback != null) {
                                mConnectionCallback.connectionStateChanged(status, newState);
                            } else {
                                Logger.i(TAG, "["+mDevice.getName()+"] onConnectionStateChanged - No connection observer: ");
                            }
                        }
                    }
                }, TIMEOUT_MILLIS);
                break;
        }
        // Also set in non-SYSTEM modes, where no timer is posted; there every DISCONNECTED report
        // retries until a success, close() or the null-GATT failure in connectInternal clears it.
        mHasConnectionAttemptOutstanding = true;
    }

    /**
     * Attached to the callback adapter in ensureGattCreated; it routes GATT state reports into
     * onConnectionStateChanged, the same path as the internally generated reports.
     */
    private final BleGattConnectionObserverIntf mGattConnectionObserver = new BleGattConnectionObserverIntf() {
        @Override
        public void connectionStateChanged(Status aStatus, State aState) {
            onConnectionStateChanged(aStatus, aState);
        }
    };
}
