/*
 * Exposes a native login card view model to Java. getSingleton() obtains a proxy from native code;
 * its activate, deactivate and cleanup calls drive the native lifecycle, and its getters return
 * the view state and the dismiss and setup commands. Each proxy method forwards to a native method
 * with the stored handle, and nativeDestroy runs at most once, on explicit destroy or
 * finalization.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AmazonLoginCardViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void deactivate();

    @NonNull
    public abstract VMCommandIntf getDismissCommand();

    @NonNull
    public abstract VMCommandIntf getSetupCommand();

    @NonNull
    public abstract AmazonLoginCardViewState getViewState();

    @NonNull
    public static AmazonLoginCardViewModelIntf getSingleton() {
        // Java caches nothing here, so any reuse of one instance across calls is up to native
        // code.
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends AmazonLoginCardViewModelIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        public void _djinni_private_destroy() {
            // The atomic getAndSet lets only the first destroy call through, whether it comes
            // directly or from finalize.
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
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public VMCommandIntf getDismissCommand() {
            // Each call asks native code again; no command or view state is cached on the Java
            // side.
            return native_getDismissCommand(this.nativeRef);
        }

        @Override
        public VMCommandIntf getSetupCommand() {
            return native_getSetupCommand(this.nativeRef);
        }

        @Override
        public AmazonLoginCardViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }

        private CppProxy(long nativeRef) {
            // Zero is rejected as a handle, so every constructed proxy holds a non-zero reference.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_cleanup(long nativeRef);

        private native void native_activate(long nativeRef);

        private native void native_deactivate(long nativeRef);

        private native VMCommandIntf native_getDismissCommand(long nativeRef);

        private native VMCommandIntf native_getSetupCommand(long nativeRef);

        private native AmazonLoginCardViewState native_getViewState(long nativeRef);

        public static native AmazonLoginCardViewModelIntf getSingleton();
    }
}
