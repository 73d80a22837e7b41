/*
 * Exposes a native registration view model to Java through an abstract API and a private proxy
 * that forwards every call, with a stored native handle, to a native method. create() obtains the
 * proxy from native code. Callers then drive it through activate, deactivate, cleanup,
 * requestRegistration and the delegate methods, and read the disclaimer and registration view
 * states from it. nativeDestroy runs at most once, either on an explicit destroy call or when the
 * proxy is finalized.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AmazonDeviceRegistrationViewModelIntf {
    public abstract void activate();

    public abstract void cleanup();

    public abstract void deactivate();

    @NonNull
    public static AmazonDeviceRegistrationViewModelIntf create() {
        // Construction happens in native code; the Java side only receives the proxy.
        return CppProxy.create();
    }

    @NonNull
    public abstract AlexaDisclaimerViewState getAlexaDisclaimerViewState();

    @NonNull
    public abstract AmazonDeviceRegistrationViewState getAmazonDeviceRegistrationViewState();

    public abstract void removeDelegate();

    public abstract void requestRegistration();

    /**
     * The delegate is handed to native code as is; removeDelegate is the call that detaches it.
     */
    public abstract void setDelegate(@NonNull AmazonDeviceRegistrationDelegateIntf delegate);

    @Keep
    private static final class CppProxy extends AmazonDeviceRegistrationViewModelIntf {
        /**
         * Flips to true on the first destroy, so nativeDestroy runs at most once, even if destroy
         * is called explicitly and again from finalize, or from two threads at once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        public void _djinni_private_destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // reaches nativeDestroy.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }

        @Override
        public void cleanup() {
            native_cleanup(this.nativeRef);
        }

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            // Runs when the garbage collector finalizes the proxy, and calls nativeDestroy only if
            // no explicit destroy already did.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public AlexaDisclaimerViewState getAlexaDisclaimerViewState() {
            return native_getAlexaDisclaimerViewState(this.nativeRef);
        }

        @Override
        public AmazonDeviceRegistrationViewState getAmazonDeviceRegistrationViewState() {
            return native_getAmazonDeviceRegistrationViewState(this.nativeRef);
        }

        @Override
        public void removeDelegate() {
            native_removeDelegate(this.nativeRef);
        }

        @Override
        public void requestRegistration() {
            native_requestRegistration(this.nativeRef);
        }

        @Override
        public void setDelegate(AmazonDeviceRegistrationDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_cleanup(long nativeRef);

        private native void native_activate(long nativeRef);

        private native void native_deactivate(long nativeRef);

        private native AlexaDisclaimerViewState native_getAlexaDisclaimerViewState(long nativeRef);

        private native AmazonDeviceRegistrationViewState native_getAmazonDeviceRegistrationViewState(long nativeRef);

        private native void native_removeDelegate(long nativeRef);

        private native void native_requestRegistration(long nativeRef);

        private native void native_setDelegate(long nativeRef, AmazonDeviceRegistrationDelegateIntf delegate);

        public static native AmazonDeviceRegistrationViewModelIntf create();
    }
}
