/*
 * Gives Java code a static getter and setter for a BLE device scanner held on the native side.
 * Both public statics forward straight to static native methods on the nested CppProxy. The proxy
 * also wraps a native handle, which it frees at most once, either from an explicit destroy call or
 * from finalization.
 */
package com.garmin.android.lib.blecam.device;

import androidx.annotation.Keep;

import com.garmin.android.lib.ble.BleDeviceScannerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DeviceScannerProviderIntf {

    @Keep
    private static final class CppProxy extends DeviceScannerProviderIntf
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        private CppProxy(long native_ref) {
            if (native_ref == 0L) throw new RuntimeException("nativeRef is zero");
            nativeRef = native_ref;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet makes release idempotent: only the first caller sees false and frees the
            // handle, so a later finalize does nothing.
            boolean _do_destroy = !destroyed.getAndSet(true);
            if (_do_destroy) nativeDestroy(nativeRef);
        }
        @Override
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        private native void nativeDestroy(long _nativeRef);

        public static native BleDeviceScannerIntf getDeviceScanner();

        public static native void setDeviceScanner(BleDeviceScannerIntf scanner);
    }


    public static BleDeviceScannerIntf getDeviceScanner() {
        return CppProxy.getDeviceScanner();
    }

    public static void setDeviceScanner(
            BleDeviceScannerIntf scanner) {
        CppProxy.setDeviceScanner(scanner);
    }

}
