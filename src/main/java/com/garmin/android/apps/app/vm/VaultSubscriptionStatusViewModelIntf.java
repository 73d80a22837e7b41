/*
 * A view model for a vault subscription status page, where every operation runs in native code
 * reached through JNI methods. getSingleton asks native code for the instance, which is the nested
 * CppProxy. CppProxy holds a handle to the native object and passes it to a matching native method
 * for each abstract method. Callers read the view state and nine command objects, and attach or
 * detach a callback with setDelegate and clearDelegate. The native object is released exactly
 * once, either by an explicit destroy call or when the proxy is finalized.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class VaultSubscriptionStatusViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void clearDelegate();

    public abstract void deactivate();

    public abstract VMCommandIntf getBackPressedCommand();

    public abstract VMCommandIntf getChooseDeviceCommand();

    public abstract VMCommandIntf getCustomerSupportCommand();

    public abstract VMCommandIntf getLoginCommand();

    public abstract VMCommandIntf getMaybeLaterCommand();

    public abstract VMCommandIntf getPrivacyPolicyCommand();

    public abstract VMCommandIntf getRetryCommand();

    public abstract String getSsoLoginCredentialId();

    public abstract VMCommandIntf getVaultAccessCommand();

    public abstract VMCommandIntf getViewPlansCommand();

    public abstract VaultSubscriptionStatusViewState getViewState();

    public abstract void setDelegate(VaultSubscriptionStatusDelegateIntf delegate);

    @Keep
    private static final class CppProxy extends VaultSubscriptionStatusViewModelIntf {

        /**
         * Guards the release of the native object so it happens at most once, even if the explicit
         * destroy and finalize both run, or run on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Handle of the native peer that every forwarded call passes along; the constructor
         * guarantees it is never zero.
         */
        private final long nativeRef;

        /**
         * Frees the native peer; this class calls it only from _djinni_private_destroy.
         */
        private native void nativeDestroy(long nativeRef);

        private native void native_activate(long nativeRef);

        private native void native_cleanup(long nativeRef);

        private native void native_clearDelegate(long nativeRef);

        private native void native_deactivate(long nativeRef);

        private native VMCommandIntf native_getBackPressedCommand(long nativeRef);

        private native VMCommandIntf native_getChooseDeviceCommand(long nativeRef);

        private native VMCommandIntf native_getCustomerSupportCommand(long nativeRef);

        private native VMCommandIntf native_getLoginCommand(long nativeRef);

        private native VMCommandIntf native_getMaybeLaterCommand(long nativeRef);

        private native VMCommandIntf native_getPrivacyPolicyCommand(long nativeRef);

        private native VMCommandIntf native_getRetryCommand(long nativeRef);

        private native String native_getSsoLoginCredentialId(long nativeRef);

        private native VMCommandIntf native_getVaultAccessCommand(long nativeRef);

        private native VMCommandIntf native_getViewPlansCommand(long nativeRef);

        private native VaultSubscriptionStatusViewState native_getViewState(long nativeRef);

        /**
         * Hands the delegate object to the native side; clearDelegate is the matching call that
         * removes it.
         */
        private native void native_setDelegate(long nativeRef, VaultSubscriptionStatusDelegateIntf delegate);

        /**
         * getAndSet(true) returns the previous value, so only the first caller sees false and
         * frees the native peer; later calls do nothing.
         */
        public final void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public final void activate() {
            native_activate(this.nativeRef);
        }

        @Override
        public final void cleanup() {
            native_cleanup(this.nativeRef);
        }

        @Override
        public final void clearDelegate() {
            native_clearDelegate(this.nativeRef);
        }

        @Override
        public final void deactivate() {
            native_deactivate(this.nativeRef);
        }

        /**
         * Release path used by garbage collection: frees the native peer if no explicit destroy
         * has already done so, then runs Object's finalizer.
         */
        @Override
        protected final void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public final VMCommandIntf getBackPressedCommand() {
            return native_getBackPressedCommand(this.nativeRef);
        }

        @Override
        public final VMCommandIntf getChooseDeviceCommand() {
            return native_getChooseDeviceCommand(this.nativeRef);
        }

        @Override
        public final VMCommandIntf getCustomerSupportCommand() {
            return native_getCustomerSupportCommand(this.nativeRef);
        }

        @Override
        public final VMCommandIntf getLoginCommand() {
            return native_getLoginCommand(this.nativeRef);
        }

        @Override
        public final VMCommandIntf getMaybeLaterCommand() {
            return native_getMaybeLaterCommand(this.nativeRef);
        }

        @Override
        public final VMCommandIntf getPrivacyPolicyCommand() {
            return native_getPrivacyPolicyCommand(this.nativeRef);
        }

        @Override
        public final VMCommandIntf getRetryCommand() {
            return native_getRetryCommand(this.nativeRef);
        }

        @Override
        public final String getSsoLoginCredentialId() {
            return native_getSsoLoginCredentialId(this.nativeRef);
        }

        @Override
        public final VMCommandIntf getVaultAccessCommand() {
            return native_getVaultAccessCommand(this.nativeRef);
        }

        @Override
        public final VMCommandIntf getViewPlansCommand() {
            return native_getViewPlansCommand(this.nativeRef);
        }

        @Override
        public final VaultSubscriptionStatusViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }

        @Override
        public final void setDelegate(VaultSubscriptionStatusDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }

        /**
         * A zero handle throws RuntimeException, so a proxy never exists around a missing native
         * object.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef != 0) {
                this.nativeRef = nativeRef;
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        /**
         * Native factory that supplies the shared view model instance.
         */
        public static native VaultSubscriptionStatusViewModelIntf getSingleton();
    }

    /**
     * Public entry point; it only forwards to the proxy's native factory.
     */
    public static VaultSubscriptionStatusViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }
}
