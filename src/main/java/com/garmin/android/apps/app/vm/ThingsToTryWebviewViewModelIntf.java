/*
 * Java face of the things-to-try web view view model, kept in native code and reached through the
 * private CppProxy, whose methods each pass the stored native handle to a native method.
 * getSingleton gets the proxy from native code. Callers read the ThingsToTryWebviewViewState,
 * fetch the action button command, and register or clear a
 * ThingsToTryWebviewViewModelDelegateIntf. Unlike the card view model, it offers no activate or
 * deactivate calls.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ThingsToTryWebviewViewModelIntf {
    public abstract void clearDelegate();

    public abstract ThingsToTryWebviewViewState getViewState();

    public abstract void setDelegate(ThingsToTryWebviewViewModelDelegateIntf delegate);

    public abstract VMCommandIntf getActionButtonCommand();

    public static ThingsToTryWebviewViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends ThingsToTryWebviewViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused before it is stored.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the previous flag, so only the first destroy, explicit or from
            // finalize, reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void clearDelegate() {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public ThingsToTryWebviewViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native ThingsToTryWebviewViewState native_getViewState(long _nativeRef);

        @Override
        public void setDelegate(ThingsToTryWebviewViewModelDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, ThingsToTryWebviewViewModelDelegateIntf delegate);

        @Override
        public VMCommandIntf getActionButtonCommand() {
            return native_getActionButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getActionButtonCommand(long _nativeRef);

        public static native ThingsToTryWebviewViewModelIntf getSingleton();
    }
}
