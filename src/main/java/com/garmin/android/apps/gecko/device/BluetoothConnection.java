/*
 * Runs a Bluetooth RFCOMM link to a Gecko device as a process-wide singleton. start() moves the
 * state from a stopped value to eStarting and launches a worker thread. The worker loops: it
 * listens for the Gecko's request/response connection, dials back the Gecko's notification
 * channel, and hands all four streams to Gecko.onGeckoConnected until that returns. Every state
 * change goes through updateConnectionState, which checks preconditions under a lock, arms or
 * cancels the wait timeout on the main-thread Handler, then notifies listeners. shutdown()
 * interrupts the worker and closes sockets so blocked calls return, and the worker's finally block
 * settles the final stopped state.
 */
package com.garmin.android.apps.gecko.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.base.system.LoggerUtils;
import com.garmin.android.lib.bluetooth.DeviceUtils;
import com.garmin.android.lib.bluetooth.ForegroundServiceHelperIntf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.io.IOUtils;
import org.threeten.bp.Duration;

public final class BluetoothConnection {
    private static final String TAG = BluetoothConnection.class.getSimpleName();

    /**
     * Set once by initialize; getInstance throws until then, and a second initialize throws rather
     * than replacing it.
     */
    private static BluetoothConnection mInstance = null;

    public static synchronized void initialize(
            ForegroundServiceHelperIntf foregroundServiceHelper) {
        if (mInstance != null) {
            throw new IllegalStateException("can only call initialize once");
        }

        mInstance = new BluetoothConnection(foregroundServiceHelper);
    }

    public static synchronized BluetoothConnection getInstance() {
        if (mInstance == null) {
            throw new IllegalStateException("can't call getInstance before calling initialize");
        }

        return mInstance;
    }

    /**
     * Bound to the main looper, so the wait-timeout runnable, and therefore its shutdown() call,
     * runs on the main thread rather than the worker thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final BluetoothAdapter mBluetoothAdapter;
    private final Gecko mGecko;
    private final ForegroundServiceHelperIntf mForegroundServiceHelper;

    /**
     * Guards only the check-and-set of mState in updateConnectionState; listeners are called after
     * it is released.
     */
    private final Lock mLock;
    private State mState = State.eUninitialized;

    /**
     * Written by the worker thread and also closed from shutdown() on another thread, which is how
     * a blocked connect is made to return.
     */
    private BluetoothSocket mRequestResponseSocket;
    private BluetoothSocket mNotificationSocket;

    private BluetoothServerSocket mBluetoothServerSocket;

    private InputStream mResponseStream;
    private OutputStream mRequestStream;
    private InputStream mNotificationFromGeckoStream;
    private OutputStream mNotificationToGeckoStream;

    private Thread mThread;

    /**
     * Copy-on-write so listeners may add or remove themselves while being notified without
     * disturbing the iteration; adding the same listener twice has no effect.
     */
    private final Set<BluetoothConnectionListener> mListeners = new CopyOnWriteArraySet<>();

    /**
     * Flipped after every failed accept, so listening alternates secure, insecure, secure, and so
     * on until a Gecko connects.
     */
    private boolean mSecureServer = true;
    /**
     * Ensures the accept failure is reported through LoggerUtils at most once per instance.
     */
    private boolean mSentAcceptException = false;

    /**
     * How long to wait for the Gecko to connect before timing out.
     */
    private static final Duration WAITING_FOR_GECKO_TO_CONNECT_TIMEOUT =
            Duration.ofSeconds(15);

    /** Timeout that is fired when waiting too long for Gecko to connect. */
    private final Runnable mWaitingForGeckoToConnectTimedOutRunnable = () -> {
        // Runs only if the state stays eWaitingForGeckoToConnect for the full 15 s. shutdown()
        // closes the server socket, so the blocked accept() throws; the worker then sees its
        // interrupt flag and breaks out of the loop.
        Logger.d(TAG, "Waiting for gecko to connect timed out. Calling shutdown()");
        shutdown();
    };

