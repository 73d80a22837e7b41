/*
 * Answers one native query: whether Wi-Fi is under the app's control. getSingleton asks native
 * code for a CppProxy that wraps a native handle, and each query passes that handle to a matching
 * native method. The native object is released either by an explicit destroy call or when the
 * proxy is finalized.
 */
package com.garmin.android.apps.app.wifi;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class WifiControlProviderIntf {
    public abstract boolean getIsWifiUnderAppControl();

    public static WifiControlProviderIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends WifiControlProviderIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Handle to the native object. The constructor rejects zero, so every query and the
         * destroy call receive a nonzero handle.
         */
        private final long nativeRef;

        native private void nativeDestroy(long nativeRef);
        native private boolean native_getIsWifiUnderAppControl(long _nativeRef);

        native public static WifiControlProviderIntf getSingleton();

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet makes the native release run at most once, even if an explicit destroy,
            // finalize or two racing threads all call it.
            boolean isDestroyed = this.destroyed.getAndSet(true);
            if (!isDestroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            this._djinni_private_destroy();
            super.finalize();
        }

        public boolean getIsWifiUnderAppControl() {
            return native_getIsWifiUnderAppControl(this.nativeRef);
        }
    }
}
