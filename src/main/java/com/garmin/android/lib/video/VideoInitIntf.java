/*
 * Exposes one static entry point, init, which forwards to a static native method on CppProxy and
 * needs no proxy instance or handle. The proxy also carries the same zero-handle check and
 * once-only destroy as the other native proxies.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class VideoInitIntf {
    public static void init() {
        CppProxy.init();
    }

    @Keep
    private static final class CppProxy extends VideoInitIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet lets only the first destroy or finalize reach nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native void init();
    }
}
