/*
 * Presents a native login view model to Java through an abstract API, whose implementation here,
 * CppProxy, forwards each call with its native handle over JNI. An instance comes from create, or
 * from getSingleton for a shared one. Its methods cover initialization with a credential id and
 * two flags, activation, deactivation and cleanup. User actions such as signing in, creating an
 * account or cancelling, and web-view events such as loaded URLs, failed requests, progress and
 * login errors, are reported in through plain methods. Three kinds of observer can be added and
 * removed to hear back, and the environment can be read and set.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class LoginWithGarminViewModelIntf {
    /**
     * All three values go straight to native code, and nothing on the Java side checks the id for
     * null or empty.
     */
    public abstract void init(String ssoLoginCredentialId, boolean includeNavBar, boolean attemptAutoLogin);

    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanup();

    public abstract LoginWithGarminViewState getViewState();

    /**
     * The Java side keeps no observer list. Both add and remove hand the object to native code,
     * which decides how duplicates and removals are matched.
     */
    public abstract void addLwgObserver(LoginWithGarminObserverIntf observer);

    public abstract void removeLwgObserver(LoginWithGarminObserverIntf observer);

    public abstract void addSsoObserver(SsoObserverIntf observer);

    public abstract void removeSsoObserver(SsoObserverIntf observer);

    public abstract void addWebViewErrorObserver(WebViewErrorObserverIntf observer);

    public abstract void removeWebViewErrorObserver(WebViewErrorObserverIntf observer);

    public abstract void signIn();

    public abstract void createAccount();

    public abstract void cancelSso();

    public abstract void stopLogin();

    /**
     * Lets the caller feed web-view events into the native model: the loaded URL string, a request
     * failure, a progress value and a login error, each passed through unchanged.
     */
    public abstract void urlLoaded(String url);

    public abstract void urlRequestFailed();

    public abstract void progressChanged(int progress);

    public abstract void loginErrorReceived(GarminSsoLoginError error);

    public abstract Environment getEnvironment();

    public abstract void setEnvironment(Environment environment);

    /**
     * Each call asks native code for a new proxy, and no caching happens in Java.
     */
    public static LoginWithGarminViewModelIntf create() {
        return CppProxy.create();
    }

    /**
     * Java adds no caching of its own, so every call goes through to native code for the shared
     * instance.
     */
    public static LoginWithGarminViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends LoginWithGarminViewModelIntf {
        /**
         * Opaque, non-zero native handle. It is final and is passed first to every native call.
         */
        private final long nativeRef;
        /**
         * Ensures nativeDestroy runs at most once, even when an explicit destroy and the finalizer
         * both run.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejects a zero handle with a RuntimeException, so no proxy exists without a native
            // object behind it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Only the caller that flips the flag from false to true releases the native object,
            // and repeat or concurrent calls do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * On finalization, this releases the native object if no explicit destroy has done so,
         * then finalizes the superclass.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void init(String ssoLoginCredentialId, boolean includeNavBar, boolean attemptAutoLogin) {
            // Every instance method from here on follows the same pattern: it adds nativeRef and
            // delegates to the native method of the same name, keeping no state in Java.
            native_init(this.nativeRef, ssoLoginCredentialId, includeNavBar, attemptAutoLogin);
        }
        private native void native_init(long _nativeRef, String ssoLoginCredentialId, boolean includeNavBar, boolean attemptAutoLogin);

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public void cleanup() {
            native_cleanup(this.nativeRef);
        }
        private native void native_cleanup(long _nativeRef);

        @Override
        public LoginWithGarminViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native LoginWithGarminViewState native_getViewState(long _nativeRef);

        @Override
        public void addLwgObserver(LoginWithGarminObserverIntf observer) {
            native_addLwgObserver(this.nativeRef, observer);
        }
        private native void native_addLwgObserver(long _nativeRef, LoginWithGarminObserverIntf observer);

        @Override
        public void removeLwgObserver(LoginWithGarminObserverIntf observer) {
            native_removeLwgObserver(this.nativeRef, observer);
        }
        private native void native_removeLwgObserver(long _nativeRef, LoginWithGarminObserverIntf observer);

        @Override
        public void addSsoObserver(SsoObserverIntf observer) {
            native_addSsoObserver(this.nativeRef, observer);
        }
        private native void native_addSsoObserver(long _nativeRef, SsoObserverIntf observer);

        @Override
        public void removeSsoObserver(SsoObserverIntf observer) {
            native_removeSsoObserver(this.nativeRef, observer);
        }
        private native void native_removeSsoObserver(long _nativeRef, SsoObserverIntf observer);

        @Override
        public void addWebViewErrorObserver(WebViewErrorObserverIntf observer) {
            native_addWebViewErrorObserver(this.nativeRef, observer);
        }
        private native void native_addWebViewErrorObserver(long _nativeRef, WebViewErrorObserverIntf observer);

        @Override
        public void removeWebViewErrorObserver(WebViewErrorObserverIntf observer) {
            native_removeWebViewErrorObserver(this.nativeRef, observer);
        }
        private native void native_removeWebViewErrorObserver(long _nativeRef, WebViewErrorObserverIntf observer);

        @Override
        public void signIn() {
            native_signIn(this.nativeRef);
        }
        private native void native_signIn(long _nativeRef);

        @Override
        public void createAccount() {
            native_createAccount(this.nativeRef);
        }
        private native void native_createAccount(long _nativeRef);

        @Override
        public void cancelSso() {
            native_cancelSso(this.nativeRef);
        }
        private native void native_cancelSso(long _nativeRef);

        @Override
        public void stopLogin() {
            native_stopLogin(this.nativeRef);
        }
        private native void native_stopLogin(long _nativeRef);

        @Override
        public void urlLoaded(String url) {
            native_urlLoaded(this.nativeRef, url);
        }
        private native void native_urlLoaded(long _nativeRef, String url);

        @Override
        public void urlRequestFailed() {
            native_urlRequestFailed(this.nativeRef);
        }
        private native void native_urlRequestFailed(long _nativeRef);

        @Override
        public void progressChanged(int progress) {
            // The progress value is a plain int passed on without any range check.
            native_progressChanged(this.nativeRef, progress);
        }
        private native void native_progressChanged(long _nativeRef, int progress);

        @Override
        public void loginErrorReceived(GarminSsoLoginError error) {
            // The error object is handed to native code as is, and no null check happens here.
            native_loginErrorReceived(this.nativeRef, error);
        }
        private native void native_loginErrorReceived(long _nativeRef, GarminSsoLoginError error);

        @Override
        public Environment getEnvironment() {
            // The environment is stored on the native side, so get and set always go through
            // native code, and Java holds no copy.
            return native_getEnvironment(this.nativeRef);
        }
        private native Environment native_getEnvironment(long _nativeRef);

        @Override
        public void setEnvironment(Environment environment) {
            native_setEnvironment(this.nativeRef, environment);
        }
        private native void native_setEnvironment(long _nativeRef, Environment environment);

        /**
         * Static native factories behind the outer create and getSingleton.
         */
        public static native LoginWithGarminViewModelIntf create();

        public static native LoginWithGarminViewModelIntf getSingleton();
    }
}
