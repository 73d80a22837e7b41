/*
 * Returns the outcome of a switch request for an SSID to the core. CppProxy forwards
 * wifiSwitchResult and its handle to native code, and releases the native object on the first
 * destroy call.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the outcome of a Wi-Fi switch request.
 */
@Keep
public abstract class WiFiSwitcherObserverIntf {
    public abstract void wifiSwitchResult(String ssid, WiFiSwitchResult result);

    @Keep
    private static final class CppProxy extends WiFiSwitcherObserverIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                // Fails at once on a zero handle rather than passing it to native calls later.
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
            // Frees the native object if no explicit destroy came first, then lets Object.finalize
            // run.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void wifiSwitchResult(String ssid, WiFiSwitchResult result) {
            native_wifiSwitchResult(this.nativeRef, ssid, result);
        }
        private native void native_wifiSwitchResult(long _nativeRef, String ssid, WiFiSwitchResult result);
    }
}
