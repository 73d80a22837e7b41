/*
 * Troubleshooter view model backed by native code: create returns a proxy holding a native handle,
 * and every method forwards to the native object through that handle. A screen registers a client
 * to be told of state changes, calls getViewState to fetch the current TroubleshooterViewState,
 * and reports close and input button presses back. Activation, client registration and cleanup are
 * separate calls whose order this class does not enforce.
 */
package com.garmin.android.apps.app.trouble;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class TroubleshooterViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void clearClient();

    public abstract void deactivate();

    public abstract void setClient(TroubleshooterViewModelClientIntf client);

    /**
     * Each call crosses into native code for the current state; the proxy keeps no cached Java
     * copy.
     */
    public abstract TroubleshooterViewState getViewState();

    public abstract void closeButtonPressed();

    /**
     * The result code string is passed through to native code unchanged; this class neither checks
     * nor maps it.
     */
    public abstract void inputButtonPressed(String resultCode);

    public static TroubleshooterViewModelIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends TroubleshooterViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle would point at no native object, so construction fails at once instead of
         * in a forwarded call.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * The atomic flag frees the native object at most once, even if an explicit release and
         * the finalizer both run, possibly on different threads: only the call that flips false to
         * true reaches nativeDestroy.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native object during garbage collection if nothing released it earlier,
         * then lets the superclass finalizer run.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void cleanup() {
            native_cleanup(this.nativeRef);
        }
        private native void native_cleanup(long _nativeRef);

        @Override
        public void clearClient() {
            native_clearClient(this.nativeRef);
        }
        private native void native_clearClient(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public void setClient(TroubleshooterViewModelClientIntf client) {
            native_setClient(this.nativeRef, client);
        }
        private native void native_setClient(long _nativeRef, TroubleshooterViewModelClientIntf client);

        @Override
        public TroubleshooterViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native TroubleshooterViewState native_getViewState(long _nativeRef);

        @Override
        public void closeButtonPressed() {
            native_closeButtonPressed(this.nativeRef);
        }
        private native void native_closeButtonPressed(long _nativeRef);

        @Override
        public void inputButtonPressed(String resultCode) {
            native_inputButtonPressed(this.nativeRef, resultCode);
        }
        private native void native_inputButtonPressed(long _nativeRef, String resultCode);

        public static native TroubleshooterViewModelIntf create();
    }
}
