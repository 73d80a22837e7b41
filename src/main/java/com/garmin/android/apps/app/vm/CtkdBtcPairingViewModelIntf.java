/*
 * Gives Java code a pairing-screen view model whose work is done in native code: the abstract
 * class fixes the calls, and the nested proxy forwards each one through a stored native handle.
 * createInstance asks the native side for an object. Callers then register the open-settings and
 * view-state-changed handlers, read the current CtkdBtcPairingViewState, and pass activate,
 * deactivate and back presses through. The proxy frees its native object once, either when
 * _djinni_private_destroy is called or when the garbage collector finalizes it.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class CtkdBtcPairingViewModelIntf {
    public abstract void activate();

    public abstract void deactivate();

    public abstract boolean onBackPressed();

    public abstract CtkdBtcPairingViewState getPairingViewState();

    public abstract void setOpenAppSettingsHandler(VMEventHandlerIntf handler);

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    public static CtkdBtcPairingViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }

    @Keep
    private static final class CppProxy extends CtkdBtcPairingViewModelIntf {
        /**
         * Native object address that every forwarded call passes as its first argument; it is set
         * once and never changed.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle would leave every later native call with nothing to act on, so
            // construction fails at once.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the old flag and sets it in one atomic step. Only the first
            // caller, on any thread, sees false and frees the native object; a later explicit call
            // or finalize finds true and does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Fallback release when the garbage collector reclaims a proxy that was never destroyed
         * explicitly; super.finalize still runs afterwards.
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
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public boolean onBackPressed() {
            return native_onBackPressed(this.nativeRef);
        }
        private native boolean native_onBackPressed(long _nativeRef);

        @Override
        public CtkdBtcPairingViewState getPairingViewState() {
            return native_getPairingViewState(this.nativeRef);
        }
        private native CtkdBtcPairingViewState native_getPairingViewState(long _nativeRef);

        @Override
        public void setOpenAppSettingsHandler(VMEventHandlerIntf handler) {
            native_setOpenAppSettingsHandler(this.nativeRef, handler);
        }
        private native void native_setOpenAppSettingsHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf handler);

        /**
         * No Java code calls the private constructor, so the instance is built and returned by the
         * native side.
         */
        public static native CtkdBtcPairingViewModelIntf createInstance();
    }
}
