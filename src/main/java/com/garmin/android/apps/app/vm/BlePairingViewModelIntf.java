/*
 * Wraps a native view model for Bluetooth LE pairing. It exposes lifecycle calls, commands for the
 * settings, help, action and cancel buttons, the pairing view state, a device type that can be
 * read and set, the device name, and a delegate slot. getSingleton returns the instance from
 * native code. The private proxy forwards every call with its stored handle, so Java keeps no copy
 * of any value and enforces no call order.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class BlePairingViewModelIntf {
    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanup();

    public abstract VMCommandIntf getSettingsButtonClickedCommand();

    public abstract VMCommandIntf getHelpButtonClickedCommand();

    public abstract VMCommandIntf getActionButtonClickedCommand();

    public abstract VMCommandIntf getCancelCommand();

    public abstract BlePairingViewState getPairingViewState();

    public abstract DeviceSelectionType getPairingDeviceType();

    public abstract void setDeviceType(DeviceSelectionType type);

    public abstract String getPairingDeviceName();

    public abstract void setDelegate(BlePairingDelegateIntf delegate);

    public abstract void clearDelegate();

    public static BlePairingViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy
    extends BlePairingViewModelIntf {
        private final long nativeRef;
        /**
         * Guards the handle release: only the caller that flips this from false to true runs
         * nativeDestroy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef_) {
            // The handle must be nonzero; a handle of 0 would be sent to every native method
            // below.
            if (nativeRef_ == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef_;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // With destroy called twice, getAndSet returns false the first time, which frees the
            // handle, and true the second time, which skips it.
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Invoked by the garbage collector so the native side is released even if destroy was
         * never called explicitly.
         */
        protected void finalize() throws Throwable {
            this._djinni_private_destroy();
            super.finalize();
        }

        public static native BlePairingViewModelIntf getSingleton();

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
        public BlePairingViewState getPairingViewState() {
            return this.native_getPairingViewState(this.nativeRef);
        }

        private native BlePairingViewState native_getPairingViewState(long nativeRef);

        @Override
        public DeviceSelectionType getPairingDeviceType() {
            return this.native_getPairingDeviceType(this.nativeRef);
        }

        private native DeviceSelectionType native_getPairingDeviceType(long nativeRef);

        @Override
        public void setDeviceType(DeviceSelectionType type) {
            this.native_setDeviceType(this.nativeRef, type);
        }

        private native void native_setDeviceType(long nativeRef, DeviceSelectionType type);

        @Override
        public String getPairingDeviceName() {
            return this.native_getPairingDeviceName(this.nativeRef);
        }

        private native String native_getPairingDeviceName(long nativeRef);

        @Override
        public void setDelegate(BlePairingDelegateIntf delegate) {
            this.native_setDelegate(this.nativeRef, delegate);
        }

        private native void native_setDelegate(long nativeRef, BlePairingDelegateIntf delegate);

        @Override
        public void clearDelegate() {
            this.native_clearDelegate(this.nativeRef);
        }

        private native void native_clearDelegate(long nativeRef);
    }
}
