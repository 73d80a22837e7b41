/*
 * Pairs two Bluetooth sockets into one connection and hands its streams to three registered
 * clients through one shared instance. The thread given the request-response socket parks it in a
 * field and waits. The notification thread waits for that field, opens all four streams and runs
 * onGeckoConnected, then clears the field to release the first thread. onGeckoConnected waits for
 * all three clients, connects them, stays in the executor until a client is cleared, then
 * disconnects them. Client fields start as no-op sentinels guarded by mLock and mCondition; the
 * socket handoff has its own lock and condition.
 */
package com.garmin.android.apps.gecko.device;

import android.bluetooth.BluetoothSocket;

import com.garmin.android.apps.app.spk.GeckoInputClientIntf;
import com.garmin.android.apps.app.spk.GeckoInputOutputClientIntf;
import com.garmin.android.apps.app.spk.GeckoIntf;
import com.garmin.android.apps.app.spk.GeckoOutputClientIntf;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.streams.AsyncInputOutputStream;
import com.garmin.android.lib.streams.AsyncInputOutputStreamIntf;
import com.garmin.android.lib.streams.AsyncInputStream;
import com.garmin.android.lib.streams.AsyncInputStreamIntf;
import com.garmin.android.lib.streams.AsyncOutputStream;
import com.garmin.android.lib.streams.AsyncOutputStreamIntf;
import com.garmin.android.lib.streams.ShutdownableCallable;
import com.garmin.android.lib.streams.ShutdownableCallableExecutor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

final public class Gecko extends GeckoIntf {
    private static final String TAG = Gecko.class.getSimpleName() + "Class";

    /**
     * Created lazily by getInstance, whose static synchronization keeps a single instance even
     * when the first calls race.
     */
    private static Gecko mInstance = null;

    /**
     * Guards the three client fields; mCondition is signalled on every successful set or clear, so
     * waiters in waitForAllClients and WhileHaveAllClients re-check haveAllClients.
     */
    final private Lock mLock = new ReentrantLock();
    final private Condition mCondition = mLock.newCondition();

    /**
     * No-op sentinels stand in for an unset client, so callers never see null; haveAllClients and
     * the setters test for them by identity, which is why each is one shared instance.
     */
    private static final GeckoInputOutputClientIntf IMPOTENT_INPUT_OUTPUT_CLIENT = new ImpotentInputOutputClient();
    private static final GeckoInputClientIntf IMPOTENT_INPUT_CLIENT = new ImpotentInputClient();
    private static final GeckoOutputClientIntf IMPOTENT_OUTPUT_CLIENT = new ImpotentOutputClient();

    private GeckoInputOutputClientIntf mRequestResponseClient = IMPOTENT_INPUT_OUTPUT_CLIENT;
    private GeckoInputClientIntf mNotificationReceiverClient = IMPOTENT_INPUT_CLIENT;
    private GeckoOutputClientIntf mNotificationSenderClient = IMPOTENT_OUTPUT_CLIENT;

    /**
     * Handoff slot between the two socket callbacks: non-null from when the request-response
     * socket arrives until the notification side finishes, guarded by mRequestResponseLock.
     */
    private BluetoothSocket mRequestResponseSocket;
    final private Lock mRequestResponseLock = new ReentrantLock();
    final private Condition mRequestResponseCondition = mRequestResponseLock.newCondition();

    private Gecko() {
        Logger.d(TAG, "Gecko constructor");
    }

    synchronized public static Gecko getInstance() {
        if (mInstance == null)
            mInstance = new Gecko();

        return mInstance;
    }

