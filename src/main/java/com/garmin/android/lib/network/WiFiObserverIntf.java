/*
 * Routes Wi-Fi events to the core: subclasses handle wiFiChanged and wifiRssiChanged, and CppProxy
 * implements both by calling the matching native method with its stored handle. The proxy frees
 * its native side once, through _djinni_private_destroy, whether that is called directly or from
 * finalize.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives Wi-Fi changes: the SSID now connected (null when none) and signal strength updates.
 */
@Keep
public abstract class WiFiObserverIntf {
    public abstract void wiFiChanged(String ssid);

    /**
     * rssi is a signed byte, so its values run from -128 to 127.
     */
    public abstract void wifiRssiChanged(String ssid, byte rssi);

    @Keep
    private static final class CppProxy extends WiFiObserverIntf {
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
            // getAndSet returns the old flag, so a second destroy, even from another thread, sees
            // true and skips nativeDestroy.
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
        public void wiFiChanged(String ssid) {
            native_wiFiChanged(this.nativeRef, ssid);
        }
        private native void native_wiFiChanged(long _nativeRef, String ssid);

        @Override
        public void wifiRssiChanged(String ssid, byte rssi) {
            native_wifiRssiChanged(this.nativeRef, ssid, rssi);
        }
        private native void native_wifiRssiChanged(long _nativeRef, String ssid, byte rssi);
    }
}
