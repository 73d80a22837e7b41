/*
 * Exposes a native audio output view model to Java through an abstract API and a private
 * forwarding proxy. getSingleton() obtains the proxy from native code. Callers manage its delegate
 * and lifecycle and read its view state and a route selection command that takes a string
 * argument. Each method passes the stored native handle to a matching native method, and
 * nativeDestroy runs at most once.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AudioOutputViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void clearDelegate();

    public abstract void deactivate();

    /**
     * Returns a string-taking command type rather than the plain command the card models return,
     * so the selection is passed as a string.
     */
    @NonNull
    public abstract VMStringCommandIntf getSelectRouteCommand();

    @NonNull
    public abstract AudioOutputViewState getViewState();

    public abstract void setDelegate(@NonNull AudioOutputViewModelDelegateIntf delegate);

    @NonNull
    public static AudioOutputViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends AudioOutputViewModelIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        public void _djinni_private_destroy() {
            // Only the first caller to flip the flag reaches nativeDestroy; later calls, including
            // the one from finalize, do nothing.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }

        @Override
        public void cleanup() {
            native_cleanup(this.nativeRef);
        }

        @Override
        public void clearDelegate() {
            native_clearDelegate(this.nativeRef);
        }

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public VMStringCommandIntf getSelectRouteCommand() {
            return native_getSelectRouteCommand(this.nativeRef);
        }

        @Override
        public AudioOutputViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }

        @Override
        public void setDelegate(AudioOutputViewModelDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }

        private CppProxy(long nativeRef) {
            // A zero handle is refused here, so a proxy never wraps a zero reference.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_activate(long nativeRef);

        private native void native_cleanup(long nativeRef);

        private native void native_clearDelegate(long nativeRef);

        private native void native_deactivate(long nativeRef);

        private native VMStringCommandIntf native_getSelectRouteCommand(long nativeRef);

        private native AudioOutputViewState native_getViewState(long nativeRef);

        private native void native_setDelegate(long nativeRef, AudioOutputViewModelDelegateIntf delegate);

        public static native AudioOutputViewModelIntf getSingleton();
    }
}
