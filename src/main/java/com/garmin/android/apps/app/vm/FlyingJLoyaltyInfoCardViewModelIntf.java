/*
 * Bridges a native view model for a loyalty info card into Java. The abstract class declares three
 * lifecycle calls (activate, deactivate, cleanup), two command getters, a view-state getter and a
 * handler setter. The private CppProxy implements each of these by passing its stored native
 * handle to a matching native method, so all behaviour lives on the native side. Callers get the
 * shared instance from getSingleton, register a handler and read getViewState to obtain an
 * immutable FlyingJLoyaltyInfoCardViewState, while the proxy releases its native object at most
 * once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keep stops code shrinking from removing or renaming this class, whose nested proxy and native
 * methods are bound by name through JNI.
 */
@Keep
public abstract class FlyingJLoyaltyInfoCardViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void deactivate();

    public abstract VMCommandIntf getFlyingJLoyaltyInfoCloseCommand();

    public abstract VMCommandIntf getFlyingJLoyaltyInfoSignInCommand();

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf viewStateChangedHandler);

    public abstract FlyingJLoyaltyInfoCardViewState getViewState();

    /**
     * Nothing is cached in Java; each call asks native code for the instance.
     */
    public static FlyingJLoyaltyInfoCardViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends FlyingJLoyaltyInfoCardViewModelIntf {
        private final long nativeRef;
        /**
         * Guards nativeDestroy so the native object is released once even if destruction is
         * reached from both a caller and the finalizer.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejects a zero handle so every forwarding call below has a non-zero reference to
            // pass.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * getAndSet(true) returns the previous value atomically: the first caller sees false and
         * releases the native object, and every later or concurrent caller sees true and does
         * nothing.
         */
        public void _djinni_private_destroy() {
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
        public VMCommandIntf getFlyingJLoyaltyInfoCloseCommand() {
            return native_getFlyingJLoyaltyInfoCloseCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getFlyingJLoyaltyInfoCloseCommand(long _nativeRef);

        @Override
        public VMCommandIntf getFlyingJLoyaltyInfoSignInCommand() {
            return native_getFlyingJLoyaltyInfoSignInCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getFlyingJLoyaltyInfoSignInCommand(long _nativeRef);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf viewStateChangedHandler) {
            native_setViewStateChangedHandler(this.nativeRef, viewStateChangedHandler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf viewStateChangedHandler);

        @Override
        public FlyingJLoyaltyInfoCardViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native FlyingJLoyaltyInfoCardViewState native_getViewState(long _nativeRef);

        public static native FlyingJLoyaltyInfoCardViewModelIntf getSingleton();
    }
}
