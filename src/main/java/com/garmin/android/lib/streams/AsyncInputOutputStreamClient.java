/*
 * Forwards reader and writer callbacks to one external client, so readCompleted, readyForWriting
 * and failed from either half reach the same object, on the reader's or the writer's thread.
 */
package com.garmin.android.lib.streams;

import androidx.annotation.NonNull;

class AsyncInputOutputStreamClient implements AsyncInputStreamClientInterface, AsyncOutputStreamClientInterface {
    private final AsyncInputOutputStreamClientIntf mClient;

    AsyncInputOutputStreamClient(@NonNull final AsyncInputOutputStreamClientIntf client) {
        mClient = client;
    }

    @Override
    public void readyForWriting() {
        mClient.readyForWriting();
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
