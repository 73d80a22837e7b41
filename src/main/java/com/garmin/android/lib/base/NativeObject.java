/*
 * Abstract base requiring each subclass to report a long native handle.
 */
package com.garmin.android.lib.base;

public abstract class NativeObject {
    abstract public long getNativeHandle();
}
