/*
 * A required firmware update view model backed by native code and reached through a proxy that
 * create() obtains natively. Callers set a delegate that is told when the state changes, then read
 * the current snapshot with getViewState. Both calls forward the proxy's native handle. The native
 * object is released once, by explicit destroy or by finalization.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class RequiredFirmwareUpdateViewModelIntf {

    public abstract RequiredFirmwareUpdateViewState getViewState();

    /**
     * The delegate object goes to native code; the proxy itself stores no reference to it.
     */
    public abstract void setDelegate(RequiredFirmwareUpdateDelegateIntf delegate);

    public static RequiredFirmwareUpdateViewModelIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends RequiredFirmwareUpdateViewModelIntf
    {
        private final long nativeRef;
        /**
         * The first destroy sets this flag, so nativeDestroy runs at most once across explicit and
         * finalizer calls.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected, so getViewState and setDelegate can pass nativeRef
            // unchecked.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        @Override
        protected void finalize() throws Throwable {
            // Frees the native object when no explicit destroy happened first; otherwise the flag
            // turns this into a no-op.
            this._djinni_private_destroy();
            super.finalize();
        }

        public void _djinni_private_destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        private native void nativeDestroy(long nativeRef);

        @Override
        public RequiredFirmwareUpdateViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native RequiredFirmwareUpdateViewState native_getViewState(long _nativeRef);

        @Override
        public void setDelegate(RequiredFirmwareUpdateDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, RequiredFirmwareUpdateDelegateIntf delegate);

        public static native RequiredFirmwareUpdateViewModelIntf create();
    }
}
