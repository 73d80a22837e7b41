/*
 * Gives static access to two native services, application lifecycle and health status, by
 * delegating to static JNI methods on the private CppProxy. The proxy also holds a native pointer
 * that is freed once through _djinni_private_destroy or finalize.
 */
package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Native services the platform layer reports to.
 */
@Keep
public abstract class PlatformLocator {
    public static ApplicationLifecycleIntf getApplicationLifecycle() {
        // Nothing is cached in Java; each call crosses into native code.
        return CppProxy.getApplicationLifecycle();
    }

    public static ApplicationHealthStatusIntf getApplicationHealthStatus() {
        return CppProxy.getApplicationHealthStatus();
    }

    @Keep
    private static final class CppProxy extends PlatformLocator {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero pointer throws RuntimeException, so no proxy exists without a native object
            // behind it.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The atomic flag makes a finalize that follows an explicit destroy a no-op.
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

        public static native ApplicationLifecycleIntf getApplicationLifecycle();

        public static native ApplicationHealthStatusIntf getApplicationHealthStatus();
    }
}
