/*
 * Wraps a native view model that reports camera connection status. Java reads the view state,
 * activates or deactivates it, and registers or unregisters observers. Instances come from the
 * static create rather than from a singleton getter, and each proxy forwards every call with its
 * own native handle. The handle is freed at most once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class CameraConnectionStatusViewModelIntf {
    public abstract CameraConnectionStatusViewState getViewState();

    public abstract void activate();

    public abstract void deactivate();

    public abstract void registerObserver(CameraConnectionStatusViewModelObserverIntf observer);

    public abstract void unregisterObserver(CameraConnectionStatusViewModelObserverIntf observer);

    public static CameraConnectionStatusViewModelIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy
    extends CameraConnectionStatusViewModelIntf {
        private final long nativeRef;
        /**
         * Becomes true on the first destroy, so nativeDestroy runs once per proxy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef_) {
            // A zero handle is rejected, since each forwarded call would pass it to native code.
            if (nativeRef_ == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef_;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The first call gets false from getAndSet and frees the handle; any later call gets
            // true and skips it.
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Frees the native object when the garbage collector reclaims the proxy, even without an
         * explicit destroy.
         */
        protected void finalize() throws Throwable {
            this._djinni_private_destroy();
            super.finalize();
        }

        /**
         * Obtains a proxy from native code; create is the only factory this class exposes.
         */
        public static native CameraConnectionStatusViewModelIntf create();

        @Override
        public CameraConnectionStatusViewState getViewState() {
            return this.native_getViewState(this.nativeRef);
        }

        private native CameraConnectionStatusViewState native_getViewState(long nativeRef);

        @Override
        public void activate() {
            this.native_activate(this.nativeRef);
        }

        private native void native_activate(long nativeRef);

        @Override
        public void deactivate() {
            this.native_deactivate(this.nativeRef);
        }

        private native void native_deactivate(long nativeRef);

        @Override
        public void registerObserver(CameraConnectionStatusViewModelObserverIntf observer) {
            this.native_registerObserver(this.nativeRef, observer);
        }

        private native void native_registerObserver(long nativeRef, CameraConnectionStatusViewModelObserverIntf observer);

        @Override
        public void unregisterObserver(CameraConnectionStatusViewModelObserverIntf observer) {
            this.native_unregisterObserver(this.nativeRef, observer);
        }

        private native void native_unregisterObserver(long nativeRef, CameraConnectionStatusViewModelObserverIntf observer);
    }
}
