/*
 * Java face of the things-to-try card view model, kept in native code and reached through the
 * private CppProxy, which passes its native handle to a native method for each operation.
 * getSingleton obtains the proxy from native code. Callers can register a
 * ThingsToTryCardViewModelDelegateIntf, read the ThingsToTryCardViewState and fetch an item
 * command that takes a 32-bit integer. activate, deactivate, cleanup and clearDelegate are
 * forwarded without any Java-side checks or state.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ThingsToTryCardViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void clearDelegate();

    public abstract void deactivate();

    /**
     * The command takes a 32-bit integer argument whose meaning is defined by native code.
     */
    public abstract VMInt32CommandIntf getItemCommand();

    public abstract void setDelegate(ThingsToTryCardViewModelDelegateIntf delegate);

    public abstract ThingsToTryCardViewState getViewState();

    public static ThingsToTryCardViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends ThingsToTryCardViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejects a zero handle, so every native call below receives a nonzero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Atomic swap: the first caller, explicit or from finalize, frees the native object,
            // and later callers see true and do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Garbage-collection hook that releases the native object if it was not already destroyed,
         * then continues with Object.finalize.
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
        public VMInt32CommandIntf getItemCommand() {
            return native_getItemCommand(this.nativeRef);
        }
        private native VMInt32CommandIntf native_getItemCommand(long _nativeRef);

        @Override
        public void setDelegate(ThingsToTryCardViewModelDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, ThingsToTryCardViewModelDelegateIntf delegate);

        @Override
        public ThingsToTryCardViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native ThingsToTryCardViewState native_getViewState(long _nativeRef);

        public static native ThingsToTryCardViewModelIntf getSingleton();
    }
}
