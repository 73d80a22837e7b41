/*
 * Gives Java callers a noise-cancellation view model whose logic runs in native code. The abstract
 * class declares activate, deactivate, cleanUp, view-state reading and handler registration. The
 * nested CppProxy holds a native handle and passes it, with any arguments, to a matching native
 * method on every call. Callers get the instance through getSingleton, which is itself implemented
 * natively. The proxy releases its native peer at most once, either through
 * _djinni_private_destroy or when the garbage collector finalizes it.
 */
package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class NormeTroNoiseCancellationViewModelIntf {
    /**
     * Hands back whatever the native getSingleton returns, without caching or checking it on the
     * Java side.
     */
    public static NormeTroNoiseCancellationViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    public abstract void activate();

    public abstract void cleanUp();

    public abstract void deactivate();

    public abstract NormeTroNoiseCancellationViewState getViewState();

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    @Keep
    private static final class CppProxy extends NormeTroNoiseCancellationViewModelIntf {
        /**
         * Flips to true the first time destruction runs, so nativeDestroy is called once even if
         * explicit destruction and finalization both happen or race on two threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        public static native NormeTroNoiseCancellationViewModelIntf getSingleton();

        private native void nativeDestroy(long nativeRef);

        private native void native_activate(long nativeRef);

        private native void native_cleanUp(long nativeRef);

        private native void native_deactivate(long nativeRef);

        private native NormeTroNoiseCancellationViewState native_getViewState(long nativeRef);

        private native void native_setViewStateChangedHandler(long nativeRef, VMEventHandlerIntf handler);

        private CppProxy(long nativeRef) {
            // A zero handle cannot point at a native object, so construction fails here instead of
            // building a proxy that would pass zero to every native call.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }

        @Override
        public void cleanUp() {
            native_cleanUp(this.nativeRef);
        }

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }

        @Override
        public NormeTroNoiseCancellationViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
    }
}
