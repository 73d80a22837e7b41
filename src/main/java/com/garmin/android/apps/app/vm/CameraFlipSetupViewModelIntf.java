/*
 * Defines the Java face of a camera flip setup view model backed by a native object.
 * createInstance yields a private CppProxy whose methods forward the stored native handle, plus
 * any arguments, to a private native method of the same role. The Java side keeps no state besides
 * the handle and a destroyed flag. The UI reads CameraFlipSetupViewState snapshots and fetches
 * VMCommandIntf objects for the back, footer and swap buttons. It also passes in a device id
 * string and registers handlers for back navigation and for state changes.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Exposes the binding of the Camera Flip Setup core layer state.
 */
@Keep
public abstract class CameraFlipSetupViewModelIntf {

    /**
     * The proxy class and its constructor are private and nothing in this class calls that
     * constructor, so instances come only from the native factory.
     */
    public static CameraFlipSetupViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }

    public abstract void activate();

    public abstract void cleanup();

    public abstract void deactivate();

    public abstract VMCommandIntf getBackButtonCommand();

    public abstract VMCommandIntf getFooterButtonCommand();

    public abstract VMCommandIntf getSwapButtonCommand();

    public abstract CameraFlipSetupViewState getViewState();

    public abstract void setBackHandler(VMEventHandlerIntf handler);

    /**
     * The string goes straight across the native boundary; the Java side neither validates nor
     * stores it.
     */
    public abstract void setDeviceId(String deviceId);

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    @Keep
    private static final class CppProxy extends CameraFlipSetupViewModelIntf
    {
        /**
         * Opaque native handle, fixed at construction and sent with every forwarded call.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle, so no proxy is built without a nonzero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy()
        {
            // Only the first call flips the atomic flag from false, so nativeDestroy runs at most
            // once even when explicit destruction and finalization race.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs destruction when the proxy is collected; the flag makes this a no-op if destruction
         * already happened.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native CameraFlipSetupViewModelIntf createInstance();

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
         * The command is fetched from the native side on each call and is not cached in Java, so
         * every call crosses the native boundary again.
         */
        @Override
        public VMCommandIntf getBackButtonCommand() {
            return native_getBackButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getBackButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getFooterButtonCommand() {
            return native_getFooterButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getFooterButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getSwapButtonCommand() {
            return native_getSwapButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSwapButtonCommand(long _nativeRef);

        @Override
        public CameraFlipSetupViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native CameraFlipSetupViewState native_getViewState(long _nativeRef);

        @Override
        public void setBackHandler(VMEventHandlerIntf handler) {
            native_setBackHandler(this.nativeRef, handler);
        }
        private native void native_setBackHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public void setDeviceId(String deviceId) {
            native_setDeviceId(this.nativeRef, deviceId);
        }
        private native void native_setDeviceId(long _nativeRef, String deviceId);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf handler);

    }
}
