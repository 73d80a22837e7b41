package com.garmin.android.lib.streams;

import androidx.annotation.Keep;

/**
 * An output stream the native core writes to asynchronously; implemented on the platform side.
 */
@Keep
public abstract class AsyncOutputStreamIntf {
    public abstract void open(AsyncOutputStreamClientIntf client);

    public abstract boolean isReadyForWriting();

    public abstract void write(byte[] data);

    public abstract void close();
}
