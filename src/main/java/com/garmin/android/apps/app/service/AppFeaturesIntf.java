/*
 * Declares a single feature query, hasFeature, taking an AppFeature and answering true or false.
 * Java code can implement it by subclassing, or a CppProxy answers it by forwarding the value and
 * its native handle to native code.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AppFeaturesIntf {
    public abstract boolean hasFeature(AppFeature feature);

    @Keep
    private static final class CppProxy extends AppFeaturesIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private native void nativeDestroy(long nativeRef);

        private native boolean native_hasFeature(long nativeRef, AppFeature feature);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public boolean hasFeature(AppFeature feature) {
            // The result comes entirely from native code; the Java side adds no caching or
            // default.
            return native_hasFeature(this.nativeRef, feature);
        }
    }
}
