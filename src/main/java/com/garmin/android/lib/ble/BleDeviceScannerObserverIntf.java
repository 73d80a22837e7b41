/*
 * Defines the callbacks a scanner delivers: each found device with its advertising record and
 * signal strength, and each scan state change. The nested CppProxy lets a native observer receive
 * them. Each override passes the proxy's native handle and its own arguments to a matching native
 * method. The handle is freed at most once, through _djinni_private_destroy or finalization.
 */
package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives scanned devices and scanner state changes.
 */
@Keep
public abstract class BleDeviceScannerObserverIntf {
    public abstract void onDeviceFound(BleDeviceIntf device, BleScanRecordIntf scanRecord, int rssi);

    public abstract void bleScanStateChanged(BleScanState state);

    @Keep
    private static final class CppProxy extends BleDeviceScannerObserverIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero means there is no native object, so such a proxy is refused at construction.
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
            // Frees the native object when the collector reclaims a proxy that was never destroyed
            // directly; the atomic flag stops a second free.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void onDeviceFound(BleDeviceIntf device, BleScanRecordIntf scanRecord, int rssi) {
            native_onDeviceFound(this.nativeRef, device, scanRecord, rssi);
        }
        private native void native_onDeviceFound(long _nativeRef, BleDeviceIntf device, BleScanRecordIntf scanRecord, int rssi);

        @Override
        public void bleScanStateChanged(BleScanState state) {
            native_bleScanStateChanged(this.nativeRef, state);
        }
        private native void native_bleScanStateChanged(long _nativeRef, BleScanState state);
    }
}