    private BluetoothConnection(ForegroundServiceHelperIntf foregroundServiceHelper
    ) {
        Logger.d(TAG, "ctor");

        // Starts in eBluetoothDisabled when there is no adapter or it is off, otherwise in
        // eShutdown; both are stopped states, so start() is accepted either way.
        mForegroundServiceHelper = foregroundServiceHelper;

        mGecko = Gecko.getInstance();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mLock = new ReentrantLock();

        // Start out stopped; bluetooth being off is its own stopped state.
        mState = (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled())
                ? State.eBluetoothDisabled : State.eShutdown;
    }

    public enum State {
        eUninitialized,
        eBluetoothDisabled,
        eStarting,
        eWaitingForGeckoToConnect,
        eServerSocketAcceptFailed,
        eConnectingToGecko,
        eFailedToConnectToGecko,
        eOpeningStreams,
        eFailedToOpenStreams,
        eConnectedToGecko,
        eDisconnectedFromGecko,
        eShuttingDown,
        eShutdown;

        /**
         * Maps each state to a colour for on-screen diagnostics; every constant has a case, so the
         * default branch cannot be reached.
         */
        @SuppressWarnings("CyclomaticComplexity")
        public int getDebugColor() {
            switch (this) {
                case eUninitialized:
                    return Color.BLACK;
                case eBluetoothDisabled:
                    return Color.RED;
                case eStarting:
                    return Color.DKGRAY;
                case eWaitingForGeckoToConnect:
                    return Color.YELLOW;
                case eServerSocketAcceptFailed:
                    return Color.RED;
                case eConnectingToGecko:
                    return Color.YELLOW;
                case eFailedToConnectToGecko:
                    return Color.MAGENTA;
                case eOpeningStreams:
                    return Color.YELLOW;
                case eFailedToOpenStreams:
                    return Color.RED;
                case eConnectedToGecko:
                    return Color.GREEN;
                case eDisconnectedFromGecko:
                    return Color.GRAY;
                case eShuttingDown:
                    return Color.DKGRAY;
                case eShutdown:
                    return Color.rgb(238, 130, 238);
                default:
                    throw new AssertionError("impossible");
            }
        }

        /**
         * Only these three states accept a start request.
         */
        public boolean isStoppedState() {
            return this == eUninitialized || this == eBluetoothDisabled || this == eShutdown;
        }

        /**
         * Shutdown is accepted only here: any state that is not stopped, starting or already
         * shutting down. For example, eFailedToConnectToGecko counts as running, so the worker can
         * be stopped while it sleeps before a retry.
         */
        public boolean isRunningState() {
            return !(isStoppedState() || this == eStarting || this == eShuttingDown);
        }
    }


    /**
     * Replays the current state to the new listener at once, so it need not call getState
     * separately.
     */
    public void addListener(BluetoothConnectionListener listener) {
        mListeners.add(listener);
        listener.onStateChange(mState);
    }

    public void removeListener(BluetoothConnectionListener listener) {
        mListeners.remove(listener);
    }

    public State getState() {
        return mState;
    }

    /**
     * Rejected unless the state is stopped; the exception is logged and swallowed, so a second
     * start() while running does nothing.
     */
    void start() {
        Logger.d(TAG, "start");

        try {
            updateConnectionState(State.eStarting); // sync/lock in this method
        } catch (IllegalStateException ise) {
            Logger.e(TAG, "Could not start", ise);
            return;
        }

        // The worker is created only after the state change succeeds, so at most one
        // ConnectionThread runs per start/shutdown cycle.
        mThread = new ConnectionThread();
        mThread.start();
    }

