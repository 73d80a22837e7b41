/*
 * Exposes a native audio output card view model to Java. getSingleton() obtains a proxy from
 * native code. Callers attach or clear a delegate, drive activate, deactivate and cleanup, and
 * read the card's view state and its dismiss button command. Each proxy method forwards to a
 * native method with the stored handle, and nativeDestroy runs at most once, on explicit destroy
 * or finalization.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AudioOutputCardViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void clearDelegate();

    public abstract void deactivate();

    @NonNull
    public abstract VMCommandIntf getDismissButtonCommand();

    @NonNull
    public abstract AudioOutputCardViewState getViewState();

    /**
     * The delegate passes to native code as is; clearDelegate is the matching call to detach it.
     */
    public abstract void setDelegate(@NonNull AudioOutputCardViewModelDelegateIntf delegate);

    @NonNull
    public static AudioOutputCardViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends AudioOutputCardViewModelIntf {
        /**
         * Starts false and becomes true on the first destroy, which keeps nativeDestroy from
         * running twice.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        public void _djinni_private_destroy() {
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
            // Finalization reuses the destroy path, so a proxy already destroyed explicitly does
            // not call nativeDestroy again.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public VMCommandIntf getDismissButtonCommand() {
            return native_getDismissButtonCommand(this.nativeRef);
        }

        @Override
        public AudioOutputCardViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }

        @Override
        public void setDelegate(AudioOutputCardViewModelDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }

        private CppProxy(long nativeRef) {
            // Rejects a zero handle before storing it, so every forwarding call gets a non-zero
            // reference.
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

        private native VMCommandIntf native_getDismissButtonCommand(long nativeRef);

        private native AudioOutputCardViewState native_getViewState(long nativeRef);

        private native void native_setDelegate(long nativeRef, AudioOutputCardViewModelDelegateIntf delegate);

        /**
         * Static native accessor behind getSingleton(); the Java side holds no cached instance.
         */
        public static native AudioOutputCardViewModelIntf getSingleton();
    }
}
