/*
 * Runs a blocking read loop over an input stream and hands each chunk to a single listener, one
 * chunk per handshake. call() runs on its own thread, while setClient, setReady and shutdown come
 * from other threads and share the lock, the ready flag and the client field. After a chunk is
 * delivered, ready stays false until setReady is called, so the loop reads nothing more until the
 * listener asks for it. shutdown closes the stream and interrupts the loop thread so that a
 * blocked read or wait ends.
 */
package com.garmin.android.lib.streams;

import com.garmin.android.lib.base.system.SystemLog;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import org.apache.commons.io.IOUtils;

class StreamReaderTask implements ShutdownableCallable<Void>
{
    private static final String TAG = "m";
    /**
     * Placeholder meaning "no client": setClient only accepts a listener while this is in place,
     * and shutdown puts it back so later callbacks go nowhere.
     */
    private static final ReadListener NO_OP_CLIENT = new NoOpReadListener();
    private final InputStream stream;
    private final Lock lock = new ReentrantLock();
    private final Condition dataReady = lock.newCondition();
    private final String description;
    /**
     * Set by call() under the lock; stays null if shutdown runs before call(), which shutdown uses
     * to skip the interrupt.
     */
    private Thread thread;
    private boolean shutdownRequested = false;

    private ReadListener client = NO_OP_CLIENT;
    /**
     * True when the listener will accept the next chunk; setClient and setReady set it, and each
     * delivery clears it.
     */
    private boolean ready = false;

    StreamReaderTask(InputStream stream, String description)
    {
        this.stream = stream;
        this.description = " " + description;
        SystemLog.debug(TAG, "Constructor" + this.description);
    }

    /**
     * Clears ready under the lock before calling the listener, so if the listener calls setReady
     * from inside onDataRead it is not rejected as already ready.
     */
    private void deliverBytes(byte[] bytes) throws InterruptedException
    {
        lock.lockInterruptibly();
        try
        {
            ready = false;
        }
        finally
        {
            lock.unlock();
        }
        // Called outside the lock so the listener may call back into setReady without waiting on
        // this task.
        client.onDataRead(bytes);
    }

    /**
     * Blocks until the listener is ready; shutdown's interrupt either makes await throw or is
     * caught by the explicit checks below.
     */
    private void awaitClient() throws InterruptedException
    {
        lock.lockInterruptibly();
        try
        {
            if (!ready)
            {
                while (!ready && !thread.isInterrupted())
                {
                    dataReady.await();
                }
            }
            // An interrupt that arrives while ready is already true still ends the loop here
            // instead of starting another read.
            if (thread.isInterrupted())
                throw new InterruptedException();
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
            // Each read returns at most 1024 bytes; a larger burst is delivered over several
            // handshakes.
            byte[] buffer = new byte[1024];
            byte[] bytes;
            int read;
            while (!thread.isInterrupted())
            {
                awaitClient();
                try
                {
                    read = stream.read(buffer);
                    // A negative count is end of stream; it is turned into an IOException so end
                    // of stream and read failures take the same exit path.
                    if (0 > read)
                    {
                        throw new IOException("EOF reading from stream");
                    }
                }
                catch (final IOException ioe)
                {
                    // The listener hears about the failure before the loop ends; after shutdown
                    // this goes to the no-op listener.
                    client.onError(new Error(ioe.getMessage(), (short) -1));
                    throw ioe;
                }
                // Copies only the bytes read, e.g. 300 bytes gives a 300-byte array, and the
                // listener gets its own array because the buffer is reused on the next read.
                bytes = Arrays.copyOf(buffer, read);
                deliverBytes(bytes);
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

    void setClient(ReadListener client)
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
            // Setting the client also marks it ready, so the first read starts without a separate
            // setReady.
            ready = true;
            dataReady.signal();
        }
        finally
        {
            lock.unlock();
        }
    }

    void setReady()
    {
        lock.lock();
        try
        {
            // Calling setReady twice without a delivery in between breaks the one-chunk handshake,
            // so it throws.
            if (ready)
            {
                throw new IllegalStateException("setting ready when already ready");
            }
            if (client == NO_OP_CLIENT)
            {
                SystemLog.info(TAG, "tried to set ready without a client");
                return;
            }
            ready = true;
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
            // Swapping in the no-op listener and clearing ready stops further deliveries and
            // callbacks from reaching the old listener.
            client = NO_OP_CLIENT;
            ready = false;
            // Closing the stream is what unblocks a thread stuck inside read, which an interrupt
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
    private static final class NoOpReadListener implements ReadListener
    {

        @Override
        public void onError(final Error error)
        {
            // do nothing
        }

        @Override
        public void onDataRead(final byte[] bytes)
        {
            // do nothing
        }

    }
}
