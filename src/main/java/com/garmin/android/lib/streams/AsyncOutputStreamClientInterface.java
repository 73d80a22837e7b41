package com.garmin.android.lib.streams;

import androidx.annotation.NonNull;

/**
 * Interface for an {@link AsyncOutputStream} client to be notified of stream status.
 * Methods are called on a background thread.
 */
interface AsyncOutputStreamClientInterface {
    /**
     * The stream is ready for data to be written to it.
     */
    void readyForWriting();

    /**
     * A failure occurred in the output stream.
     * <p>
     * !!! Note After this call, readyForWriting will no longer be called until
     * {@link AsyncOutputStream#open(AsyncOutputStreamClientIntf)} is called again. !!!
     *
     * @param error description of the failure
     */
    void failed(@NonNull final Error error);
}
