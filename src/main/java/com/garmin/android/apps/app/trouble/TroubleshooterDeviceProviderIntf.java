/*
 * Process-wide store of supported troubleshooter devices, held on the native side. Java obtains
 * the one instance through getSingleton, then reads the device list or passes a full list to set
 * it. The private proxy forwards each call to native code together with its native handle.
 */
package com.garmin.android.apps.app.trouble;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class TroubleshooterDeviceProviderIntf {
    public abstract ArrayList<TroubleshooterDevice> getSupportedDevices();

    public abstract void setSupportedDevices(ArrayList<TroubleshooterDevice> devices);

    public static TroubleshooterDeviceProviderIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends TroubleshooterDeviceProviderIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle stands for no native object, so it is rejected at once rather than failing
         * inside a later forwarded call.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * getAndSet returns the old flag: the first call sees false and frees the native object,
         * and any later call, explicit or from the finalizer, sees true and does nothing.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native object when the proxy is garbage-collected without an earlier
         * explicit release.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public ArrayList<TroubleshooterDevice> getSupportedDevices() {
            return native_getSupportedDevices(this.nativeRef);
        }
        private native ArrayList<TroubleshooterDevice> native_getSupportedDevices(long _nativeRef);

        @Override
        public void setSupportedDevices(ArrayList<TroubleshooterDevice> devices) {
            native_setSupportedDevices(this.nativeRef, devices);
        }
        private native void native_setSupportedDevices(long _nativeRef, ArrayList<TroubleshooterDevice> devices);

        public static native TroubleshooterDeviceProviderIntf getSingleton();
    }
}
