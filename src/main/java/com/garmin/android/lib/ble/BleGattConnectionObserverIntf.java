/*
 * Defines the single callback for GATT connection changes, which reports a Status together with
 * the new State. CppProxy passes each change, with its native handle, to native code and frees
 * that handle at most once.
 */
package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives GATT connection changes.
 */
@Keep
public abstract class BleGattConnectionObserverIntf {
    public abstract void connectionStateChanged(Status status, State state);

    @Keep
    private static final class CppProxy extends BleGattConnectionObserverIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Refusing zero ensures every proxy refers to a native object before any callback is
            // forwarded.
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
            // Releases the native observer if nothing called _djinni_private_destroy before the
            // proxy was collected.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void connectionStateChanged(Status status, State state) {
            native_connectionStateChanged(this.nativeRef, status, state);
        }
        private native void native_connectionStateChanged(long _nativeRef, Status status, State state);
    }
}
