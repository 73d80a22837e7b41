/*
 * Callback type for changes in cell data status. Java code can subclass it and implement
 * statusChanged, or a CppProxy wraps a native observer and forwards each status to it. Its native
 * peer is released once, explicitly or on finalization.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class CellDataStatusObserverIntf {
    public abstract void statusChanged(CellDataStatus status);

    @Keep
    private static final class CppProxy extends CellDataStatusObserverIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private native void nativeDestroy(long nativeRef);

        private native void native_statusChanged(long nativeRef, CellDataStatus status);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void statusChanged(CellDataStatus status) {
            // Passes the status value straight through; no filtering of repeated statuses happens
            // on the Java side.
            native_statusChanged(this.nativeRef, status);
        }
    }
}
