/*
 * Wraps a native view model for a redirection screen: a view state, back and open-app commands, a
 * delegate slot, and the lifecycle calls activate, deactivate and cleanup. getSingleton obtains
 * the instance from native code. Each method of the private proxy forwards straight to a native
 * method with the stored handle, so the Java side enforces no order among the lifecycle calls and
 * caches no results.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AppRedirectionViewModelIntf {
    public abstract AppRedirectionViewState getViewState();

    public abstract VMCommandIntf getBackButtonClickedCommand();

    public abstract VMCommandIntf getOpenAppClickedCommand();

    public abstract void setDelegate(AppRedirectionViewModelDelegateIntf delegate);

    public abstract void clearDelegate();

    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanup();

    public static AppRedirectionViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy
    extends AppRedirectionViewModelIntf {
        private final long nativeRef;
        /**
         * Starts false and becomes true on the first destroy, so nativeDestroy runs once even if
         * destroy is called again or from two threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef_) {
            // A zero handle is rejected up front, because every forwarded call would pass it on to
            // native code.
            if (nativeRef_ == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef_;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Called by the garbage collector; it frees the native handle when no explicit destroy
         * happened, and does nothing extra if one did.
         */
        protected void finalize() throws Throwable {
            this._djinni_private_destroy();
            super.finalize();
        }

        public static native AppRedirectionViewModelIntf getSingleton();

        @Override
        public AppRedirectionViewState getViewState() {
            return this.native_getViewState(this.nativeRef);
        }

        private native AppRedirectionViewState native_getViewState(long nativeRef);

        @Override
        public VMCommandIntf getBackButtonClickedCommand() {
            return this.native_getBackButtonClickedCommand(this.nativeRef);
        }

        private native VMCommandIntf native_getBackButtonClickedCommand(long nativeRef);

        @Override
        public VMCommandIntf getOpenAppClickedCommand() {
            return this.native_getOpenAppClickedCommand(this.nativeRef);
        }

        private native VMCommandIntf native_getOpenAppClickedCommand(long nativeRef);

        @Override
        public void setDelegate(AppRedirectionViewModelDelegateIntf delegate) {
            this.native_setDelegate(this.nativeRef, delegate);
        }

        private native void native_setDelegate(long nativeRef, AppRedirectionViewModelDelegateIntf delegate);

        @Override
        public void clearDelegate() {
            this.native_clearDelegate(this.nativeRef);
        }

        private native void native_clearDelegate(long nativeRef);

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
        public void cleanup() {
            this.native_cleanup(this.nativeRef);
        }

        private native void native_cleanup(long nativeRef);
    }
}
