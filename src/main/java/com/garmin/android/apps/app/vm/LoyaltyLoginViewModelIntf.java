/*
 * Lets Java drive a login flow whose logic lives in native code. create builds a proxy from a
 * LoyaltyLoginViewModelConfig, and setDelegate registers the callbacks for the native side. The
 * Java side then reports each outcome through redirectReceived, credentialsReceived, loginFailed
 * or userClosedLogin. The UI reads getViewState and binds getLoginLogoutCommand to its button.
 * Every call passes through the private CppProxy, which holds the native handle and frees it once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared loyalty login model. The Java side reports the OAuth steps; credentials are keyed by the
 * token keys of LoyaltyServiceConstants.
 */
@Keep
public abstract class LoyaltyLoginViewModelIntf {
    /**
     * Java does no checking of keys or values before the map is handed to native code.
     */
    public abstract void credentialsReceived(HashMap<String, String> credentials);

    public abstract VMCommandIntf getLoginLogoutCommand();

    public abstract LoyaltyLoginViewState getViewState();

    public abstract void loginFailed();

    public abstract void redirectReceived();

    public abstract void setDelegate(LoyaltyLoginViewModelDelegateIntf delegate);

    public abstract void userClosedLogin();

    /**
     * Unlike the getSingleton factories elsewhere in this package, this one takes a config and
     * hands it to the native create, which returns the proxy.
     */
    public static LoyaltyLoginViewModelIntf create(LoyaltyLoginViewModelConfig config) {
        return CppProxy.create(config);
    }

    @Keep
    private static final class CppProxy extends LoyaltyLoginViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * No Java code calls this private constructor. A zero handle would mean there is no native
         * object, so it fails fast with a RuntimeException.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * At most one nativeDestroy runs per proxy: getAndSet returns false to the first caller
         * only, so a later explicit call or the finalizer does nothing.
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
        public void credentialsReceived(HashMap<String, String> credentials) {
            native_credentialsReceived(this.nativeRef, credentials);
        }
        private native void native_credentialsReceived(long _nativeRef, HashMap<String, String> credentials);

        @Override
        public VMCommandIntf getLoginLogoutCommand() {
            return native_getLoginLogoutCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getLoginLogoutCommand(long _nativeRef);

        @Override
        public LoyaltyLoginViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native LoyaltyLoginViewState native_getViewState(long _nativeRef);

        @Override
        public void loginFailed() {
            native_loginFailed(this.nativeRef);
        }
        private native void native_loginFailed(long _nativeRef);

        @Override
        public void redirectReceived() {
            native_redirectReceived(this.nativeRef);
        }
        private native void native_redirectReceived(long _nativeRef);

        @Override
        public void setDelegate(LoyaltyLoginViewModelDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, LoyaltyLoginViewModelDelegateIntf delegate);

        @Override
        public void userClosedLogin() {
            native_userClosedLogin(this.nativeRef);
        }
        private native void native_userClosedLogin(long _nativeRef);

        public static native LoyaltyLoginViewModelIntf create(LoyaltyLoginViewModelConfig config);
    }
}
