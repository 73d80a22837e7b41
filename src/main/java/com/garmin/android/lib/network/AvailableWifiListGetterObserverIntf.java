/*
 * Carries a scan's SSID list from the platform to the core. A CppProxy wraps a native listener
 * handle and passes each ssidListAvailable call straight to native code along with that handle.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the SSIDs found by a Wi-Fi scan (empty when the scan failed).
 */
@Keep
public abstract class AvailableWifiListGetterObserverIntf {
    public abstract void ssidListAvailable(ArrayList<String> ssidList);

    @Keep
    private static final class CppProxy extends AvailableWifiListGetterObserverIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected at construction, so every later native call gets a
            // non-zero one.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Allows at most one nativeDestroy per proxy, however many threads or finalize runs
            // reach this point.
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
        public void ssidListAvailable(ArrayList<String> ssidList) {
            native_ssidListAvailable(this.nativeRef, ssidList);
        }
        private native void native_ssidListAvailable(long _nativeRef, ArrayList<String> ssidList);
    }
}
