/*
 * A pairing view model whose work happens in native code, reached through a private proxy that
 * create() obtains from the native side. Each public call on the proxy passes its native handle,
 * plus any arguments, to a matching native method, so all state lives behind that handle. The
 * native object is released at most once, either by an explicit destroy call or when the proxy is
 * finalized.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class BtcPairingViewModelIntf {

    public abstract void setDelegate(BtcPairingViewModelDelegateIntf delegate);
    public abstract BtcPairingViewState getViewState();
    public abstract void onCancelClicked();
    public abstract void onHelpClicked();
    public abstract void onErrorDetected();
    public abstract void onDiscoveryFailedToStart();

    /**
     * Returns whatever the static native create supplies; no Java code calls the private proxy
     * constructor.
     */
    public static BtcPairingViewModelIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends BtcPairingViewModelIntf
    {
        private final long nativeRef;
        /**
         * Set by the first destroy, so nativeDestroy runs only once even if an explicit destroy
         * and finalization both happen, or race on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected here, so every forwarding method below can pass nativeRef
            // without checking it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        @Override
        protected void finalize() throws Throwable {
            // Releases the native object for proxies that were never destroyed explicitly; after
            // an earlier destroy this call does nothing.
            this._djinni_private_destroy();
            super.finalize();
        }

        public void _djinni_private_destroy() {
            // getAndSet returns the old value and sets true in one step, so only the first caller
            // sees false and reaches nativeDestroy.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        private native void nativeDestroy(long nativeRef);

        @Override
        public void setDelegate(BtcPairingViewModelDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, BtcPairingViewModelDelegateIntf delegate);

        @Override
        public BtcPairingViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native BtcPairingViewState native_getViewState(long _nativeRef);

        @Override
        public void onCancelClicked() {
            native_onCancelClicked(this.nativeRef);
        }
        private native void native_onCancelClicked(long _nativeRef);

        @Override
        public void onHelpClicked() {
            native_onHelpClicked(this.nativeRef);
        }
        private native void native_onHelpClicked(long _nativeRef);

        @Override
        public void onErrorDetected() {
            native_onErrorDetected(this.nativeRef);
        }
        private native void native_onErrorDetected(long _nativeRef);

        @Override
        public void onDiscoveryFailedToStart() {
            native_onDiscoveryFailedToStart(this.nativeRef);
        }
        private native void native_onDiscoveryFailedToStart(long _nativeRef);

        public static native BtcPairingViewModelIntf create();
    }
}
