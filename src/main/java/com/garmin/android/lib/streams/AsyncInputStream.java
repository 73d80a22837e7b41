/*
 * Exposes one StreamReader as an async input stream: open() attaches the client and arms the first
 * read, read() re-arms it after each readCompleted, and close() shuts the reader down and closes
 * the input stream.
 */
package com.garmin.android.lib.streams;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.InputStream;

/**
 * Wraps a StreamReader; close() before its call() runs only logs.
 */
public class AsyncInputStream extends AsyncInputStreamIntf {
    private static final String TAG = "AsyncInputStream";
    private final StreamReader mStreamReader;

    public AsyncInputStream(@NonNull final InputStream inputStream, @NonNull final String streamName) {
        mStreamReader = new StreamReader(inputStream, streamName);
    }

    @VisibleForTesting
    public ShutdownableCallable<Void> getStreamReader() {
        return mStreamReader;
    }

    @Override
    public void open(@Nullable final AsyncInputStreamClientIntf client) {
        if (client == null) {
            Log.w(TAG, "open with null client");
            return;
        }
        mStreamReader.setClient(new AsyncInputStreamClient(client));
    }

    @Override
    public void read() {
        // Throws IllegalStateException if a read is already armed, for example when called right
        // after open().
        mStreamReader.setClientReadyToReceive();
    }

    @Override
    public void close() {
        mStreamReader.shutdown();
    }
}
