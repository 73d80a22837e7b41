/*
 * Yes-or-no filter telling whether a device, given by its Bluetooth id, should be connected
 * automatically. getSingleton fetches the instance from native code, and shouldAutoConnect
 * forwards the id with the proxy's handle and returns the native answer unchanged.
 */
package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DeviceManagerAutoConnectFilterIntf {
    @Keep
    private static final class CppProxy extends DeviceManagerAutoConnectFilterIntf
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        private CppProxy(long native_ref) {
            if (native_ref == 0L) throw new RuntimeException("nativeRef is zero");
            nativeRef = native_ref;
        }

        public void _djinni_private_destroy()
        {
            // Only the first of destroy and finalize frees the handle, because later calls find
            // the flag already set.
            boolean _do_destroy = !destroyed.getAndSet(true);
            if (_do_destroy) nativeDestroy(nativeRef);
        }
        @Override
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Native code builds or finds the instance and returns it wrapped; the outer static
         * getSingleton only delegates.
         */
        public static native DeviceManagerAutoConnectFilterIntf getSingleton();

        private native void nativeDestroy(long _nativeRef);

        private native boolean native_shouldAutoConnect(long _nativeRef, String btDeviceId);
        @Override
        public boolean shouldAutoConnect(String btDeviceId)
        {
            return native_shouldAutoConnect(this.nativeRef, btDeviceId);
        }
    }


    public abstract boolean shouldAutoConnect(String btDeviceId);

    public static DeviceManagerAutoConnectFilterIntf getSingleton() {
        return CppProxy.getSingleton();
    }
}
