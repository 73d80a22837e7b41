/*
 * Defines the Java face of a blind-spot monitoring view model whose state and logic sit behind a
 * native handle. The abstract class fixes the calls the UI can make, and createInstance returns a
 * private CppProxy subclass. Each proxy method passes the stored handle and its arguments to a
 * matching native method. Callers read the current BlindSpotMonitoringViewState through
 * getViewState and register a VMEventHandlerIntf to hear of changes. The native object is released
 * at most once, either by an explicit destroy call or when the collector finalizes the proxy.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Exposes the binding of the Blind Spot Monitoring core layer state.
 */
@Keep
public abstract class BlindSpotMonitoringViewModelIntf {

    /**
     * Create and return a platform's BlindSpotMonitoringViewModelIntf instance.
     */
    public static BlindSpotMonitoringViewModelIntf createInstance() {
        // Delegates to the native static factory, so the caller never sees the proxy type or its
        // handle.
        return CppProxy.createInstance();
    }

    public abstract void activate();

    public abstract void cleanUp();

    public abstract void deactivate();

    public abstract BlindSpotMonitoringViewState getViewState();

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    @Keep
    private static final class CppProxy extends BlindSpotMonitoringViewModelIntf
    {
        /**
         * Opaque handle to the native peer, passed as the first argument of every native call and
         * fixed after construction.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle, so every constructed proxy carries a nonzero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet returns the previous flag, so only the first caller sees false and frees
            // the native object. That caller may be an explicit call, the finalizer, or a second
            // thread racing either.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native BlindSpotMonitoringViewModelIntf createInstance();

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void cleanUp() {
            native_cleanUp(this.nativeRef);
        }
        private native void native_cleanUp(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public BlindSpotMonitoringViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native BlindSpotMonitoringViewState native_getViewState(long _nativeRef);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf handler);
    }
}
