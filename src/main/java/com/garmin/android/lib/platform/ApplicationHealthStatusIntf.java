/*
 * Passes app health events, here a memory warning, to the core. The one event method takes no
 * arguments; CppProxy forwards it with its native handle, and frees the native object at most
 * once, either on an explicit _djinni_private_destroy or when the proxy is finalized.
 */
package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tells the native core about the app's health, such as low memory.
 */
@Keep
public abstract class ApplicationHealthStatusIntf {
    public abstract void onApplicationReceivedMemoryWarning();

    @Keep
    private static final class CppProxy extends ApplicationHealthStatusIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                // Zero is rejected so that no native call and no nativeDestroy ever receives it.
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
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
        public void onApplicationReceivedMemoryWarning() {
            // Only the handle crosses to native code; the warning itself carries no data.
            native_onApplicationReceivedMemoryWarning(this.nativeRef);
        }
        private native void native_onApplicationReceivedMemoryWarning(long _nativeRef);
    }
}
