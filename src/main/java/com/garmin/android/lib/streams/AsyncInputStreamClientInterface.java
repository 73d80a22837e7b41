package com.garmin.android.lib.streams;

import androidx.annotation.NonNull;

/**
 * Interface for an {@link AsyncInputStream} client to be notified of stream status.
 * Methods are called on a background thread.
 */
interface AsyncInputStreamClientInterface {
    /**
     * The data was read successfully.
     * !!! Note After this call, readCompleted will no longer be called until {@link AsyncInputStream#read()} is called! !!!
     *
     * @param data successfully read
     */
    void readCompleted(@NonNull final byte[] data);

    /**
     * A failure occurred in the input stream.
     * <p>
     * !!! Note After this call, readCompleted will no longer be called until
     * {@link AsyncInputStream#open(AsyncInputStreamClientIntf)} is called again. !!!
     *
     * @param error description of the failure
     */
    void failed(@NonNull final Error error);
}
