/*
 * Receives phone heading changes as a float through a native-backed CppProxy that forwards each
 * change with its handle. Unlike the other proxies here it has no getSingleton, and no Java code
 * in this file constructs it.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PhoneHeadingUpdateObserverIntf {
    public abstract void PhoneHeadingChanged(float heading);

    @Keep
    private static final class CppProxy extends PhoneHeadingUpdateObserverIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet makes sure nativeDestroy runs once even when both an explicit destroy and
            // finalize happen.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void PhoneHeadingChanged(float heading) {
            native_PhoneHeadingChanged(this.nativeRef, heading);
        }
        private native void native_PhoneHeadingChanged(long _nativeRef, float heading);
    }
}
