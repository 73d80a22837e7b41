/*
 * Passes the platform radio to native code: setBleRadio forwards its argument to a static native
 * method on the nested CppProxy. Apart from that, CppProxy only owns a native handle, refusing
 * zero and freeing it at most once.
 */
package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands the platform Bluetooth radio to the native core.
 */
@Keep
public abstract class BleRadioProviderIntf {
    /**
     * Needs no instance: the static native method lives on CppProxy, which code outside this class
     * cannot construct.
     */
    public static void setBleRadio(BleRadioIntf radio) {
        CppProxy.setBleRadio(radio);
    }

    @Keep
    private static final class CppProxy extends BleRadioProviderIntf {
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

        public static native void setBleRadio(BleRadioIntf radio);
    }
}
