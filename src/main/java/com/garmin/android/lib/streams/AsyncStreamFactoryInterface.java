/*
 * Creation contract for the async stream wrappers, implemented by AsyncStreamFactory; code that
 * takes this interface can be given another implementation. Each method returns a concrete wrapper
 * class, so an implementation must return that class or a subclass.
 */
package com.garmin.android.lib.streams;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.io.OutputStream;

public interface AsyncStreamFactoryInterface {
    AsyncInputStream createAsyncInputStream(@NonNull final InputStream inputStream, @NonNull final String streamName);

    AsyncOutputStream createAsyncOutputStream(@NonNull final OutputStream outputStream, @NonNull final String streamName);

    AsyncInputOutputStream createAsyncInputOutputStream(@NonNull final InputStream inputStream,
                                                        @NonNull final String inputStreamName,
                                                        @NonNull final OutputStream outputStream,
                                                        @NonNull final String outputStreamName);
}
