/*
 * Wraps a native test scene: the constructor creates it for a NativeView and keeps the returned
 * handle, and close destroys it and zeroes the handle. After that, later close calls and the
 * finalizer's call do nothing more.
 */
package com.garmin.android.lib.graphics.test;

import androidx.annotation.Keep;

import com.garmin.android.lib.graphics.NativeView;

import java.io.Closeable;

@Keep
public class NativeTestScene implements Closeable {

    /**
     * Handle returned by create. Zero means it has already been destroyed.
     */
    protected long mNativeHandle;

    //--------------------------------------------------------------------------
    // PRIVATE NATIVE FUNCTIONS
    //--------------------------------------------------------------------------
    private native long create(NativeView nativeView);
    private native void destroy(long handle);

    //--------------------------------------------------------------------------
    // CONSTRUCTORS
    //--------------------------------------------------------------------------
    public NativeTestScene(final NativeView nativeView){
        mNativeHandle = create(nativeView);
    }

    @Override
    public void close() {
        if (0 != mNativeHandle) {
            destroy(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }
}
