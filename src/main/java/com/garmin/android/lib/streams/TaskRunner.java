package com.garmin.android.lib.streams;

import com.garmin.android.lib.base.system.SystemLog;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class TaskRunner {
    private static final String TAG = "l";

    /**
     * Runs the callables and returns when the 1st one completes.
     *
     * Note that this method invokes shutdown on all the ShutdownableCallable objects that have been passed in
     * but does not nullify them.
     *
     * @param description text appended to the log messages
     * @param callables the tasks to run
     */
    @SafeVarargs
    public static void runCallables(String description, final ShutdownableCallable<Void>...callables)
    {
        final Collection<ShutdownableCallable<Void>> callableList = Arrays.asList(callables);
        // One thread per task so every task runs at once. An empty array gives a pool size of
        // zero, which Executors rejects with IllegalArgumentException before the try block.
        final ExecutorService exec = Executors.newFixedThreadPool(callableList.size());
        SystemLog.debug(TAG, "Starting the callables " + description);
        try
        {
            // Blocks until any task returns without throwing; if every task fails,
            // ExecutionException is thrown instead.
            exec.invokeAny(callableList);
        }
        catch (final ExecutionException e)
        {
            SystemLog.error(TAG, "Disconnecting Exception " + description, e);
        }
        catch (final Exception e)
        {
            SystemLog.warnException(TAG, "Exception from invokeAny " + description, e);
        }
        finally
        {
            SystemLog.debug(TAG, "calling shutdown on the running callables - to make sure they exit even if blocked on stream io " + description);
            try {
                // Interrupts the worker threads, but a thread blocked in stream I/O may not
                // respond, so each task's own shutdown is called as well.
                exec.shutdownNow();
                for (final ShutdownableCallable<Void> callable : callableList) {
                    try {
                        callable.shutdown();
                    } catch (Exception e) {
                        SystemLog.warnException(TAG, "Shutdown failed", e);
                    }
                }
                // Waits at most 2000 ms; a timeout is only logged and the method still returns.
                if (!exec.awaitTermination(2000, TimeUnit.MILLISECONDS))
                    SystemLog.warn(TAG, "Timed out waiting for callables to shutdown " + description);
                else
                    SystemLog.debug(TAG, "The callables are shutdown " + description);
            } catch (Exception e) {
                SystemLog.warnException(TAG, "Error shutting down",e);
            }
        }
    }
}
