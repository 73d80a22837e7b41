/*
 * Exposes a login onboarding view model, reached through getSingleton, whose abstract methods are
 * all implemented by the private CppProxy by forwarding over JNI with a stored native handle.
 * Callers register a delegate with setDelegate and read an OnboardingAmazonLoginViewState from
 * getViewState. They report the two button presses and the finished login, with its auth code and
 * redirect URI, through loginButtonPressed, skipButtonPressed and loginComplete. CppProxy releases
 * its native object at most once, either when _djinni_private_destroy is called or when the proxy
 * is finalized.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class OnboardingAmazonLoginViewModelIntf {
    public abstract void setDelegate(OnboardingAmazonLoginDelegateIntf loginDelegate);

    public abstract OnboardingAmazonLoginViewState getViewState();

    public abstract void loginButtonPressed();

    public abstract void skipButtonPressed();

    public abstract void loginComplete(String authCode, String redirectUri);

    /**
     * Returns whatever the native getSingleton yields; the Java side caches nothing, so whether
     * callers share one instance is decided natively.
     */
    public static OnboardingAmazonLoginViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends OnboardingAmazonLoginViewModelIntf {
        /**
         * Native handle passed as the first argument of each native_ method and to nativeDestroy;
         * it is fixed for the proxy's lifetime.
         */
        private final long nativeRef;
        /**
         * Guards nativeDestroy so it is reached at most once, even if an explicit destroy and
         * finalize race.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused with a RuntimeException, so every proxy that exists holds a
            // nonzero nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the previous flag, so a second call, for example from finalize
            // after an explicit destroy, reads true and skips nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native object when the proxy is collected without an explicit destroy; the
         * flag keeps this from releasing twice.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setDelegate(OnboardingAmazonLoginDelegateIntf loginDelegate) {
            // Forwarding methods pass nativeRef without consulting the destroyed flag, so callers
            // must stop using the proxy once it has been destroyed.
            native_setDelegate(this.nativeRef, loginDelegate);
        }
        private native void native_setDelegate(long _nativeRef, OnboardingAmazonLoginDelegateIntf loginDelegate);

        @Override
        public OnboardingAmazonLoginViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native OnboardingAmazonLoginViewState native_getViewState(long _nativeRef);

        @Override
        public void loginButtonPressed() {
            native_loginButtonPressed(this.nativeRef);
        }
        private native void native_loginButtonPressed(long _nativeRef);

        @Override
        public void skipButtonPressed() {
            native_skipButtonPressed(this.nativeRef);
        }
        private native void native_skipButtonPressed(long _nativeRef);

        @Override
        public void loginComplete(String authCode, String redirectUri) {
            // Both strings go to native code unchanged; no null or empty check is made on the Java
            // side.
            native_loginComplete(this.nativeRef, authCode, redirectUri);
        }
        private native void native_loginComplete(long _nativeRef, String authCode, String redirectUri);

        /**
         * Declared native; because the constructor is private, a CppProxy can only come from
         * native code, not from Java callers.
         */
        public static native OnboardingAmazonLoginViewModelIntf getSingleton();
    }
}
