/*
 * Receives a permission and its resulting status through a native-backed CppProxy. getSingleton
 * returns the instance the native side supplies; each response is forwarded with the proxy's
 * handle, and that handle is freed at most once.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PermissionResponseObserverIntf {
    public abstract void permissionResponse(PermissionType permission, PermissionStatus status);

    public static PermissionResponseObserverIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends PermissionResponseObserverIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting zero means every constructed proxy holds a non-zero handle for the native
            // calls.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Atomic getAndSet lets only the first of several destroy calls, including the one
            // from finalize, reach nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void permissionResponse(PermissionType permission, PermissionStatus status) {
            native_permissionResponse(this.nativeRef, permission, status);
        }
        private native void native_permissionResponse(long _nativeRef, PermissionType permission, PermissionStatus status);

        public static native PermissionResponseObserverIntf getSingleton();
    }
}
