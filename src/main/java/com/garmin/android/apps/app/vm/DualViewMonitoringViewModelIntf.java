/*
 * Defines the Java face of a dual view monitoring view model backed by a native object.
 * createInstance hands back a private CppProxy that keeps only the native handle and a destroyed
 * flag. The proxy forwards every call, with its arguments, to a private native method. Callers
 * read DualViewMonitoringViewState and the close and save VMCommandIntf objects. They also push
 * inputs to the native side: a NativeView, a full-screen orientation flag, and handlers for
 * closing and for state changes.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.graphics.NativeView;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Exposes the binding of the Dual View Monitoring core layer state.
 */
@Keep
public abstract class DualViewMonitoringViewModelIntf {

    /**
     * Returns whatever the native static factory builds; nothing in this class calls the private
     * proxy constructor.
     */
    public static DualViewMonitoringViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }

    public abstract void activate();

    public abstract void cleanup();

    public abstract void deactivate();

    public abstract VMCommandIntf getCloseButtonCommand();

    public abstract VMCommandIntf getSaveButtonCommand();

    public abstract DualViewMonitoringViewState getViewState();

    public abstract void setCloseHandler(VMEventHandlerIntf handler);

    /**
     * Forwards the boolean unchanged; the proxy keeps no copy of it.
     */
    public abstract void setIsFullScreenOrientation(boolean isFullScreenOrientation);

    /**
     * The proxy stores no Java field for the view; it passes the reference straight to the native
     * method.
     */
    public abstract void setView(NativeView view);

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    @Keep
    private static final class CppProxy extends DualViewMonitoringViewModelIntf
    {
        /**
         * Opaque native handle, fixed at construction and sent as the first argument of each
         * native call.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle, so every proxy holds a nonzero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy()
        {
            // getAndSet returns the old value, so only the first of any explicit, finalizer or
            // concurrent calls sees false and runs nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Destroys the native peer when the proxy is collected; this does nothing if destruction
         * already ran.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native DualViewMonitoringViewModelIntf createInstance();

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

        /**
         * Asks the native side for the command on every call, with no caching in Java.
         */
        @Override
        public VMCommandIntf getCloseButtonCommand() {
            return native_getCloseButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getCloseButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getSaveButtonCommand() {
            return native_getSaveButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSaveButtonCommand(long _nativeRef);

        @Override
        public DualViewMonitoringViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native DualViewMonitoringViewState native_getViewState(long _nativeRef);

        @Override
        public void setCloseHandler(VMEventHandlerIntf handler) {
            native_setCloseHandler(this.nativeRef, handler);
        }
        private native void native_setCloseHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setIsFullScreenOrientation(boolean isFullScreenOrientation) {
            native_setIsFullScreenOrientation(this.nativeRef, isFullScreenOrientation);
        }
        private native void native_setIsFullScreenOrientation(long _nativeRef, boolean isFullScreenOrientation);

        @Override
        public void setView(NativeView view) {
            native_setView(this.nativeRef, view);
        }
        private native void native_setView(long _nativeRef, NativeView view);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf handler);

    }
}
