/*
 * Defines four GATT result callbacks, for reads, writes, notifications and subscription responses,
 * each carrying a Status and the characteristic concerned. CppProxy forwards each callback from
 * Java to a native observer by passing its native handle along with the unchanged arguments. It
 * also owns that handle: construction rejects zero, and _djinni_private_destroy or finalization
 * frees it at most once.
 */
package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the results of characteristic reads, writes, notifications and subscriptions.
 */
@Keep
public abstract class BleGattCommunicationObserverIntf {
    public abstract void characteristicRead(Status status, BleCharacteristicIntf characteristic);

    public abstract void characteristicWrite(Status status, BleCharacteristicIntf characteristic);

    public abstract void characteristicNotified(Status status, BleCharacteristicIntf characteristic);

    public abstract void subscriptionResponse(Status status, BleCharacteristicIntf characteristic);

    @Keep
    private static final class CppProxy extends BleGattCommunicationObserverIntf {
        /**
         * Handle of the native observer. It is fixed for the proxy's life and is the first
         * argument of every native call.
         */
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
            // Atomic test-and-set: whichever comes first, a direct call or the finalizer, frees
            // the native object, and any later call does nothing.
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
        public void characteristicRead(Status status, BleCharacteristicIntf characteristic) {
            native_characteristicRead(this.nativeRef, status, characteristic);
        }
        /**
         * Each callback has its own native entry point that takes the handle first, so the handle
         * chooses which native observer receives the result.
         */
        private native void native_characteristicRead(long _nativeRef, Status status, BleCharacteristicIntf characteristic);

        @Override
        public void characteristicWrite(Status status, BleCharacteristicIntf characteristic) {
            native_characteristicWrite(this.nativeRef, status, characteristic);
        }
        private native void native_characteristicWrite(long _nativeRef, Status status, BleCharacteristicIntf characteristic);

        @Override
        public void characteristicNotified(Status status, BleCharacteristicIntf characteristic) {
            native_characteristicNotified(this.nativeRef, status, characteristic);
        }
        private native void native_characteristicNotified(long _nativeRef, Status status, BleCharacteristicIntf characteristic);

        @Override
        public void subscriptionResponse(Status status, BleCharacteristicIntf characteristic) {
            native_subscriptionResponse(this.nativeRef, status, characteristic);
        }
        private native void native_subscriptionResponse(long _nativeRef, Status status, BleCharacteristicIntf characteristic);
    }
}
