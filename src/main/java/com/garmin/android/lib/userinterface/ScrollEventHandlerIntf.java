/*
 * Java side of a native scroll handler. create() asks native code for a CppProxy, and each
 * VisibleRectangleChanged call hands the Rect, together with the proxy's nativeRef, to a native
 * method. The proxy owns its handle and passes it to nativeDestroy at most once, either through an
 * explicit _djinni_private_destroy call or through finalize.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Passes the visible part of a zoomed stream to the core.
 */
@Keep
public abstract class ScrollEventHandlerIntf
{
    public static ScrollEventHandlerIntf create() {
        return CppProxy.create();
    }

    public abstract void VisibleRectangleChanged(Rect rect);

    @Keep
    private static final class CppProxy extends ScrollEventHandlerIntf
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle at once, so no proxy can exist without a native reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet lets only the first caller through to nativeDestroy, so an explicit
            // destroy followed by finalize, or two threads racing, releases the handle just once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }

        public static native ScrollEventHandlerIntf create();

        @Override
        public void VisibleRectangleChanged(Rect rect)
        {
            native_VisibleRectangleChanged(this.nativeRef, rect);
        }
        private native void native_VisibleRectangleChanged(long _nativeRef, Rect rect);
    }
}
