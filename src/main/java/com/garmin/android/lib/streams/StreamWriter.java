package com.garmin.android.lib.streams;

import androidx.annotation.NonNull;

import com.garmin.android.lib.base.system.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.io.IOUtils;

/**
 * Writes one client buffer at a time. It waits for a client, then repeatedly signals
 * readyForWriting, waits for data, writes it and clears it.
 */
class StreamWriter implements ShutdownableCallable<Void> {
    private static final String TAG = "StreamWriter";

    private static final AsyncOutputStreamClientInterface IMPOTENT_CLIENT = new ImpotentAsyncOutputStreamClient();

    private final Lock mLock = new ReentrantLock();
    private final Condition mCondition = mLock.newCondition();

    private final OutputStream mOutputStream;
    private final String mName;
    private AsyncOutputStreamClientInterface mClient = IMPOTENT_CLIENT; // guarded by mlock
    /**
     * Non-null means a buffer is pending; isReadyForData() stays false until it has been written.
     */
    private byte[] mDataToSend = null; // guarded by mlock
    private volatile Thread mCallableThread;

    StreamWriter(@NonNull final OutputStream outputStream, @NonNull final String streamName) {
        mOutputStream = outputStream;
        mName = " " + streamName;
        Logger.d(TAG, "Constructor" + mName);
    }

    void setClient(@NonNull final AsyncOutputStreamClientInterface client) {
        mLock.lock();
        try {
            // Just as a precaution...
            if (mClient != IMPOTENT_CLIENT) {
                Logger.w(TAG, "Attempted to setClient when client already set");
                return;
            }
            Logger.d(TAG, "set client" + mName);
            mClient = client;
            // this stream was just opened, so it should not be sending data to the client
            // since that might not be an explicit request
            mDataToSend = null;
            mCondition.signal();  // in case the writing thread is waiting for client (waiting for data)
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Lets an external client that uses {@link #setDataToSend(byte[])} ensure
     * that async operations are complete before sending more data.
     *
     * @return true when ready for data.
     */
    boolean isReadyForData() {
        mLock.lock();
        try {
            return mDataToSend == null
                    && mClient != IMPOTENT_CLIENT;
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Called by external thread.  Sets the data to send and notifies this implementation to send it.
     *
     * @param dataToSend encoded bytes to send out
     */
    void setDataToSend(@NonNull final byte[] dataToSend) throws IllegalStateException {
        // Checked before locking, so empty data never becomes pending and never throws.
        if (dataToSend.length == 0) {
            return;
        }
        mLock.lock();
        try {
            if (mDataToSend != null) {
                throw new IllegalStateException("sending data when previous data not finished sending");
            }
            if (mClient == IMPOTENT_CLIENT) {
                Logger.w(TAG, "can't set data to send without client");
                return;
            }
            // Copied so the caller may reuse its array as soon as this returns.
            mDataToSend = Arrays.copyOf(dataToSend, dataToSend.length);
            mCondition.signal();  // in case the writing thread is waiting for client (waiting for data)
        } finally {
            mLock.unlock();
        }
    }

    // private used by background thread
    private void waitForSetClient() throws InterruptedException {
        mLock.lockInterruptibly();
        try {
            if (mClient == IMPOTENT_CLIENT) {
                Logger.d(TAG, "Waiting for client to be set" + mName);
                while (true) {
                    // Rechecked after every wakeup, because a signal may come from setClient,
                    // setDataToSend or shutdown.
                    if (mClient != IMPOTENT_CLIENT || mCallableThread.isInterrupted()) {
                        break;
                    }
                    mCondition.await();
                }
                if (mCallableThread.isInterrupted()) {  // since can be set by client or shutdown
                    throw new InterruptedException();
                }
                Logger.d(TAG, "Got client" + mName);
            }
        } finally {
            mLock.unlock();
        }
    }

    // private used by background thread
    private void waitForDataFromClient() throws InterruptedException {
        // Sent before every wait, so the client hears it once at start and again after each
        // completed write. It runs outside the lock, so a slow client does not hold up writes or
        // shutdown from other threads.
        mClient.readyForWriting();  // always ready for writing while waiting for data...
        mLock.lockInterruptibly();
        try {
            if (mDataToSend == null) {
                while (true) {
                    if (mDataToSend != null || mCallableThread.isInterrupted()) {
                        break;
                    }
                    mCondition.await();
                }
                if (mCallableThread.isInterrupted()) {
                    throw new InterruptedException();
                }
            }
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public Void call() throws IOException, InterruptedException {
        Logger.d(TAG, "Starting Loop for" + mName);
        try {
            mCallableThread = Thread.currentThread();
            mCallableThread.setName(TAG + mName);
            // Waits for a client only once; after shutdown the loop ends, so a later setClient is
            // not served by this callable.
            waitForSetClient();
            while (!mCallableThread.isInterrupted()) {
                waitForDataFromClient();
                final byte[] dataToSend;
                mLock.lock();
                try {
                    dataToSend = mDataToSend;
                } finally {
                    mLock.unlock();
                }
                if (dataToSend == null) {
                    continue;
                }
                try {
                    // May block; shutdown() closes the stream to release it.
                    mOutputStream.write(dataToSend);
                } catch (IOException e) {
                    mClient.failed(new Error(e.getMessage(), (short) -1));
                    throw e;
                }
                // Cleared only after the write returns, so isReadyForData() stays false while a
                // write is in progress.
                mDataToSend = null;
            }
        } catch (IOException | InterruptedException e) {
            // Ignore.
            Logger.d(TAG, "Exception in Loop for" + mName + ". Probably caused by Device disconnecting. " + e + " " + e.getMessage());
        } catch (Exception e) {
            Logger.e(TAG, "Exception in Loop for" + mName, e);
        } finally {
            Logger.d(TAG, "Exiting Loop for" + mName);
        }
        return null;
    }

    @Override
    public void shutdown() {
        mLock.lock();
        try {
            if (mClient == IMPOTENT_CLIENT) {
                Logger.w(TAG, "shutdown called without client");
            }
            // Reset first so late callbacks are dropped. Then the stream is closed to unblock
            // write(), and the thread is interrupted to break waits.
            mClient = IMPOTENT_CLIENT;
            mDataToSend = null;

            IOUtils.closeQuietly(mOutputStream);
            if (mCallableThread != null) {
                mCallableThread.interrupt();
            } else {
                Logger.w(TAG, "shutting down before start" + mName);
            }
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Null-object client used before setClient and after shutdown, so callbacks are silently
     * dropped.
     */
    private static final class ImpotentAsyncOutputStreamClient implements AsyncOutputStreamClientInterface {
        @Override
        public void readyForWriting() {
        }

        @Override
        public void failed(@NonNull final Error error) {
        }
    }
}
