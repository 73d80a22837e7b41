package com.garmin.android.lib.streams;

import androidx.annotation.Keep;

/**
 * A two-way stream the native core reads and writes asynchronously; implemented on the platform side.
 */
@Keep
public abstract class AsyncInputOutputStreamIntf {
    public abstract void open(AsyncInputOutputStreamClientIntf client);

    public abstract void read();

    public abstract boolean isReadyForWriting();

    public abstract void write(byte[] data);

    public abstract void close();
}