    /**
     * A call outside a running state, such as a repeated shutdown, is logged and ignored. The
     * final eShutdown or eBluetoothDisabled state is set by the worker's finally block, not here.
     */
    void shutdown() {
        try {
            updateConnectionState(State.eShuttingDown); // sync/lock in this method
        } catch (IllegalStateException ise) {
            Logger.d(TAG, "Could not shutdown", ise);
            return;
        }
        // Interrupting makes any sleep in the worker throw. Closing the sockets after that
        // unblocks accept() or connect(), which then take their interrupted branch and break.
        mThread.interrupt();
        closeAllStreams();
        IOUtils.closeQuietly(mBluetoothServerSocket);
        IOUtils.closeQuietly(mRequestResponseSocket);
        IOUtils.closeQuietly(mNotificationSocket);
    }

    /**
     * Throws IllegalStateException for start outside a stopped state or shutdown outside a running
     * state. Listeners are never notified for a rejected change.
     */
    private void updateConnectionState(State newState) throws IllegalStateException {
        Logger.d(TAG, "updateConnectionState new state = " + newState);
        // Ensure only one call into this method at a time
        mLock.lock();

        try {
            // Start requested while already waiting: restart the timeout
            if (newState == State.eStarting && mState == State.eWaitingForGeckoToConnect) {
                Logger.d(TAG, "start requested when already waiting for gecko to connect, reset "
                        + "timeout");
                mHandler.removeCallbacks(mWaitingForGeckoToConnectTimedOutRunnable);
                mHandler.postDelayed(mWaitingForGeckoToConnectTimedOutRunnable,
                        WAITING_FOR_GECKO_TO_CONNECT_TIMEOUT.toMillis());
            }

            // After the timer reset above, a start made in eWaitingForGeckoToConnect still reaches
            // this throw, because that state is not stopped; start() then only logs.
            if (newState == State.eStarting && !mState.isStoppedState()) {
                throw new IllegalStateException("Start called when state = " + mState);
            }

            if (newState == State.eShuttingDown && !mState.isRunningState()) {
                throw new IllegalStateException("Shutdown called when state = " + mState);
            }

            // Leaving the waiting state for any reason cancels the pending timeout, so it can fire
            // only while waiting is uninterrupted.
            if (mState == State.eWaitingForGeckoToConnect) {
                // stop timing out
                mHandler.removeCallbacks(mWaitingForGeckoToConnectTimedOutRunnable);
            }

            mState = newState;

            // Re-entering this state on each loop pass re-arms a fresh 15 s timeout.
            if (mState == State.eWaitingForGeckoToConnect) {
                // start timing out
                mHandler.postDelayed(mWaitingForGeckoToConnectTimedOutRunnable,
                        WAITING_FOR_GECKO_TO_CONNECT_TIMEOUT.toMillis());
            }
        } finally {
            mLock.unlock();
        }

        // We don't want to hold the lock while notifying listeners, in case they take action.
        Logger.d(TAG, "Connection State = " + newState);
        // Listeners get newState rather than mState, because another thread may already have
        // changed mState once the lock was released.
        for (BluetoothConnectionListener l : mListeners) {
            try {
                l.onStateChange(newState);
            } catch (Exception e) {
                // This catch is not for flow control, just manual diagnosis.
                Logger.e(TAG, "Exception in Bluetooth Connection Listener", e);
            }
        }
    }

