/*
 * A login view model backed by native code. The UI reports the login button press and later passes
 * the resulting authorization code and redirect URI back through loginComplete. The delegate given
 * to setDelegate goes to native code, and removeDelegate clears it there. As with the other
 * proxies, every call forwards the native handle, and the native object is freed once, by explicit
 * destroy or by finalization.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class LoginWithAmazonViewModelIntf {
    public abstract void loginButtonPressed();

    /**
     * Both strings go to native code unchanged; this layer does no null or empty checks.
     */
    public abstract void loginComplete(String authCode, String redirectUri);

    public abstract void setDelegate(LoginWithAmazonViewModelDelegateIntf delegate);

    public abstract void removeDelegate();

    public abstract LoginWithAmazonViewState getViewState();

    public static LoginWithAmazonViewModelIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends LoginWithAmazonViewModelIntf
    {
        private final long nativeRef;
        /**
         * The first destroy sets this flag atomically, so finalization afterwards does not free
         * the native object twice.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused here, so the forwarding methods below need no check of
            // their own.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        @Override
        protected void finalize() throws Throwable {
            // Frees the native object if no explicit destroy has already done so, then runs the
            // superclass finalizer.
            this._djinni_private_destroy();
            super.finalize();
        }

        public void _djinni_private_destroy() {
            // getAndSet makes the check and the update one atomic step, so concurrent destroy and
            // finalize calls still free the object once.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        private native void nativeDestroy(long nativeRef);

        @Override
        public void loginButtonPressed() {
            native_loginButtonPressed(this.nativeRef);
        }
        private native void native_loginButtonPressed(long _nativeRef);

        @Override
        public void loginComplete(String authCode, String redirectUri) {
            native_loginComplete(this.nativeRef, authCode, redirectUri);
        }
        private native void native_loginComplete(long _nativeRef, String authCode, String redirectUri);

        @Override
        public void setDelegate(LoginWithAmazonViewModelDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, LoginWithAmazonViewModelDelegateIntf delegate);

        @Override
        public void removeDelegate() {
            native_removeDelegate(this.nativeRef);
        }
        private native void native_removeDelegate(long _nativeRef);

        @Override
        public LoginWithAmazonViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native LoginWithAmazonViewState native_getViewState(long _nativeRef);

        /**
         * Supplies the instance that create() returns; construction happens on the native side.
         */
        public static native LoginWithAmazonViewModelIntf create();
    }
}
