package com.garmin.android.lib.streams;

import androidx.annotation.NonNull;

import com.garmin.android.lib.base.system.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ShutdownableCallableExecutor {
    private static String TAG = "ShutdownableCallableExecutor";

    /**
     * Blocks the caller until the first callable exits, then shuts down the rest. Throws
     * InterruptedException if interrupted while waiting.
     */
    @SafeVarargs
    public static void execute(@NonNull final String errorString,
                               @NonNull final ShutdownableCallable<Void>... shutdownableCallables) throws InterruptedException {
        final Collection<ShutdownableCallable<Void>> callableList = Arrays.asList(shutdownableCallables);
        // invokeAny may return before it has started every callable, so each start is recorded.
        final Set<ShutdownableCallable<Void>> startedCallables = ConcurrentHashMap.newKeySet();
        final List<Callable<Void>> startRecordingCallables = new ArrayList<>();
        for (final ShutdownableCallable<Void> shutdownableCallable : callableList) {
            startRecordingCallables.add(() -> {
                startedCallables.add(shutdownableCallable);
                return shutdownableCallable.call();
            });
        }
        // One thread per callable so all loops run at once; each call() catches its own errors and
        // returns null, so invokeAny returns when the first loop ends.
        final ExecutorService callablesService = Executors.newFixedThreadPool(callableList.size());

        Logger.d(TAG, "Starting the callables " + errorString);
        try {
            // This function blocks until any 1 of the callables exits.  In the case of these stream
            // reader/writers that will indicate some io problem
            callablesService.invokeAny(startRecordingCallables);
        } catch (final ExecutionException e) {
            Logger.d(TAG, "Disconnecting Exception " + errorString, e);
        } finally {
            // in case it isnt already shutdown
            Logger.d(TAG, "calling shutdown on the running callables - to make sure they exit even if blocked on stream io " + errorString);
            // Interrupting alone may not free a thread blocked in stream io; the explicit
            // shutdown() below also closes the stream.
            callablesService.shutdownNow();
            // started tasks may be blocked on stream io - shut them down to free up any
            // sockets/queues they might be blocked on
            for (final ShutdownableCallable<Void> shutdownableCallable : callableList) {
                if (startedCallables.contains(shutdownableCallable)) {
                    shutdownableCallable.shutdown();
                }
            }
            // Waits at most 2000 ms; on timeout, remaining threads are only logged, not forced.
            if (!callablesService.awaitTermination(2000, TimeUnit.MILLISECONDS)) {
                Logger.d(TAG, "Timed out waiting for callables to shutdown " + errorString);
            } else {
                Logger.d(TAG, "The callables are shutdown " + errorString);
            }
        }
    }
}
