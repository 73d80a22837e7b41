/*
 * Defines the callback for bond state changes, which carries a BondState of NONE, BONDING or
 * BONDED. CppProxy forwards each change with its native handle to native code and frees that
 * handle at most once.
 */
package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the bond state of a device whenever it changes.
 */
@Keep
public abstract class BondingObserverIntf {
    public abstract void BondStateChanged(BondState state);

    @Keep
    private static final class CppProxy extends BondingObserverIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero stands for no native object; refusing it keeps every forwarded callback pointed
            // at an existing one.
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

        @Override
        public void BondStateChanged(BondState state) {
            // The handle goes first so the native side knows which observer receives the state.
            native_BondStateChanged(this.nativeRef, state);
        }
        private native void native_BondStateChanged(long _nativeRef, BondState state);
    }
}
