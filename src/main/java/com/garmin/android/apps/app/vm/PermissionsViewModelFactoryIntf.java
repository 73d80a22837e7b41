/*
 * Creates permissions view models, one for each permission kind, with the work done in native
 * code. Callers get the factory from getSingleton, call one create method and receive a
 * PermissionsViewModelIntf built on the native side. Six of the seven create methods take an
 * isOnboarding flag. The nested CppProxy holds the native handle, forwards each call over JNI and
 * frees the native object once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PermissionsViewModelFactoryIntf {
    /**
     * isOnboarding goes to native code unchanged in each of the six flagged create methods; its
     * effect is decided there.
     */
    public abstract PermissionsViewModelIntf createSystemAlertPermissionVM(boolean isOnboarding);

    public abstract PermissionsViewModelIntf createCallerIdPermissionVM(boolean isOnboarding);

    public abstract PermissionsViewModelIntf createCallingPermissionsVM(boolean isOnboarding);

    public abstract PermissionsViewModelIntf createContactsPermissionsVM(boolean isOnboarding);

    public abstract PermissionsViewModelIntf createSmartNotificationsPermissionsVM(boolean isOnboarding);

    public abstract PermissionsViewModelIntf createMediaInfoPermissionsVM(boolean isOnboarding);

    /**
     * The only create method without an isOnboarding flag.
     */
    public abstract PermissionsViewModelIntf createMotionActivityPermissionsVM();

    /**
     * Forwards to the static native getSingleton of CppProxy, so the factory object comes from
     * native code.
     */
    public static PermissionsViewModelFactoryIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends PermissionsViewModelFactoryIntf {
        /**
         * Non-zero handle sent with every native call this proxy makes.
         */
        private final long nativeRef;
        /**
         * Guards nativeDestroy so the native factory is released at most once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * The atomic getAndSet lets only the first caller, whether an explicit call or finalize,
         * reach nativeDestroy; any later call sees true and returns.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Fallback release at garbage collection for a proxy that was never destroyed explicitly.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Returns the PermissionsViewModelIntf that native code produces for this flag.
         */
        @Override
        public PermissionsViewModelIntf createSystemAlertPermissionVM(boolean isOnboarding) {
            return native_createSystemAlertPermissionVM(this.nativeRef, isOnboarding);
        }
        private native PermissionsViewModelIntf native_createSystemAlertPermissionVM(long _nativeRef, boolean isOnboarding);

        @Override
        public PermissionsViewModelIntf createCallerIdPermissionVM(boolean isOnboarding) {
            return native_createCallerIdPermissionVM(this.nativeRef, isOnboarding);
        }
        private native PermissionsViewModelIntf native_createCallerIdPermissionVM(long _nativeRef, boolean isOnboarding);

        @Override
        public PermissionsViewModelIntf createCallingPermissionsVM(boolean isOnboarding) {
            return native_createCallingPermissionsVM(this.nativeRef, isOnboarding);
        }
        private native PermissionsViewModelIntf native_createCallingPermissionsVM(long _nativeRef, boolean isOnboarding);

        @Override
        public PermissionsViewModelIntf createContactsPermissionsVM(boolean isOnboarding) {
            return native_createContactsPermissionsVM(this.nativeRef, isOnboarding);
        }
        private native PermissionsViewModelIntf native_createContactsPermissionsVM(long _nativeRef, boolean isOnboarding);

        @Override
        public PermissionsViewModelIntf createSmartNotificationsPermissionsVM(boolean isOnboarding) {
            return native_createSmartNotificationsPermissionsVM(this.nativeRef, isOnboarding);
        }
        private native PermissionsViewModelIntf native_createSmartNotificationsPermissionsVM(long _nativeRef, boolean isOnboarding);

        @Override
        public PermissionsViewModelIntf createMediaInfoPermissionsVM(boolean isOnboarding) {
            return native_createMediaInfoPermissionsVM(this.nativeRef, isOnboarding);
        }
        private native PermissionsViewModelIntf native_createMediaInfoPermissionsVM(long _nativeRef, boolean isOnboarding);

        @Override
        public PermissionsViewModelIntf createMotionActivityPermissionsVM() {
            return native_createMotionActivityPermissionsVM(this.nativeRef);
        }
        private native PermissionsViewModelIntf native_createMotionActivityPermissionsVM(long _nativeRef);

        public static native PermissionsViewModelFactoryIntf getSingleton();
    }
}
