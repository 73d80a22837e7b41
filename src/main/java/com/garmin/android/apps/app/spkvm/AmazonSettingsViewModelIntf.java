/*
 * Exposes a native login settings view model to Java through an abstract API and a private proxy.
 * getSingleton() obtains the proxy from native code. Callers activate it with a string, attach or
 * clear a delegate, report a finished login with loginComplete, and read the login and
 * things-to-try view states plus the log-in, log-out and skip commands. Every proxy method passes
 * the stored native handle and its arguments straight to a native method, and nativeDestroy runs
 * at most once, on explicit destroy or finalization.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AmazonSettingsViewModelIntf {
    /**
     * Unlike activate on the other view models shown, this one takes a string, which the proxy
     * passes to native code unchanged.
     */
    public abstract void activate(@NonNull String value);

    public abstract void cleanup();

    /**
     * Counterpart to setDelegate; both go straight to native code, so any record of the delegate
     * is kept there.
     */
    public abstract void clearDelegate();

    public abstract void deactivate();

    @NonNull
    public abstract VMCommandIntf getLogInCommand();

    @NonNull
    public abstract VMCommandIntf getLogOutCommand();

    @NonNull
    public abstract AmazonLoginViewState getLoginViewState();

    @NonNull
    public abstract VMCommandIntf getSkipCommand();

    @NonNull
    public abstract AlexaThingsToTryViewState getThingsToTryViewState();

    /**
     * Both strings reach native code in the order given, so swapping the arguments changes what
     * native code receives.
     */
    public abstract void loginComplete(@NonNull String firstValue, @NonNull String secondValue);

    public abstract void setDelegate(@NonNull AmazonSettingsDelegateIntf delegate);

    @NonNull
    public static AmazonSettingsViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends AmazonSettingsViewModelIntf {
        /**
         * Guards nativeDestroy so it runs at most once across explicit destroy calls, finalization
         * and concurrent threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void activate(String value) {
            native_activate(this.nativeRef, value);
        }

        @Override
        public void cleanup() {
            native_cleanup(this.nativeRef);
        }

        @Override
        public void clearDelegate() {
            native_clearDelegate(this.nativeRef);
        }

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public VMCommandIntf getLogInCommand() {
            return native_getLogInCommand(this.nativeRef);
        }

        @Override
        public VMCommandIntf getLogOutCommand() {
            return native_getLogOutCommand(this.nativeRef);
        }

        @Override
        public AmazonLoginViewState getLoginViewState() {
            return native_getLoginViewState(this.nativeRef);
        }

        @Override
        public VMCommandIntf getSkipCommand() {
            return native_getSkipCommand(this.nativeRef);
        }

        @Override
        public AlexaThingsToTryViewState getThingsToTryViewState() {
            return native_getThingsToTryViewState(this.nativeRef);
        }

        @Override
        public void loginComplete(String firstValue, String secondValue) {
            native_loginComplete(this.nativeRef, firstValue, secondValue);
        }

        @Override
        public void setDelegate(AmazonSettingsDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }

        private CppProxy(long nativeRef) {
            // A zero handle is refused with a RuntimeException, so no proxy is ever built around a
            // zero reference.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_activate(long nativeRef, String value);

        private native void native_cleanup(long nativeRef);

        private native void native_clearDelegate(long nativeRef);

        private native void native_deactivate(long nativeRef);

        private native VMCommandIntf native_getLogInCommand(long nativeRef);

        private native VMCommandIntf native_getLogOutCommand(long nativeRef);

        private native AmazonLoginViewState native_getLoginViewState(long nativeRef);

        private native VMCommandIntf native_getSkipCommand(long nativeRef);

        private native AlexaThingsToTryViewState native_getThingsToTryViewState(long nativeRef);

        private native void native_loginComplete(long nativeRef, String firstValue, String secondValue);

        private native void native_setDelegate(long nativeRef, AmazonSettingsDelegateIntf delegate);

        public static native AmazonSettingsViewModelIntf getSingleton();
    }
}