    /**
     * Hands the streams of a new connection to the clients once all clients are set. This
     * thread will idle while connected.
     * @param aRequestResponseInputStream stream for responses from Gecko
     * @param aRequestResponseOutputStream stream for requests to Gecko
     * @param aNotificationInputStream stream for notifications from Gecko
     * @param aNotificationOutputStream stream for notifications to Gecko
     */
    public void onGeckoConnected(
            InputStream aRequestResponseInputStream,
            OutputStream aRequestResponseOutputStream,
            InputStream aNotificationInputStream,
            OutputStream aNotificationOutputStream) throws InterruptedException
    {
        Logger.d(TAG, "onGeckoConnected");

        final AsyncInputStream notificationFromGecko =
                new AsyncInputStream(aNotificationInputStream, "NotificationFromGecko");
        final AsyncOutputStream notificationToGecko =
                new AsyncOutputStream(aNotificationOutputStream, "NotificationToGecko");
        final AsyncInputOutputStream requestAndResponse =
                new AsyncInputOutputStream(aRequestResponseInputStream, "ResponseFromGecko",
                        aRequestResponseOutputStream, "RequestToGecko");

        // Called before the try, so an interrupted wait propagates InterruptedException without
        // any onConnect or onDisconnect calls.
        waitForAllClients();

        try {
            // Each client gets only its own stream: the sender the outgoing notification stream,
            // the request-response client the paired stream, the receiver the incoming
            // notification stream.
            mNotificationSenderClient.onConnect(notificationToGecko);
            mRequestResponseClient.onConnect(requestAndResponse);
            mNotificationReceiverClient.onConnect(notificationFromGecko);

            // The thread stays in this call while connected; WhileHaveAllClients is the task here
            // that completes once any client is cleared or its thread is interrupted.
            ShutdownableCallableExecutor.execute(TAG,
                    notificationFromGecko.getStreamReader(),
                    notificationToGecko.getStreamWriter(),
                    requestAndResponse.getStreamReader(),
                    requestAndResponse.getStreamWriter(),
                    new WhileHaveAllClients());
        } finally {
            // Disconnects run in reverse order of the connects and go to whichever clients are
            // current now; a client cleared meanwhile has been replaced by its sentinel, whose
            // onDisconnect does nothing.
            mNotificationReceiverClient.onDisconnect();
            mRequestResponseClient.onDisconnect();
            mNotificationSenderClient.onDisconnect();
        }
        Logger.d(TAG, "onGeckoConnected exiting");
    }

    /**
     * Stores the request response socket and blocks until the connection using it has ended.
     * @param aBluetoothSocket a connected bluetooth socket to utilize
     */
    public void onGeckoRequestResponseConnected(BluetoothSocket aBluetoothSocket) throws InterruptedException {
        Logger.d(TAG, "onGeckoRequestResponseConnected");
        // The socket is published and the notification thread woken under the lock that thread
        // waits on, so the wake-up cannot be lost between its check and its await.
        mRequestResponseLock.lock();
        try {
            mRequestResponseSocket = aBluetoothSocket;
            mRequestResponseCondition.signal();

            // Loops because await can wake spuriously; only onGeckoNotificationConnected setting
            // the field back to null ends the wait normally.
            while(mRequestResponseSocket != null)
                mRequestResponseCondition.await();

        } finally {
            // Cleared in finally so an interrupted wait does not leave this socket for a later
            // notification connection.
            mRequestResponseSocket = null;
            mRequestResponseLock.unlock();
            Logger.d(TAG, "onGeckoRequestResponseConnected exiting");
        }
    }

    /**
     * Waits for the request response socket, then connects using the streams of both sockets.
     * @param aBluetoothSocket a connected bluetooth socket to utilize
     */
    public void onGeckoNotificationConnected(BluetoothSocket aBluetoothSocket) throws InterruptedException, IOException {
        Logger.d(TAG, "onGeckoNotificationConnected");

        BluetoothSocket requestResponseSocket;
        mRequestResponseLock.lock();
        try {
            // Waits until onGeckoRequestResponseConnected has published its socket; the local copy
            // lets the streams be opened after the lock is released.
            while(mRequestResponseSocket == null)
                mRequestResponseCondition.await();
            requestResponseSocket = mRequestResponseSocket;
        } finally {
            mRequestResponseLock.unlock();
        }

        // Try-with-resources closes all four streams in reverse order once onGeckoConnected
        // returns or throws; an IOException from opening a stream is passed to the caller.
        try(InputStream notificationFromGecko = aBluetoothSocket.getInputStream();
            OutputStream notificationToGecko = aBluetoothSocket.getOutputStream();
            InputStream responseFromGecko = requestResponseSocket.getInputStream();
            OutputStream requestToGecko = requestResponseSocket.getOutputStream())
        {
            onGeckoConnected(responseFromGecko, requestToGecko,
                    notificationFromGecko, notificationToGecko);
        } finally {
            // Always clears the slot and signals, releasing the thread waiting in
            // onGeckoRequestResponseConnected, even when opening a stream or connecting failed.
            mRequestResponseLock.lock();
            try {
                mRequestResponseSocket = null;
                mRequestResponseCondition.signal();
            } finally {
                mRequestResponseLock.unlock();
            }
            Logger.d(TAG, "onGeckoNotificationConnected exiting");
        }
    }