    /**
     * Worker loop that owns the blocking socket calls. Each pass runs listen, accept, connect
     * back, and serve until disconnect; failures sleep and retry until interrupted or Bluetooth is
     * turned off.
     */
    @SuppressWarnings("CyclomaticComplexity")
    private final class ConnectionThread extends Thread {
        @Override
        public void run() {
            try {
                Thread.currentThread().setName(TAG + "-Thread");

                Logger.d(TAG, "Gecko Bluetooth Thread Running");

                // Paired with stop(CLIENT_ID) in the outer finally, so the foreground-service
                // request lasts for the whole life of the thread.
                mForegroundServiceHelper.start(CLIENT_ID);

                // Both conditions are checked before each attempt; turning Bluetooth off ends the
                // loop even without shutdown().
                while (!isInterrupted() && mBluetoothAdapter.isEnabled()) {
                    try {
                        Logger.d(TAG, "Waiting for a Gecko to connect to: "
                                + RFCOMM_BLUETOOTH_SERVER_CONNECTION_NAME + " "
                                + GARMIN_GECKO_REQUEST_RESPONSE_UUID);
                        updateConnectionState(BluetoothConnection.State.eWaitingForGeckoToConnect);
                        try {
                            // Both sleeps throw InterruptedException on shutdown, which reaches
                            // the outer catch and returns.
                            Thread.sleep(DELAY_BEFORE_LISTEN_MILLIS);
                            if (mSecureServer) {
                                mBluetoothServerSocket = mBluetoothAdapter
                                    .listenUsingRfcommWithServiceRecord(
                                        RFCOMM_BLUETOOTH_SERVER_CONNECTION_NAME,
                                        GARMIN_GECKO_REQUEST_RESPONSE_UUID);
                            } else {
                                mBluetoothServerSocket = mBluetoothAdapter
                                    .listenUsingInsecureRfcommWithServiceRecord(
                                        RFCOMM_BLUETOOTH_SERVER_CONNECTION_NAME,
                                        GARMIN_GECKO_REQUEST_RESPONSE_UUID);
                            }

                            Thread.sleep(DELAY_BETWEEN_LISTEN_AND_ACCEPT_MILLIS);

                            // This blocks until it gets a connection.
                            mRequestResponseSocket = mBluetoothServerSocket.accept();
                        } catch (IOException ioe) {
                            // An exception caused by shutdown() closing the socket, or by
                            // Bluetooth going off, is not treated as a failure and ends the loop.
                            if (!isInterrupted() && mBluetoothAdapter.isEnabled()) {
                                Logger.e(TAG, "ServerSocket accept failed. Secure = "
                                        + mSecureServer
                                        + " discovering = " + mBluetoothAdapter.isDiscovering()
                                        + " (Waiting 15 seconds.)", ioe);
                                updateConnectionState(BluetoothConnection.State.eServerSocketAcceptFailed);

                                // Checked before the toggle below, so the report happens only when
                                // the insecure listener failed.
                                if (!mSentAcceptException && !mSecureServer) {
                                    mSentAcceptException = true;
                                    LoggerUtils.e(TAG, "ServerSocket accept failed", ioe);
                                }

                                // Toggle between the secure and insecure server socket
                                // while waiting for the gecko to connect.
                                mSecureServer = !mSecureServer;
                                // The finally below closes the socket again; closeQuietly makes
                                // the repeat harmless.
                                IOUtils.closeQuietly(mBluetoothServerSocket);
                                Thread.sleep(
                                    TimeUnit.SECONDS.toMillis(SERVER_SOCKET_ACCEPT_RETRY_SECONDS));
                                // The finally block still runs before the next pass, which sets
                                // eWaitingForGeckoToConnect again and re-arms the timeout.
                                continue;
                            }

                            // interrupted or bluetooth was disabled
                            break;
                        } finally {
                            // The listener is closed once accept returns, so a second Gecko cannot
                            // connect while one is being served.
                            IOUtils.closeQuietly(mBluetoothServerSocket);
                        }

                        Logger.d(TAG, "BluetoothServerSocket.accept succeeded. Secure = "
                                + mSecureServer);

                        // The notification channel is dialled back to the same device that
                        // connected as the request/response client.
                        BluetoothDevice device = mRequestResponseSocket.getRemoteDevice();

                        updateConnectionState(BluetoothConnection.State.eConnectingToGecko);

                        try {
                            Logger.d(TAG, "Attempting to connect to " + device.getName() + " "
                                    + device.getAddress()
                                    + " " + RFCOMM_BLUETOOTH_CLIENT_CONNECTION_NAME + " "
                                    + GARMIN_GECKO_NOTIFICATION_UUID);

                            try {
                                mNotificationSocket =
                                        device.createRfcommSocketToServiceRecord(
                                                GARMIN_GECKO_NOTIFICATION_UUID);

                                // Blocks until connects or times out
                                mNotificationSocket.connect();
                            } catch (IOException e) {
                                // The socket is closed before the retry, so the next pass creates
                                // a new one.
                                IOUtils.closeQuietly(mNotificationSocket);
                                if (!isInterrupted() && mBluetoothAdapter.isEnabled()) {
                                    Logger.e(TAG, "App connecting to Gecko Failed. (Waiting 5 "
                                            + "seconds.)", e);
                                    updateConnectionState(BluetoothConnection.State.eFailedToConnectToGecko);
                                    Thread.sleep(TimeUnit.SECONDS.toMillis(
                                            CONNECT_TO_GECKO_RETRY_SECONDS));
                                    // The outer finally closes the request/response socket before
                                    // the loop starts again, so the Gecko has to reconnect from
                                    // scratch.
                                    continue;
                                }

                                // interrupted or bluetooth was disabled
                                break;
                            }

                            try {
                                // Marked connected just before serving and always marked
                                // disconnected afterwards, even if openStreams throws.
                                mForegroundServiceHelper.setConnected(CLIENT_ID);
                                openStreams(device.getName(), mRequestResponseSocket,
                                        mNotificationSocket);
                            } finally {
                                mForegroundServiceHelper.setDisconnected(CLIENT_ID);
                                IOUtils.closeQuietly(mNotificationSocket);
                            }
                        } finally {
                            IOUtils.closeQuietly(mRequestResponseSocket);
                        }
                    } catch (InterruptedException ie) {
                        // Reached from any sleep or from openStreams when shutdown() interrupts
                        // this thread.
                        Logger.d(TAG, "Gecko Bluetooth Thread Shutdown: ", ie);
                        // Quit gracefully. No need to rethrow and maintain interrupted status, since
                        // we're already finishing the method.
                        return;
                    } catch (Exception e) {
                        // Exceptions caused by Bluetooth being switched off end the thread
                        // quietly; any other exception is logged and reported before returning.
                        if (!mBluetoothAdapter.isEnabled()) {
                            return;
                        }
                        Logger.e(TAG, "Gecko Bluetooth Thread Shutdown Unexpectedly: ", e);
                        LoggerUtils.e(TAG, "Gecko Bluetooth Thread Shutdown Unexpectedly: ", e);
                        return;
                    }
                }
            } finally {
                // Runs on every exit path, so sockets and streams are closed even when the thread
                // dies from an unexpected exception.
                closeAllStreams();

                IOUtils.closeQuietly(mBluetoothServerSocket);
                IOUtils.closeQuietly(mRequestResponseSocket);
                IOUtils.closeQuietly(mNotificationSocket);

                Logger.d(TAG, "Shutdown Complete");

                // Chooses the resting state: eBluetoothDisabled when the adapter is off, otherwise
                // eShutdown. Either one lets a later start() succeed.
                if (!mBluetoothAdapter.isEnabled()) {
                    Logger.d(TAG, "Gecko Bluetooth Thread Shutdown because bluetooth was turned "
                            + "off");
                    updateConnectionState(BluetoothConnection.State.eBluetoothDisabled);
                } else {
                    updateConnectionState(BluetoothConnection.State.eShutdown);
                }

                mForegroundServiceHelper.stop(CLIENT_ID);
            }
        }
    }

