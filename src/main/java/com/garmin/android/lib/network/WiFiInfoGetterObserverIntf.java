/*
 * Receives a fetched SSID. Its private CppProxy forwards each call to a native object by reference
 * and releases that object at most once.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class WiFiInfoGetterObserverIntf {

    public abstract void wifiCurrentSsidFetched(String ssid);

    @Keep
    private static final class CppProxy extends WiFiInfoGetterObserverIntf
    {
        private final long nativeRef;
        /**
         * getAndSet makes nativeDestroy run at most once across the explicit destroy and finalize.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero reference is rejected at construction.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void wifiCurrentSsidFetched(String ssid)
        {
            // Passes the SSID to native code unchanged.
            native_wifiCurrentSsidFetched(this.nativeRef, ssid);
        }
        private native void native_wifiCurrentSsidFetched(long _nativeRef, String ssid);
    }
}
