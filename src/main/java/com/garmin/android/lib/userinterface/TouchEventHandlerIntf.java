/*
 * Declares no methods of its own, so it serves only as a type for a native handle. Its CppProxy
 * accepts only a nonzero handle and frees the native object once, when _djinni_private_destroy is
 * first called or the proxy is finalized.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Passes touches on a stream view to the core.
 */
@Keep
public abstract class TouchEventHandlerIntf
{

    @Keep
    private static final class CppProxy extends TouchEventHandlerIntf
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the caller that flips the flag from false to true runs nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }
    }
}
