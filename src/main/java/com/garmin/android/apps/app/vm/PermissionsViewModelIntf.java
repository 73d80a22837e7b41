/*
 * Permissions screen view model backed by native code. The UI sets a
 * PermissionsViewModelDelegateIntf to receive permission requests and the completion report, reads
 * PermissionsViewState to draw the screen, and reports taps on the permission and skip buttons.
 * Instances come from PermissionsViewModelFactoryIntf, since this class has no getSingleton of its
 * own.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PermissionsViewModelIntf {
    /**
     * Detaches the delegate on the native side; setDelegate installs one.
     */
    public abstract void clearDelegate();

    public abstract void setDelegate(PermissionsViewModelDelegateIntf delegate);

    public abstract PermissionsViewState getViewState();

    public abstract void permissionButtonTapped();

    public abstract void skipButtonTapped();

    /**
     * The constructor is private and no Java code here calls it, so proxies are created through
     * JNI from a native handle. Like the other proxies, it frees that handle once, through an
     * atomic flag.
     */
    @Keep
    private static final class CppProxy extends PermissionsViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native view model at collection if _djinni_private_destroy has not already
         * done so.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void clearDelegate() {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public void setDelegate(PermissionsViewModelDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, PermissionsViewModelDelegateIntf delegate);

        @Override
        public PermissionsViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native PermissionsViewState native_getViewState(long _nativeRef);

        @Override
        public void permissionButtonTapped() {
            native_permissionButtonTapped(this.nativeRef);
        }
        private native void native_permissionButtonTapped(long _nativeRef);

        @Override
        public void skipButtonTapped() {
            native_skipButtonTapped(this.nativeRef);
        }
        private native void native_skipButtonTapped(long _nativeRef);
    }
}
