/*
 * Java face of the native speak-pairing view model. getSingleton obtains the instance from native
 * code as a CppProxy. The lifecycle calls (activate, deactivate and cleanup) and the Android
 * pairing view state read are each forwarded with the stored native handle. Unlike the prep view
 * model, this type has no delegate registration.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class SpeakPairingViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void deactivate();

    public abstract SpeakAndroidPairingViewState getAndroidPairingViewState();

    public static SpeakPairingViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends SpeakPairingViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero means there is no native object, so construction fails instead of producing a
            // proxy that cannot forward calls.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Only the first caller to flip the flag frees the native object; later calls,
            // including the one from finalize, do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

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
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public SpeakAndroidPairingViewState getAndroidPairingViewState() {
            return native_getAndroidPairingViewState(this.nativeRef);
        }
        private native SpeakAndroidPairingViewState native_getAndroidPairingViewState(long _nativeRef);

        public static native SpeakPairingViewModelIntf getSingleton();
    }
}
