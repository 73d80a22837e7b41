/*
 * Runs a blocking read loop over an InputStream on whichever thread calls call(), giving each
 * chunk to a client one at a time. A read happens only while a client is set and marked ready.
 * setClient() arms the first read, and after every readCompleted the loop waits until
 * setClientReadyToReceive() re-arms it. Shared state sits under one lock whose condition wakes the
 * loop. shutdown() closes the stream and interrupts the loop thread, and an EOF or read error is
 * reported through failed() and ends the loop.
 */
package com.garmin.android.lib.streams;

import androidx.annotation.NonNull;

import com.garmin.android.lib.base.system.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.io.IOUtils;

class StreamReader implements ShutdownableCallable<Void> {
    private static final String TAG = "StreamReader";
    /**
     * Each read returns at most this many bytes, so a larger payload can arrive as several
     * readCompleted calls, for example 1024, 1024 and 452 bytes for 2500.
     */
    private static final int INPUT_BUFFER_SIZE = 1024;  // max data read from input stream at a time

    /**
     * Sentinel meaning no client; it is compared by identity and ignores callbacks made before
     * setClient() or after shutdown().
     */
    private static final AsyncInputStreamClientInterface IMPOTENT_CLIENT = new ImpotentAsyncInputStreamClient();

    private final Lock mLock = new ReentrantLock();
    private final Condition mCondition = mLock.newCondition();

    private final InputStream mInputStream;
    private final String mName;
    private AsyncInputStreamClientInterface mClient = IMPOTENT_CLIENT;          // guarded by mlock
    private boolean mClientReadyToReceiveData = false;  // guarded by mLock
    /**
     * Set by the call() thread; stays null until call() starts, in which case shutdown() only logs.
     */
    private volatile Thread mCallableThread;

    StreamReader(@NonNull final InputStream inputStream, @NonNull final String streamName) {
        mInputStream = inputStream;
        mName = " " + streamName;
        Logger.d(TAG, "Constructor" + mName);
    }

    void setClient(@NonNull final AsyncInputStreamClientInterface client) {
        mLock.lock();
        try {
            // Just as a precaution...
            if (mClient != IMPOTENT_CLIENT) {
                Logger.w(TAG, "Attempted to setClient when client already set");
                return;
            }
            Logger.d(TAG, "set client" + mName);
            mClient = client;
            mClientReadyToReceiveData = true;  // this stream was just opened, so it should be ready
            mCondition.signal();  // in case the reading thread is waiting since no client
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Called by external thread.  Sets the client to the ready state.
     */
    void setClientReadyToReceive() {
        mLock.lock();
        try {
            // This check comes before the client check, so re-arming while already armed, such as
            // read() straight after open(), throws rather than being ignored.
            if (mClientReadyToReceiveData) {
                throw new IllegalStateException("setting ready when already ready");
            }
            if (mClient == IMPOTENT_CLIENT) {
                Logger.w(TAG, "tried to set ready without a client");
                return;
            }
            mClientReadyToReceiveData = true;
            mCondition.signal();  // in case the reading thread is waiting since client not ready
        } finally {
            mLock.unlock();
        }
    }

    // private used by background thread
    private void waitUntilClientReadyToReceive() throws InterruptedException {
        mLock.lockInterruptibly();
        try {
            while (!mClientReadyToReceiveData) {
                // An interrupt from shutdown() breaks this wait, and an interrupt during await()
                // throws InterruptedException. mCallableThread is non-null here because call()
                // sets it before looping.
                if (mCallableThread.isInterrupted()) {
                    break;
                }
                mCondition.await();
            }
            if (mCallableThread.isInterrupted()) {
                throw new InterruptedException();
            }
        } finally {
            mLock.unlock();
        }
    }

    // private used by background thread
    private void receivedDataFromInputStream(@NonNull final byte[] bytesRead) throws InterruptedException {
        mLock.lockInterruptibly();
        try {
            // once the client is notified, we need to wait until it is ready again to notify it again
            mClientReadyToReceiveData = false;
        } finally {
            mLock.unlock();
        }
        // The ready flag is cleared and the lock released before the callback runs, so the client
        // may call setClientReadyToReceive() from inside it to ask for the next chunk without it
        // throwing.
        mClient.readCompleted(bytesRead);
    }

    @Override
    public Void call() throws IOException, InterruptedException {
        Logger.d(TAG, "Starting Loop for" + mName);
        try {
            // Recorded so shutdown() can interrupt this thread and the wait loops can check its
            // interrupt flag.
            mCallableThread = Thread.currentThread();
            mCallableThread.setName(TAG + mName);
            byte[] readBuffer = new byte[INPUT_BUFFER_SIZE];
            while (!mCallableThread.isInterrupted()) {
                waitUntilClientReadyToReceive();
                int bytesRead;
                try {
                    bytesRead = mInputStream.read(readBuffer);
                    // A negative count means end of stream; raising it as an IOException reports
                    // it through failed() and leaves the loop.
                    if (bytesRead < 0) {
                        throw new IOException("EOF reading from stream");
                    }
                } catch (IOException e) {
                    mClient.failed(new Error(e.getMessage(), (short) -1));
                    throw e;
                }
                // Keeps only the bytes actually read, so 300 bytes read gives a 300-byte array,
                // and readBuffer can be reused on the next pass.
                byte[] dataRead = Arrays.copyOf(readBuffer, bytesRead); // only interested in data read
                receivedDataFromInputStream(dataRead);

            }
        } catch (IOException | InterruptedException e) {
            // Ignore.
            Logger.d(TAG, "Exception in Loop for" + mName + ". Probably caused by Device disconnecting. " + e + " " + e.getMessage());
        } catch (Exception e) {
            // Any other exception, such as one thrown from a client callback, is logged as an
            // error; call() still returns null normally.
            Logger.e(TAG, "Exception in Loop for" + mName, e);
        } finally {
            Logger.d(TAG, "Exiting Loop for" + mName);
        }
        return null;
    }

    @Override
    public void shutdown() {
        Logger.d(TAG, "shutdown locking" + mName);
        mLock.lock();
        try {
            Logger.d(TAG, "shutdown locked" + mName);
            if (mClient == IMPOTENT_CLIENT) {
                Logger.w(TAG, "shutdown called without client");
            }
            // Putting back the sentinel stops further callbacks from reaching the old client and
            // lets the next setClient() succeed.
            mClient = IMPOTENT_CLIENT;
            mClientReadyToReceiveData = false;
            // Closing the stream unblocks a thread stuck in read(), which interrupt() alone may
            // not do.
            IOUtils.closeQuietly(mInputStream);
            if (mCallableThread != null) {
                mCallableThread.interrupt();
            } else {
                Logger.w(TAG, "shutting down before start" + mName);
            }
        } finally {
            Logger.d(TAG, "shutdown unlocking" + mName);
            mLock.unlock();
            Logger.d(TAG, "shutdown unlocked" + mName);
        }
    }

    private static final class ImpotentAsyncInputStreamClient implements AsyncInputStreamClientInterface {
        @Override
        public void failed(@NonNull final Error error) {
        }

        @Override
        public void readCompleted(@NonNull final byte[] data) {
        }
    }
}
