/*
 * A device registration view model backed by native code, reached through a proxy that create()
 * obtains natively. Callers attach a delegate of the in-progress callback type, request
 * registration, and read two view-state snapshots. activate, deactivate and cleanup pass lifecycle
 * steps on to native code. Each call hands the proxy's native handle to a matching native method,
 * and the handle is released once, by explicit destroy or by finalization.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DeviceRegistrationViewModelIntf {
    public abstract void setDelegate(DeviceRegistrationDelegateIntf delegate);

    /**
     * Detaches the delegate on the native side. The Java proxy keeps no delegate reference of its
     * own.
     */
    public abstract void removeDelegate();

    public abstract void requestRegistration();

    public abstract AlexaDisclaimerViewState getAlexaDisclaimerViewState();

    public abstract RegistrationViewState getRegistrationViewState();

    public abstract void activate();

    public abstract void deactivate();

    /**
     * Forwarded as an ordinary native call. On the Java side it leaves nativeRef and the destroyed
     * flag untouched, so the native object is still released later by destroy or finalization.
     */
    public abstract void cleanup();

    public static DeviceRegistrationViewModelIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends DeviceRegistrationViewModelIntf
    {
        private final long nativeRef;
        /**
         * Flipped by the first destroy, so a second explicit call or a later finalization skips
         * nativeDestroy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected up front, so the forwarding methods can use nativeRef
            // without a check.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        @Override
        protected void finalize() throws Throwable {
            // Destroy runs before the superclass finalizer, so proxies never destroyed explicitly
            // still free their native object.
            this._djinni_private_destroy();
            super.finalize();
        }

        /**
         * Public, so an owner can free the native object early. Only nativeDestroy is gated by the
         * flag; the forwarding methods do not check it.
         */
        public void _djinni_private_destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        private native void nativeDestroy(long nativeRef);

        @Override
        public void setDelegate(DeviceRegistrationDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, DeviceRegistrationDelegateIntf delegate);

        @Override
        public void removeDelegate() {
            native_removeDelegate(this.nativeRef);
        }
        private native void native_removeDelegate(long _nativeRef);

        @Override
        public void requestRegistration() {
            native_requestRegistration(this.nativeRef);
        }
        private native void native_requestRegistration(long _nativeRef);

        @Override
        public AlexaDisclaimerViewState getAlexaDisclaimerViewState() {
            return native_getAlexaDisclaimerViewState(this.nativeRef);
        }
        private native AlexaDisclaimerViewState native_getAlexaDisclaimerViewState(long _nativeRef);

        @Override
        public RegistrationViewState getRegistrationViewState() {
            return native_getRegistrationViewState(this.nativeRef);
        }
        private native RegistrationViewState native_getRegistrationViewState(long _nativeRef);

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

        /**
         * Native factory that create() above delegates to; the returned object arrives already
         * wrapping its handle.
         */
        public static native DeviceRegistrationViewModelIntf create();
    }
}
