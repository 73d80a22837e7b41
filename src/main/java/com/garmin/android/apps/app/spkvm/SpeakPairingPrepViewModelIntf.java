/*
 * Exposes the native speak-pairing-prep view model to Java as an abstract API. getSingleton asks
 * native code for the instance, which comes back as the private CppProxy. Each call on that proxy
 * is forwarded to a matching native method together with the stored handle. A delegate is attached
 * with setDelegate and detached with clearDelegate. The Android view state and the
 * use-current-device command are fetched from the native side on every call, because the Java side
 * keeps no copy of them.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class SpeakPairingPrepViewModelIntf {
    public abstract void activate();

    public abstract void clearDelegate();

    public abstract void deactivate();

    public abstract VMCommandIntf getUseCurrentDeviceCommand();

    public abstract void setDelegate(SpeakPairingPrepDelegateIntf delegate);

    public abstract SpeakPairingAndroidPrepViewState getAndroidViewState();

    public static SpeakPairingPrepViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends SpeakPairingPrepViewModelIntf {
        /**
         * Handle to the native object; it is fixed at construction and passed as the first
         * argument of every native call.
         */
        private final long nativeRef;
        /**
         * Guards release so that nativeDestroy runs at most once for this proxy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused up front with a RuntimeException, so no proxy can exist
            // that forwards calls without a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet is atomic, so whether the caller is an explicit destroy, the finalizer or
            // two racing threads, only the first to flip the flag sees false and frees the native
            // object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            // Frees the native object when the proxy is collected, unless an explicit
            // _djinni_private_destroy already did so.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void clearDelegate() {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public VMCommandIntf getUseCurrentDeviceCommand() {
            return native_getUseCurrentDeviceCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getUseCurrentDeviceCommand(long _nativeRef);

        @Override
        public void setDelegate(SpeakPairingPrepDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, SpeakPairingPrepDelegateIntf delegate);

        @Override
        public SpeakPairingAndroidPrepViewState getAndroidViewState() {
            return native_getAndroidViewState(this.nativeRef);
        }
        private native SpeakPairingAndroidPrepViewState native_getAndroidViewState(long _nativeRef);

        public static native SpeakPairingPrepViewModelIntf getSingleton();
    }
}
