/*
 * Java API for the native system-alert permission card view model. getSingleton returns a CppProxy
 * built by native code, and every method forwards to a native counterpart with the proxy's handle.
 * As a result, the Java side holds only the handle and a destroyed flag. The card's state is read
 * through getViewState, and the actions of the set-up and close buttons come back as VMCommandIntf
 * objects. A delegate attached through setDelegate is detached with clearDelegate.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class SystemAlertPermissionCardViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void clearDelegate();

    public abstract void deactivate();

    public abstract VMCommandIntf getSystemAlertPermissionCloseCommand();

    public abstract VMCommandIntf getSystemAlertPermissionSetUpCommand();

    public abstract SystemAlertPermissionCardViewState getViewState();

    public abstract void setDelegate(SystemAlertPermissionCardViewModelDelegateIntf delegate);

    public static SystemAlertPermissionCardViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends SystemAlertPermissionCardViewModelIntf {
        /**
         * Native object handle; the constructor guarantees it is non-zero.
         */
        private final long nativeRef;
        /**
         * Set once the native object has been released, so that the object is never released
         * twice.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // This check-and-set is atomic: if finalize runs after an explicit destroy, the flag
            // is already true and nativeDestroy is skipped.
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
        public VMCommandIntf getSystemAlertPermissionCloseCommand() {
            return native_getSystemAlertPermissionCloseCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSystemAlertPermissionCloseCommand(long _nativeRef);

        @Override
        public VMCommandIntf getSystemAlertPermissionSetUpCommand() {
            return native_getSystemAlertPermissionSetUpCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSystemAlertPermissionSetUpCommand(long _nativeRef);

        @Override
        public SystemAlertPermissionCardViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native SystemAlertPermissionCardViewState native_getViewState(long _nativeRef);

        @Override
        public void setDelegate(SystemAlertPermissionCardViewModelDelegateIntf delegate) {
            // The delegate object itself is handed to native code; clearDelegate is the matching
            // call that detaches it.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, SystemAlertPermissionCardViewModelDelegateIntf delegate);

        public static native SystemAlertPermissionCardViewModelIntf getSingleton();
    }
}
