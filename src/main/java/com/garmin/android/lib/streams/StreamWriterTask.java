/*
 * Runs a write loop that sends one listener-supplied byte array at a time to an output stream.
 * call() runs on its own thread: it waits until a listener is set, then repeatedly tells the
 * listener it is ready for data, waits for sendData to store a pending array, writes it and clears
 * it. sendData, canAcceptData, setClient and shutdown are called from other threads and share the
 * lock, pendingData and the client field. At most one array is pending at a time, so a caller must
 * wait for onReadyForData or check canAcceptData before sending again. shutdown closes the stream,
 * drops any pending data and interrupts the loop thread.
 */
package com.garmin.android.lib.streams;

import com.garmin.android.lib.base.system.SystemLog;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import org.apache.commons.io.IOUtils;

class StreamWriterTask implements ShutdownableCallable<Void>
{
    private static final String TAG = "n";
    /**
     * Placeholder meaning "no client"; sendData refuses data and canAcceptData returns false while
     * it is in place, and shutdown puts it back.
     */
    private static final WriteListener NO_OP_CLIENT = new NoOpWriteListener();
    private final OutputStream stream;
    private final Lock lock = new ReentrantLock();
    private final Condition dataReady = lock.newCondition();
    private final String description;
    /**
     * Set by call() under the lock; if it is still null when shutdown runs, shutdown skips the
     * interrupt.
     */
    private Thread thread;
    private boolean shutdownRequested = false;

    private WriteListener client = NO_OP_CLIENT;
    /**
     * The single array waiting to be written, or null when the loop is free; sendData fills it and
     * the loop clears it after writing.
     */
    private byte[] pendingData = null;

    StreamWriterTask(OutputStream stream, String description)
    {
        this.stream = stream;
        this.description = " " + description;
        SystemLog.debug(TAG, "Constructor" + this.description);
    }

    /**
     * Tells the listener it can send, then blocks until sendData supplies data or the thread is
     * interrupted.
     */
    private void awaitPendingDataSent() throws InterruptedException
    {
        // Called before taking the lock so a listener that calls sendData from inside the callback
        // can take the lock itself.
        client.onReadyForData();
        lock.lockInterruptibly();
        try
        {
            if (pendingData == null)
            {
                while (pendingData == null && !thread.isInterrupted())
                {
                    dataReady.await();
                }
                if (thread.isInterrupted())
                    throw new InterruptedException();
            }
        }
        finally
        {
            lock.unlock();
        }
    }

    /**
     * Blocks the loop before its first write until setClient installs a listener, so
     * onReadyForData is never sent to the placeholder at start.
     */
    private void awaitClientSet() throws InterruptedException
    {
        lock.lockInterruptibly();
        try
        {
            if (client == NO_OP_CLIENT)
            {
                SystemLog.debug(TAG, "Waiting for client to be set" + description);
                // setClient's signal wakes this wait; shutdown's interrupt either makes await
                // throw or ends the loop here.
                while (client == NO_OP_CLIENT && !thread.isInterrupted())
                {
                    dataReady.await();
                }
                if (thread.isInterrupted())
                    throw new InterruptedException();
                SystemLog.debug(TAG, "Got client" + description);
            }
        }
        finally
        {
            lock.unlock();
        }
    }

