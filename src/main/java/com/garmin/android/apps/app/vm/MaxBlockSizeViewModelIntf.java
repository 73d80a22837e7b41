/*
 * Java face of a native view model for editing a maximum block size. The UI reads getViewState,
 * sends each text edit through the string command from getTextChangedCommand, and fires
 * getSaveButtonTappedCommand on save. It registers a VMEventHandlerIntf to be told when the view
 * state changes. createInstance returns the private CppProxy, which forwards each call with its
 * native handle.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class MaxBlockSizeViewModelIntf {
    public abstract VMCommandIntf getSaveButtonTappedCommand();

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf viewStateHandler);

    public abstract VMStringCommandIntf getTextChangedCommand();

    public abstract MaxBlockSizeViewState getViewState();

    /**
     * Named createInstance rather than getSingleton; whether each call makes a fresh native object
     * is decided by the native createInstance.
     */
    public static MaxBlockSizeViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }

    @Keep
    private static final class CppProxy extends MaxBlockSizeViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle means there is no native object to forward to, so construction fails
         * immediately with a RuntimeException.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * The flag flips once, so of several destroy calls, including the one from finalize, only
         * the first reaches nativeDestroy.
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
        public VMCommandIntf getSaveButtonTappedCommand() {
            return native_getSaveButtonTappedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSaveButtonTappedCommand(long _nativeRef);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf viewStateHandler) {
            native_setViewStateChangedHandler(this.nativeRef, viewStateHandler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf viewStateHandler);

        @Override
        public VMStringCommandIntf getTextChangedCommand() {
            return native_getTextChangedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getTextChangedCommand(long _nativeRef);

        @Override
        public MaxBlockSizeViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native MaxBlockSizeViewState native_getViewState(long _nativeRef);

        public static native MaxBlockSizeViewModelIntf createInstance();
    }
}
