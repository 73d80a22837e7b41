/*
 * Bridges the main photo edit view model to native code. Through the private CppProxy, each method
 * sends its native handle and any arguments to a native method. Besides lifecycle and observer
 * calls, it exposes a back button command, a boolean query for landscape sharing, and a way to
 * report a denied Wi-Fi permission request. The shared instance comes from getSingleton.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PhotoEditViewModelIntf {
    public abstract void activate();

    public abstract VMCommandIntf getBackButtonCommand();

    public abstract void cleanUp();

    /**
     * Unlike the other photo edit view models, deactivate takes a flag. It is passed straight to
     * native_deactivate alongside the handle, so its effect lies entirely in native code.
     */
    public abstract void deactivate(boolean cancelWifiException);

    public abstract void registerObserver(PhotoEditViewModelObserverIntf observer);

    public abstract void unregisterObserver(PhotoEditViewModelObserverIntf observer);

    public abstract PhotoEditViewState getViewState();

    /**
     * Returns the native answer directly; Java adds no default or caching.
     */
    public abstract boolean supportsLandscapeShare();

    /**
     * Reports a denied Wi-Fi permission request back to native code; it takes no arguments and
     * returns nothing.
     */
    public abstract void wifiPermissionRequestDenied();

    public static PhotoEditViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends PhotoEditViewModelIntf {
        /**
         * Native handle used by every forwarding call below.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Construction with a zero handle throws immediately.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The atomic flag ensures nativeDestroy is called at most once, however many times or
            // from however many threads this method is reached.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs the guarded release during garbage collection, then calls Object.finalize.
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
        public VMCommandIntf getBackButtonCommand() {
            return native_getBackButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getBackButtonCommand(long _nativeRef);

        @Override
        public void cleanUp() {
            native_cleanUp(this.nativeRef);
        }
        private native void native_cleanUp(long _nativeRef);

        @Override
        public void deactivate(boolean cancelWifiException) {
            native_deactivate(this.nativeRef, cancelWifiException);
        }
        private native void native_deactivate(long _nativeRef, boolean cancelWifiException);

        @Override
        public void registerObserver(PhotoEditViewModelObserverIntf observer) {
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, PhotoEditViewModelObserverIntf observer);

        @Override
        public void unregisterObserver(PhotoEditViewModelObserverIntf observer) {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, PhotoEditViewModelObserverIntf observer);

        @Override
        public PhotoEditViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native PhotoEditViewState native_getViewState(long _nativeRef);

        @Override
        public boolean supportsLandscapeShare() {
            return native_supportsLandscapeShare(this.nativeRef);
        }
        private native boolean native_supportsLandscapeShare(long _nativeRef);

        @Override
        public void wifiPermissionRequestDenied() {
            native_wifiPermissionRequestDenied(this.nativeRef);
        }
        private native void native_wifiPermissionRequestDenied(long _nativeRef);

        public static native PhotoEditViewModelIntf getSingleton();
    }
}
