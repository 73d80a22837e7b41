/*
 * Registers a Java GpxFileSharingDialogServiceDelegateIntf with a native GPX file sharing dialog
 * service. getSingleton asks native code for the service object. setDelegate on that object passes
 * the delegate together with the proxy's native handle, and nothing is stored on the Java side.
 * The handle is freed at most once, through _djinni_private_destroy or finalization.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class GpxFileSharingDialogServiceIntf {
    public abstract void setDelegate(GpxFileSharingDialogServiceDelegateIntf delegate);

    public static GpxFileSharingDialogServiceIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends GpxFileSharingDialogServiceIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Refusing a zero handle means every native_ call and nativeDestroy made through this
            // proxy carries a nonzero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setDelegate(GpxFileSharingDialogServiceDelegateIntf delegate) {
            // The delegate is forwarded without a null check, so what a null delegate means is
            // decided in native code.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, GpxFileSharingDialogServiceDelegateIntf delegate);

        public static native GpxFileSharingDialogServiceIntf getSingleton();
    }
}
