/*
 * create asks native code for an instance and gets back a proxy holding that object's handle. Each
 * instance method forwards its arguments, with the handle, to a same-named native method and
 * returns the native result unchanged. A Java OnboardingDelegateIntf is registered through
 * setDelegate, and progress is reported through stateCompleted and returnedToPreviousState. The
 * proxy releases its native object at most once, either on an explicit destroy call or when the
 * collector finalizes it.
 */
package com.garmin.android.apps.app;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Native onboarding manager; it decides the next onboarding state and tells its delegate.
 */
@Keep
public abstract class OnboardingManagerIntf {
    public abstract void setDelegate(OnboardingDelegateIntf delegate);

    public abstract void stateCompleted(OnboardingState state);

    public abstract void returnedToPreviousState();

    /**
     * The identifier strings come from native code on every call and are not stored on the Java
     * side.
     */
    public abstract String getDeviceId();

    public abstract String getSsoLoginCredentialId();

    /**
     * Every call goes to native code, which decides the instance returned; nothing is cached in
     * Java.
     */
    public static OnboardingManagerIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends OnboardingManagerIntf {
        /**
         * Non-zero handle, passed as the first argument to every native_ method.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * Only the first caller, whether an explicit call or finalize, frees the native object. A
         * later call finds the flag already set and does nothing.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setDelegate(OnboardingDelegateIntf delegate) {
            // The delegate goes to native code, and no Java field here keeps it.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, OnboardingDelegateIntf delegate);

        @Override
        public void stateCompleted(OnboardingState state) {
            native_stateCompleted(this.nativeRef, state);
        }
        private native void native_stateCompleted(long _nativeRef, OnboardingState state);

        @Override
        public void returnedToPreviousState() {
            native_returnedToPreviousState(this.nativeRef);
        }
        private native void native_returnedToPreviousState(long _nativeRef);

        @Override
        public String getDeviceId() {
            return native_getDeviceId(this.nativeRef);
        }
        private native String native_getDeviceId(long _nativeRef);

        @Override
        public String getSsoLoginCredentialId() {
            return native_getSsoLoginCredentialId(this.nativeRef);
        }
        private native String native_getSsoLoginCredentialId(long _nativeRef);

        public static native OnboardingManagerIntf create();
    }
}
