/*
 * Declares one callback that reports each rendered frame's time in milliseconds. CppProxy forwards
 * it to a native object identified by a non-zero handle. _djinni_private_destroy and finalize
 * share an atomic flag so the native object is destroyed at most once, and the proxy must not be
 * used after that.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class StreamContinuityMonitorIntf {
    public abstract void frameRendered(double timeMs);

    @Keep
    private static final class CppProxy extends StreamContinuityMonitorIntf {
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
            // getAndSet lets only the first of an explicit destroy and the finalizer reach
            // nativeDestroy.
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

        private native void native_frameRendered(long _nativeRef, double timeMs);

        @Override
        public void frameRendered(double timeMs) {
            // timeMs is passed to native code unchanged, with no checks on the Java side.
            native_frameRendered(this.nativeRef, timeMs);
        }
    }
}
