/*
 * Receives the result of a device scan: either failure with no details or success with the set of
 * ScannerDeviceIntf found. CppProxy wraps a native observer and forwards either result with its
 * handle.
 */
package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DeviceScannerObserverIntf {
    @Keep
    private static final class CppProxy extends DeviceScannerObserverIntf
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        private CppProxy(long native_ref) {
            if (native_ref == 0L) throw new RuntimeException("nativeRef is zero");
            nativeRef = native_ref;
        }

        public void _djinni_private_destroy()
        {
            // The first caller of destroy or finalize frees the handle; every later call sees the
            // flag already set and does nothing.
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

        private native void native_deviceScanFailed(long _nativeRef);
        @Override
        public void deviceScanFailed()
        {
            native_deviceScanFailed(this.nativeRef);
        }

        /**
         * Devices arrive as a HashSet, so the result has no order, and duplicates are merged by
         * the devices' equals and hashCode.
         */
        private native void native_deviceScanSucceeded(long _nativeRef, HashSet<ScannerDeviceIntf> devices);
        @Override
        public void deviceScanSucceeded(HashSet<ScannerDeviceIntf> devices)
        {
            native_deviceScanSucceeded(this.nativeRef, devices);
        }
    }


    public abstract void deviceScanFailed();

    public abstract void deviceScanSucceeded(HashSet<ScannerDeviceIntf> devices);
}
