/*
 * Forwards the reader's readCompleted and failed callbacks unchanged to the public client type, on
 * the thread that runs the reader's loop.
 */
package com.garmin.android.lib.streams;

import androidx.annotation.NonNull;

class AsyncInputStreamClient implements AsyncInputStreamClientInterface {
    private final AsyncInputStreamClientIntf mClient;

    AsyncInputStreamClient(@NonNull final AsyncInputStreamClientIntf client) {
        mClient = client;
    }

    @Override
    public void readCompleted(@NonNull final byte[] data) {
        mClient.readCompleted(data);
    }

    @Override
    public void failed(@NonNull final Error e) {
        mClient.failed(e);
    }
}
