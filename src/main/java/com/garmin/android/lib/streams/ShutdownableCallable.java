/*
 * A Callable whose implementations here end their call() loop on shutdown().
 */
package com.garmin.android.lib.streams;

import java.util.concurrent.Callable;

public interface ShutdownableCallable<V> extends Callable<V> {
    void shutdown();
}
