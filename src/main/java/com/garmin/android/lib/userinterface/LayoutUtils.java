/*
 * Static entry points that turn LayoutInsets into EdgeInsets for a given view Size and text
 * direction by forwarding straight to native static methods on the nested CppProxy. Neither method
 * does any arithmetic in Java; the result is whatever the native call returns.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Resolves LayoutInsets against the size of a view; the core does the arithmetic.
 */
@Keep
public abstract class LayoutUtils
{
    public static EdgeInsets margin(LayoutInsets insets, Size size, boolean isRtl) {
        return CppProxy.margin(insets, size, isRtl);
    }

    public static EdgeInsets padding(LayoutInsets insets, Size size, boolean isRtl) {
        return CppProxy.padding(insets, size, isRtl);
    }

    @Keep
    private static final class CppProxy extends LayoutUtils
    {
        /**
         * Handle to the native object. The constructor rejects zero, so every proxy built through
         * it holds a nonzero handle.
         */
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
            // getAndSet makes nativeDestroy run at most once, even when this is called again or
            // from finalize on another thread.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }

        public static native EdgeInsets margin(LayoutInsets insets, Size size, boolean isRtl);

        public static native EdgeInsets padding(LayoutInsets insets, Size size, boolean isRtl);
    }
}
