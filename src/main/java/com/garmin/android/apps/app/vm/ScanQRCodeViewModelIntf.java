/*
 * Bridges the QR code scanning screen's view model to native code. It exposes only getViewState,
 * which the private CppProxy forwards with its native handle.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ScanQRCodeViewModelIntf {
    public abstract ScanQRCodeViewState getViewState();

    /**
     * This view model comes from createInstance rather than the getSingleton used by the photo
     * edit view models; every call goes to the proxy's static native method.
     */
    public static ScanQRCodeViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }

    @Keep
    private static final class CppProxy extends ScanQRCodeViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused at construction, before any forwarding call can use it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The atomic flag swap lets the native release run only once across explicit and
            // finalizer calls.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public ScanQRCodeViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native ScanQRCodeViewState native_getViewState(long _nativeRef);

        public static native ScanQRCodeViewModelIntf createInstance();
    }
}