    @Override
    public Void call()
    {
        SystemLog.debug(TAG, "Starting Loop for" + description);
        lock.lock();
        try
        {
            // A shutdown that arrived before the thread started means the stream is already
            // closed, so the loop is never entered.
            if (shutdownRequested)
            {
                SystemLog.info(TAG, "Could not start - already shutdown" + description);
                return null;
            }
            thread = Thread.currentThread();
            thread.setName(TAG + description);
        }
        finally
        {
            lock.unlock();
        }
        try
        {
            awaitClientSet();
            while (!thread.isInterrupted())
            {
                awaitPendingDataSent();
                final byte[] data;
                // Reads the pending array under the lock so it sees what sendData stored from
                // another thread.
                lock.lock();
                try
                {
                    data = pendingData;
                }
                finally
                {
                    lock.unlock();
                }
                // shutdown can clear pendingData between the wait and the read above; continuing
                // lets the loop condition see the interrupt instead of writing null.
                if (data == null)
                    continue;
                try
                {
                    stream.write(data);
                }
                catch (final IOException ioe)
                {
                    // The listener hears about the failure before the loop ends with the rethrown
                    // exception.
                    client.onError(new Error(ioe.getMessage(), (short) -1));
                    throw ioe;
                }
                // Clearing the array frees the slot; the next pass then calls onReadyForData so
                // the listener can send more.
                pendingData = null;
            }
        }
        catch (final IOException | InterruptedException e)
        {
            // Interrupts and stream errors are the normal way the loop ends, so they are only
            // logged at debug level.
            SystemLog.debug(TAG, "Exception in Loop for" + description + ". Probably caused by Device disconnecting. " + e + " " + e.getMessage());
        }
        catch (Exception e)
        {
            //Catch everything else that may have some other cause
            SystemLog.reportException(TAG, "Exception in Loop for" + description, e);
        }
        finally
        {
            SystemLog.debug(TAG, "Exiting Loop for" + description);
        }
        return null;
    }

    /**
     * True only when the slot is free and a listener exists, which are the conditions sendData
     * needs to store data.
     */
    boolean canAcceptData()
    {
        lock.lock();
        try
        {
            //can accept if no data is pending and there is a client to call when the data is done being sent
            return pendingData == null && client != NO_OP_CLIENT;
        }
        finally
        {
            lock.unlock();
        }
    }

    void setClient(WriteListener client)
    {
        lock.lock();
        try
        {
            if (shutdownRequested)
            {
                SystemLog.info(TAG, "Attempted to setClient after shutdown" + description);
                return;
            }
            // A listener can be set only once; a second call is ignored instead of replacing the
            // first.
            if (this.client != NO_OP_CLIENT)
            {
                SystemLog.info(TAG, "Attempted to setClient when client already set");
                return;
            }
            SystemLog.debug(TAG, "set client" + description);
            this.client = client;
            // Any data left from before is dropped, so the new listener starts with an empty slot.
            pendingData = null;
            dataReady.signal();
        }
        finally
        {
            lock.unlock();
        }
    }

    void sendData(byte[] bytes)
    {
        // An empty array is dropped before locking, so it neither takes the slot nor wakes the
        // loop.
        if (bytes.length == 0)
        {
            return;
        }
        lock.lock();
        try
        {
            // Sending a second array before the first is written breaks the one-at-a-time rule, so
            // it throws instead of overwriting.
            if (pendingData != null)
            {
                throw new IllegalStateException("sending data when previous data not finished sending");
            }
            if (client == NO_OP_CLIENT)
            {
                SystemLog.info(TAG, "can't set data to send without client");
                return;
            }
            // Stores a copy, so the caller may reuse its array as soon as this returns.
            pendingData = Arrays.copyOf(bytes, bytes.length);
            dataReady.signal();
        }
        finally
        {
            lock.unlock();
        }
    }

    @Override
    public void shutdown()
    {
        lock.lock();
        try
        {
            if (shutdownRequested)
            {
                return;
            }
            SystemLog.info(TAG, "shutting down" + description);
            shutdownRequested = true;
            if (client == NO_OP_CLIENT)
            {
                SystemLog.info(TAG, "shutdown called without client" + description);
            }
            // Swapping in the no-op listener and clearing the slot stops further callbacks and
            // drops any unsent data.
            client = NO_OP_CLIENT;
            pendingData = null;
            // Closing the stream is what unblocks a thread stuck inside write, which an interrupt
            // alone may not do.
            IOUtils.closeQuietly(stream);
            if (null == thread)
            {
                SystemLog.info(TAG, "shutdown called before start" + description);
                return;
            }
            thread.interrupt();
        }
        finally
        {
            lock.unlock();
        }
    }

    /**
     * Ignores every callback; it stands in for a client before setClient and after shutdown.
     */
    private static final class NoOpWriteListener implements WriteListener
    {

        @Override
        public void onError(final Error error)
        {
            //do nothing
        }

        @Override
        public void onReadyForData()
        {
            //do nothing
        }

    }
}
