/*
 * Bridges the native view model of a forgotten-device card into Java. Unlike the handler-based
 * models, it reports changes through a ForgottenDeviceCardViewModelDelegateIntf installed with
 * setDelegate and removed with clearDelegate. The nested CppProxy implements every abstract method
 * by forwarding the call with its native handle to a matching native method. The dismiss and
 * finish buttons are exposed as command objects, and getViewState returns an immutable
 * ForgottenDeviceCardViewState. The shared instance comes from getSingleton, and its native object
 * is released at most once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ForgottenDeviceCardViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void clearDelegate();

    public abstract void deactivate();

    public abstract VMCommandIntf getDismissButtonCommand();

    public abstract VMCommandIntf getFinishButtonCommand();

    public abstract ForgottenDeviceCardViewState getViewState();

    public abstract void setDelegate(ForgottenDeviceCardViewModelDelegateIntf delegate);

    /**
     * Each call crosses into native code; the Java side keeps no reference of its own.
     */
    public static ForgottenDeviceCardViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends ForgottenDeviceCardViewModelIntf {
        /**
         * Opaque handle to the native object, set once and never zero after construction.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * Shared by explicit destruction and the finalizer: the atomic getAndSet lets exactly one
         * of them call nativeDestroy.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs when the garbage collector reclaims the proxy. It releases the native object unless
         * that already happened, then chains to Object.finalize.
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
        public VMCommandIntf getDismissButtonCommand() {
            return native_getDismissButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getDismissButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getFinishButtonCommand() {
            return native_getFinishButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getFinishButtonCommand(long _nativeRef);

        @Override
        public ForgottenDeviceCardViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native ForgottenDeviceCardViewState native_getViewState(long _nativeRef);

        /**
         * The delegate object is handed to native code as is; clearDelegate is the paired call
         * that drops it.
         */
        @Override
        public void setDelegate(ForgottenDeviceCardViewModelDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, ForgottenDeviceCardViewModelDelegateIntf delegate);

        public static native ForgottenDeviceCardViewModelIntf getSingleton();
    }
}
