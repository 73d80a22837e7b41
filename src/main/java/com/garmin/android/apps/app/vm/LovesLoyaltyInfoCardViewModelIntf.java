/*
 * Exposes a loyalty info card's view model as an abstract Java API whose only implementation here,
 * the private CppProxy, forwards every call to a native object through JNI methods that take its
 * handle. Callers get the instance from getSingleton and register a VMEventHandlerIntf for
 * view-state changes. They read getViewState, bind the close and sign-in commands, and drive the
 * lifecycle with activate, deactivate and cleanup.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class LovesLoyaltyInfoCardViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void deactivate();

    public abstract VMCommandIntf getLovesLoyaltyInfoCloseCommand();

    public abstract VMCommandIntf getLovesLoyaltyInfoSignInCommand();

    public abstract LovesLoyaltyInfoCardViewState getViewState();

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf viewStateChangedHandler);

    /**
     * Delegates to the native static getSingleton, so which object comes back, and whether
     * repeated calls share it, is decided on the native side.
     */
    public static LovesLoyaltyInfoCardViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends LovesLoyaltyInfoCardViewModelIntf {
        /**
         * Opaque handle to the native object; the constructor rejects zero, so every live proxy
         * carries a non-zero value.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * getAndSet makes destruction happen at most once, even if an explicit call races the
         * finalizer: the first caller sees false and runs nativeDestroy, and any later caller sees
         * true and skips it.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native object when the proxy is garbage-collected and nobody destroyed it
         * explicitly; the flag keeps this from freeing it twice.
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
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public VMCommandIntf getLovesLoyaltyInfoCloseCommand() {
            return native_getLovesLoyaltyInfoCloseCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getLovesLoyaltyInfoCloseCommand(long _nativeRef);

        @Override
        public VMCommandIntf getLovesLoyaltyInfoSignInCommand() {
            return native_getLovesLoyaltyInfoSignInCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getLovesLoyaltyInfoSignInCommand(long _nativeRef);

        @Override
        public LovesLoyaltyInfoCardViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native LovesLoyaltyInfoCardViewState native_getViewState(long _nativeRef);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf viewStateChangedHandler) {
            native_setViewStateChangedHandler(this.nativeRef, viewStateChangedHandler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf viewStateChangedHandler);

        public static native LovesLoyaltyInfoCardViewModelIntf getSingleton();
    }
}
