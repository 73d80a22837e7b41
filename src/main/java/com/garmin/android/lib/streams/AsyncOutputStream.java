/*
 * Exposes one StreamWriter as an async output stream. open() attaches the client, and the writer's
 * loop then calls readyForWriting each time it starts waiting for data. write() hands over one
 * buffer, and close() shuts the writer down and closes the output stream.
 */
package com.garmin.android.lib.streams;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.OutputStream;

/**
 * Wraps a StreamWriter; close() before its call() runs only logs.
 */
public class AsyncOutputStream extends AsyncOutputStreamIntf {
    private static final String TAG = "AsyncOutputStream";
    private final StreamWriter mStreamWriter;

    public AsyncOutputStream(@NonNull final OutputStream outputStream, @NonNull final String streamName) {
        mStreamWriter = new StreamWriter(outputStream, streamName);
    }

    @VisibleForTesting
    public ShutdownableCallable<Void> getStreamWriter() {
        return mStreamWriter;
    }

    @Override
    public void open(@Nullable final AsyncOutputStreamClientIntf client) {
        if (client == null) {
            Log.w(TAG, "open with null client");
            return;
        }
        mStreamWriter.setClient(new AsyncOutputStreamClient(client));
    }

    @Override
    public boolean isReadyForWriting() {
        return mStreamWriter.isReadyForData();
    }

    @Override
    public void write(@NonNull final byte[] data) {
        // Empty arrays are ignored and other data is copied; writing again before the previous
        // buffer is sent throws IllegalStateException, so check isReadyForWriting() first.
        mStreamWriter.setDataToSend(data);
    }

    @Override
    public void close() {
        mStreamWriter.shutdown();
    }
}
