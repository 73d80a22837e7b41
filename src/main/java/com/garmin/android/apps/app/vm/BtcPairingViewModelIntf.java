/*
 * Wraps a native view model for Bluetooth Classic pairing. It exposes lifecycle calls, commands
 * for the settings, help, action and cancel buttons, the pairing view state, a delegate slot, and
 * a back-press hook. getSingleton obtains the instance from native code. Each proxy method
 * forwards to native code with the stored handle and adds no logic of its own, so every result
 * comes unchanged from the native side.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class BtcPairingViewModelIntf {
    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanup();

    public abstract VMCommandIntf getSettingsButtonClickedCommand();

    public abstract VMCommandIntf getHelpButtonClickedCommand();

    public abstract VMCommandIntf getActionButtonClickedCommand();

    public abstract VMCommandIntf getCancelCommand();

    public abstract BtcPairingViewState getPairingViewState();

    public abstract void setDelegate(BtcPairingDelegateIntf delegate);

    public abstract void clearDelegate();

    public abstract boolean onBackPressed();

    public static BtcPairingViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy
    extends BtcPairingViewModelIntf {
        private final long nativeRef;
        /**
         * Set on the first destroy; guarantees the native object is released once, even if destroy
         * runs from finalize and from an explicit call.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef_) {
            // A zero handle is rejected at construction, before any native method could receive
            // it.
            if (nativeRef_ == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef_;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet makes the check and the update one atomic step. Two threads calling at
            // once cannot both see false, so nativeDestroy cannot run twice.
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Releases the native handle when the proxy is garbage collected, in case destroy was
         * never called.
         */
        protected void finalize() throws Throwable {
            this._djinni_private_destroy();
            super.finalize();
        }

        public static native BtcPairingViewModelIntf getSingleton();

        @Override
        public void activate() {
            this.native_activate(this.nativeRef);
        }

        private native void native_activate(long nativeRef);

        @Override
        public void deactivate() {
            this.native_deactivate(this.nativeRef);
        }

        private native void native_deactivate(long nativeRef);

        @Override
        public void cleanup() {
            this.native_cleanup(this.nativeRef);
        }

        private native void native_cleanup(long nativeRef);

        @Override
        public VMCommandIntf getSettingsButtonClickedCommand() {
            return this.native_getSettingsButtonClickedCommand(this.nativeRef);
        }

        private native VMCommandIntf native_getSettingsButtonClickedCommand(long nativeRef);

        @Override
        public VMCommandIntf getHelpButtonClickedCommand() {
            return this.native_getHelpButtonClickedCommand(this.nativeRef);
        }

        private native VMCommandIntf native_getHelpButtonClickedCommand(long nativeRef);

        @Override
        public VMCommandIntf getActionButtonClickedCommand() {
            return this.native_getActionButtonClickedCommand(this.nativeRef);
        }

        private native VMCommandIntf native_getActionButtonClickedCommand(long nativeRef);

        @Override
        public VMCommandIntf getCancelCommand() {
            return this.native_getCancelCommand(this.nativeRef);
        }

        private native VMCommandIntf native_getCancelCommand(long nativeRef);

        @Override
        public BtcPairingViewState getPairingViewState() {
            return this.native_getPairingViewState(this.nativeRef);
        }

        private native BtcPairingViewState native_getPairingViewState(long nativeRef);

        @Override
        public void setDelegate(BtcPairingDelegateIntf delegate) {
            this.native_setDelegate(this.nativeRef, delegate);
        }

        private native void native_setDelegate(long nativeRef, BtcPairingDelegateIntf delegate);

        @Override
        public void clearDelegate() {
            this.native_clearDelegate(this.nativeRef);
        }

        private native void native_clearDelegate(long nativeRef);

        @Override
        public boolean onBackPressed() {
            return this.native_onBackPressed(this.nativeRef);
        }

        private native boolean native_onBackPressed(long nativeRef);
    }
}