    private static final String RFCOMM_BLUETOOTH_SERVER_CONNECTION_NAME =
            "com.garmin.gecko.request_response";

    private static final String RFCOMM_BLUETOOTH_CLIENT_CONNECTION_NAME =
            "com.garmin.gecko.notification";

    private static final UUID GARMIN_GECKO_REQUEST_RESPONSE_UUID =
            DeviceUtils.GARMIN_GECKO_REQUEST_RESPONSE_UUID;

    private static final UUID GARMIN_GECKO_NOTIFICATION_UUID =
            DeviceUtils.GARMIN_GECKO_NOTIFICATION_UUID;

    /**
     * Key passed to every foreground-service helper call, so start/stop and connected/disconnected
     * apply to the same client.
     */
    private static final String CLIENT_ID = "SpeakKomodoConnector";

    /**
     * Short pauses around creating the listener, plus a 15 s back-off after a failed accept and 5
     * s after a failed dial-back.
     */
    private static final int DELAY_BEFORE_LISTEN_MILLIS = 200;
    private static final int DELAY_BETWEEN_LISTEN_AND_ACCEPT_MILLIS = 200;
    private static final int SERVER_SOCKET_ACCEPT_RETRY_SECONDS = 15;
    private static final int CONNECT_TO_GECKO_RETRY_SECONDS = 5;
    private static final int DELAY_AFTER_CLOSE_ALL_STREAMS_MILLIS = 200;

