/*
 * Builds a new wrapper on each call, and each wrapper constructs its own StreamReader,
 * StreamWriter or both over the given streams; closing the wrapper closes those streams. The name
 * strings only label log lines and background thread names, with a leading space added.
 */
package com.garmin.android.lib.streams;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.io.OutputStream;

public class AsyncStreamFactory implements AsyncStreamFactoryInterface {
    @Override
    public AsyncInputStream createAsyncInputStream(@NonNull final InputStream inputStream, @NonNull final String streamName) {
        return new AsyncInputStream(inputStream, streamName);
    }

    @Override
    public AsyncOutputStream createAsyncOutputStream(@NonNull final OutputStream outputStream, @NonNull final String streamName) {
        return new AsyncOutputStream(outputStream, streamName);
    }

    @Override
    public AsyncInputOutputStream createAsyncInputOutputStream(@NonNull final InputStream inputStream,
                                                               @NonNull final String inputStreamName,
                                                               @NonNull final OutputStream outputStream,
                                                               @NonNull final String outputStreamName) {
        return new AsyncInputOutputStream(inputStream, inputStreamName, outputStream, outputStreamName);
    }
}
