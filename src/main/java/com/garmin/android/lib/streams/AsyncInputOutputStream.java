/*
 * Combines a StreamReader and a StreamWriter, built over the given streams, into one two-way async
 * stream. open() gives both halves the same forwarding client. read() re-arms the reader after
 * each readCompleted, and write() hands one buffer to the writer. close() shuts both halves down,
 * which also clears their clients so a later open() can attach a new one. Nothing is read or
 * written until something runs the reader's and writer's call() loops, which the getters expose.
 */
package com.garmin.android.lib.streams;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.InputStream;
import java.io.OutputStream;

public class AsyncInputOutputStream extends AsyncInputOutputStreamIntf {
    private static final String TAG = "AsyncInputOutputStream";
    private final StreamReader mStreamReader;
    private final StreamWriter mStreamWriter;

    public AsyncInputOutputStream(@NonNull final InputStream inputStream,
                                  @NonNull final String inputStreamName,
                                  @NonNull final OutputStream outputStream,
                                  @NonNull final String outputStreamName) {
        mStreamReader = new StreamReader(inputStream, inputStreamName);
        mStreamWriter = new StreamWriter(outputStream, outputStreamName);
    }

    @VisibleForTesting
    public ShutdownableCallable<Void> getStreamReader() {
        return mStreamReader;
    }

    @VisibleForTesting
    public ShutdownableCallable<Void> getStreamWriter() {
        return mStreamWriter;
    }

    @Override
    public void open(@Nullable final AsyncInputOutputStreamClientIntf client) {
        // With a null client neither half gets a client, so isReadyForWriting() returns false and
        // read() only logs a warning.
        if (client == null) {
            Log.w(TAG, "open with null client");
            return;
        }
        AsyncInputOutputStreamClient nestedClient = new AsyncInputOutputStreamClient(client);
        mStreamReader.setClient(nestedClient);
        mStreamWriter.setClient(nestedClient);
    }

    @Override
    public void read() {
        mStreamReader.setClientReadyToReceive();
    }

    @Override
    public boolean isReadyForWriting() {
        return mStreamWriter.isReadyForData();
    }

    @Override
    public void write(@NonNull final byte[] data) {
        mStreamWriter.setDataToSend(data);
    }

    @Override
    public void close() {
        // this will close the input and output streams.
        mStreamReader.shutdown();
        mStreamWriter.shutdown();
    }
}