    /**
     * Returns normally both after a finished session and after a stream error, so the caller's
     * loop simply starts listening again. The only exception it passes on is InterruptedException.
     */
    private void openStreams(String deviceName, BluetoothSocket requestResponseSocket,
            BluetoothSocket notificationSocket)
            throws InterruptedException {
        Logger.d(TAG, "Opening streams.");
        updateConnectionState(State.eOpeningStreams);

        try {
            mResponseStream = requestResponseSocket.getInputStream();
            mRequestStream = requestResponseSocket.getOutputStream();
            mNotificationFromGeckoStream = notificationSocket.getInputStream();
            mNotificationToGeckoStream = notificationSocket.getOutputStream();

            Logger.d(TAG, "Gecko Connected: " + deviceName);
            updateConnectionState(State.eConnectedToGecko);

            // Blocks until it finishes.
            try {
                // Blocks for the whole session; the streams stay open until it returns or throws.
                mGecko.onGeckoConnected(mResponseStream, mRequestStream, mNotificationFromGeckoStream,
                                        mNotificationToGeckoStream);
            } finally {
                // Always reported, even if onGeckoConnected throws, so listeners never stay in
                // eConnectedToGecko after the session has ended.
                updateConnectionState(State.eDisconnectedFromGecko);
                Logger.d(TAG, "Gecko Disconnected: " + deviceName);
            }
        } catch (IOException ioe) {
            // mThread is the ConnectionThread, so this checks whether shutdown() interrupted the
            // worker; in that case no failure state or retry delay is applied.
            if (mThread.isInterrupted() || !mBluetoothAdapter.isEnabled()) {
                return;
            }

            Logger.e(TAG, "Error opening streams. (Waiting 5 seconds.)", ioe);
            updateConnectionState(State.eFailedToOpenStreams);
            // Throws InterruptedException if shutdown happens during the back-off, which ends the
            // worker through its outer catch.
            Thread.sleep(TimeUnit.SECONDS.toMillis(FAILED_OPEN_STREAM_SECONDS));
        } finally {
            closeAllStreams();
        }
    }

    private static final int FAILED_OPEN_STREAM_SECONDS = 5;

    /**
     * Called both from the worker and from shutdown(), so it may run twice on the same streams;
     * closeQuietly ignores errors on already closed streams. It sleeps 200 ms on whichever thread
     * calls it.
     */
    private void closeAllStreams() {
        IOUtils.closeQuietly(mResponseStream);
        IOUtils.closeQuietly(mRequestStream);
        IOUtils.closeQuietly(mNotificationFromGeckoStream);
        IOUtils.closeQuietly(mNotificationToGeckoStream);

        // Short pause after closing the streams.
        try {
            Thread.sleep(DELAY_AFTER_CLOSE_ALL_STREAMS_MILLIS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the sleep cleared, so the worker's loop check still
            // sees the shutdown request and exits.
            Thread.currentThread().interrupt();
        }
    }
}
