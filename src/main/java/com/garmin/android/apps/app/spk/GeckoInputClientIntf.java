/*
 * Client notified when an AsyncInputStreamIntf connects and when it disconnects. A nested proxy
 * lets a native implementation take its place: the proxy keeps a native handle, forwards both
 * callbacks through it, and frees the native object once.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import com.garmin.android.lib.streams.AsyncInputStreamIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class GeckoInputClientIntf {
    public abstract void onConnect(AsyncInputStreamIntf aStream);

    public abstract void onDisconnect();

    @Keep
    private static final class CppProxy extends GeckoInputClientIntf {
        private final long nativeRef;
        /**
         * Set by the first destroy, so later calls from finalize or from other threads skip
         * nativeDestroy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused so the forwarded callbacks always carry a non-zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            // Collection of the proxy triggers the release if _djinni_private_destroy was not
            // called earlier.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void onConnect(AsyncInputStreamIntf aStream) {
            // The stream object is handed straight to native code together with the handle.
            native_onConnect(this.nativeRef, aStream);
        }
        private native void native_onConnect(long _nativeRef, AsyncInputStreamIntf aStream);

        @Override
        public void onDisconnect() {
            native_onDisconnect(this.nativeRef);
        }
        private native void native_onDisconnect(long _nativeRef);
    }
}
