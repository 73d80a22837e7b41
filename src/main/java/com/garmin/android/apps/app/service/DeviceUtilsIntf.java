/*
 * Answers one device question, whether any onboarded devices exist, for Java callers. getSingleton
 * and hasOnboardedDevices are both implemented natively. CppProxy holds the handle needed to reach
 * the native object and frees that object once, either on explicit destruction or during
 * finalization.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DeviceUtilsIntf {
    public static DeviceUtilsIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    public abstract boolean hasOnboardedDevices();

    @Keep
    private static final class CppProxy extends DeviceUtilsIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Native address captured once in the constructor; zero is rejected there, so every
         * forwarded query carries a nonzero handle.
         */
        private final long nativeRef;

        public static native DeviceUtilsIntf getSingleton();

        private native void nativeDestroy(long nativeRef);

        private native boolean native_hasOnboardedDevices(long nativeRef);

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
        public boolean hasOnboardedDevices() {
            // The boolean is computed natively on each call; nothing is cached here, so repeated
            // calls can return different answers.
            return native_hasOnboardedDevices(this.nativeRef);
        }
    }
}