    /**
     * True only when none of the three fields holds its sentinel; callers hold mLock.
     */
    private boolean haveAllClients() {
        return mRequestResponseClient != IMPOTENT_INPUT_OUTPUT_CLIENT
                && mNotificationReceiverClient != IMPOTENT_INPUT_CLIENT
                && mNotificationSenderClient != IMPOTENT_OUTPUT_CLIENT;
    }

    private void waitForAllClients() throws InterruptedException {
        // lockInterruptibly lets an interrupt abort even while waiting to acquire the lock.
        mLock.lockInterruptibly();
        try {
            final Thread currentThread = Thread.currentThread();
            if (!haveAllClients()) {
                Logger.d(TAG, "Waiting for gecko clients");
                // Re-checks after every wake-up because any set or clear signals mCondition; await
                // itself also throws InterruptedException if interrupted while waiting.
                while (!haveAllClients() && !currentThread.isInterrupted())
                    mCondition.await();
            }

            // Turns a pending interrupt flag into an exception, so after this point all three
            // clients are present.
            if (currentThread.isInterrupted())
                throw new InterruptedException();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Sets the input and output client for this class.
     *
     * @param aClientIntf Implementation of the input and output interfaces provided. Null is
     *                    ignored.
     */
    @Override
    public void setGeckoClient(GeckoInputOutputClientIntf aClientIntf) {
        mLock.lock();
        try {
            if (aClientIntf == null) {
                Logger.w(TAG, "Ignored setGeckoClient called with null client");
                return;
            }

            // A second client is ignored until the current one is cleared, so the first registered
            // client wins; the other two setters follow the same rules.
            if (mRequestResponseClient != IMPOTENT_INPUT_OUTPUT_CLIENT) {
                Logger.w(TAG, "ignored setGeckoClient call because there is already a client");
                return;
            }

            Logger.d(TAG, "setRequestResponseClient");
            mRequestResponseClient = aClientIntf;
            // Wakes waitForAllClients; a running WhileHaveAllClients also wakes but keeps waiting,
            // since all clients are still present.
            mCondition.signalAll();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Sets the input read client for this class.
     *
     * @param aClientIntf Implementation of the input interface provided. Null is ignored.
     */
    @Override
    public void setNotificationReceiver(GeckoInputClientIntf aClientIntf) {
        mLock.lock();
        try {
            if (aClientIntf == null) {
                Logger.w(TAG, "Ignored setGeckoClient called with null client");
                return;
            }

            // Same first-wins rule as setGeckoClient, applied to the notification receiver slot.
            if (mNotificationReceiverClient != IMPOTENT_INPUT_CLIENT) {
                Logger.w(TAG, "ignored setGeckoClient call because there is already a client");
                return;
            }

            Logger.d(TAG, "SetNotificationReceiverClient");
            mNotificationReceiverClient = aClientIntf;
            mCondition.signalAll();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Sets the output write client for this class.
     *
     * @param aClientIntf Implementation of the output interfaces provided. Null is ignored.
     */
    @Override
    public void setNotificationSender(GeckoOutputClientIntf aClientIntf) {
        mLock.lock();
        try {
            if (aClientIntf == null) {
                Logger.w(TAG, "Ignored setGeckoClient called with null client");
                return;
            }

            // Same first-wins rule, applied to the notification sender slot.
            if (mNotificationSenderClient != IMPOTENT_OUTPUT_CLIENT) {
                Logger.w(TAG, "ignored setGeckoClient call because there is already a client");
                return;
            }

            Logger.d(TAG, "setNotificationSenderClient");
            mNotificationSenderClient = aClientIntf;
            mCondition.signalAll();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Clears the reference to the gecko client if it is the same as the given client.
     */
    @Override
    public void clearGeckoClient(GeckoInputOutputClientIntf aClientIntf) {
        mLock.lock();
        try {
            if (aClientIntf == null) {
                Logger.w(TAG, "ignored clearGeckoClient call with null client");
                return;
            }

            // Compared by identity, so only the instance that was set can clear itself; a late
            // clear from an older client cannot remove a newer one.
            if (aClientIntf != mRequestResponseClient) {
                Logger.w(TAG, "ignored clearGeckoClient call with different client");
                return;
            }

            Logger.d(TAG, "clearRequestResponseClient ");
            // Restoring the sentinel makes haveAllClients false, which lets WhileHaveAllClients
            // complete, and makes the next connection wait for a replacement.
            mRequestResponseClient = IMPOTENT_INPUT_OUTPUT_CLIENT;
            mCondition.signalAll();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Clears the reference to the input client if it is the same as the given client.
     */
    @Override
    public void clearNotificationReceiver(GeckoInputClientIntf aClientIntf) {
        mLock.lock();
        try {
            if (aClientIntf == null) {
                Logger.w(TAG, "ignored clearGeckoClient call with null client");
                return;
            }

            // Same identity rule as clearGeckoClient, for the receiver slot.
            if (aClientIntf != mNotificationReceiverClient) {
                Logger.w(TAG, "ignored clearGeckoClient call with different client");
                return;
            }

            Logger.d(TAG, "clearNotificationReceiverClient");
            mNotificationReceiverClient = IMPOTENT_INPUT_CLIENT;
            mCondition.signalAll();
        } finally {
            mLock.unlock();
        }
    }


    /**
     * Clears the reference to the output client if it is the same as the given client.
     */
    @Override
    public void clearNotificationSender(GeckoOutputClientIntf aClientIntf) {
        mLock.lock();
        try {
            if (aClientIntf == null) {
                Logger.w(TAG, "ignored clearGeckoClient call with null client");
                return;
            }

            // Same identity rule as clearGeckoClient, for the sender slot.
            if (aClientIntf != mNotificationSenderClient) {
                Logger.w(TAG, "ignored clearGeckoClient call with different client");
                return;
            }

            Logger.d(TAG, "clearNotificationSenderClient");
            mNotificationSenderClient = IMPOTENT_OUTPUT_CLIENT;
            mCondition.signalAll();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Should be called whenever the protocol version is known
     *
     * @param aHighestSupportedVersion highest supported version, passed to the notification sender
     */
    @Override
    public void notifyDeviceProtocolVersion(int aHighestSupportedVersion) {
        Logger.d(TAG, "notifyDeviceProtocolVersion aHighestSupportedVersion = " + aHighestSupportedVersion);
        // Read without mLock; before a sender is set the value reaches the no-op sentinel and is
        // dropped.
        mNotificationSenderClient.setProtocolVersion(aHighestSupportedVersion);
    }

    /**
     * Sentinel whose callbacks do nothing, letting onGeckoConnected call onConnect and
     * onDisconnect without null checks.
     */
    private final static class ImpotentInputOutputClient extends GeckoInputOutputClientIntf {
        @Override
        public void onConnect(AsyncInputOutputStreamIntf aStream) {}

        @Override
        public void onDisconnect() {}
    }

    private final static class ImpotentInputClient extends GeckoInputClientIntf {
        @Override
        public void onConnect(AsyncInputStreamIntf aStream) {}

        @Override
        public void onDisconnect() {}
    }

    private static final class ImpotentOutputClient extends GeckoOutputClientIntf {
        @Override
        public void onConnect(AsyncOutputStreamIntf aStream) {}

        @Override
        public void onDisconnect() {}

        @Override
        public void setProtocolVersion(int aHighestSupportedVersion) {}
    }

    /**
     * Callable that will complete when shutdown is called. This is used to wait while
     * connected.
     */
    private class WhileHaveAllClients implements ShutdownableCallable<Void> {
        private Thread mCallableThread;

        @Override
        public void shutdown() {
            // Interrupting the recorded thread makes call wake from await and throw
            // InterruptedException; shutting down before call has started throws
            // IllegalStateException.
            if(mCallableThread != null)
                mCallableThread.interrupt();
            else
                throw new IllegalStateException("shutting down when not started");
        }

        @Override
        public Void call() throws InterruptedException {
            // Recorded first so shutdown can reach the thread; the rename labels the thread in
            // logs and thread dumps.
            mCallableThread = Thread.currentThread();
            mCallableThread.setName(WhileHaveAllClients.class.getSimpleName());
            mLock.lockInterruptibly();
            try {
                // The reverse of waitForAllClients: the loop ends once a clear call leaves any
                // slot on its sentinel.
                while (haveAllClients() && !mCallableThread.isInterrupted())
                    mCondition.await();

                // An interrupt from shutdown ends the wait with an exception instead of the normal
                // null result.
                if (mCallableThread.isInterrupted())
                    throw new InterruptedException();
                return null;
            } finally {
                mLock.unlock();
            }
        }
    }
}
