package com.garmin.android.lib.streams;

import androidx.annotation.Keep;

/**
 * An input stream the native core reads from asynchronously; implemented on the platform side.
 */
@Keep
public abstract class AsyncInputStreamIntf {
    public abstract void open(AsyncInputStreamClientIntf client);

    public abstract void read();

    public abstract void close();
}
