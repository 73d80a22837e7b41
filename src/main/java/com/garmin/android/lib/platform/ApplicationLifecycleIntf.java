/*
 * Passes three lifecycle events to the core: moving to the foreground, moving to the background
 * and resources becoming available. Each is an argument-free call; CppProxy turns it into the
 * matching native method with its handle and releases its native object at most once.
 */
package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tells the native core about app lifecycle changes.
 */
@Keep
public abstract class ApplicationLifecycleIntf {
    public abstract void onApplicationForegrounded();

    public abstract void onApplicationBackgrounded();

    public abstract void onApplicationResourcesAvailable();

    @Keep
    private static final class CppProxy extends ApplicationLifecycleIntf {
        /**
         * Handle of the native listener; it is final and checked non-zero, so it can neither
         * change nor be zero while in use.
         */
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
            // The atomic swap both marks the proxy destroyed and reports whether it already was,
            // so concurrent calls free the native object only once.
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

        @Override
        public void onApplicationForegrounded() {
            native_onApplicationForegrounded(this.nativeRef);
        }
        private native void native_onApplicationForegrounded(long _nativeRef);

        @Override
        public void onApplicationBackgrounded() {
            native_onApplicationBackgrounded(this.nativeRef);
        }
        private native void native_onApplicationBackgrounded(long _nativeRef);

        @Override
        public void onApplicationResourcesAvailable() {
            native_onApplicationResourcesAvailable(this.nativeRef);
        }
        private native void native_onApplicationResourcesAvailable(long _nativeRef);
    }
}
