/*
 * Forwards the writer's readyForWriting and failed callbacks unchanged to the public client type,
 * on the thread that runs the writer's loop.
 */
package com.garmin.android.lib.streams;

import androidx.annotation.NonNull;

class AsyncOutputStreamClient implements AsyncOutputStreamClientInterface {
    private final AsyncOutputStreamClientIntf mClient;

    AsyncOutputStreamClient(@NonNull final AsyncOutputStreamClientIntf client) {
        mClient = client;
    }

    @Override
    public void readyForWriting() {
        mClient.readyForWriting();
    }

    @Override
    public void failed(@NonNull final Error e) {
        mClient.failed(e);
    }
}
