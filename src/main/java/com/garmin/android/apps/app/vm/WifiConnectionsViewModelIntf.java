/*
 * Java face of the Wi-Fi connection flow's view model, whose logic runs in native code. It exposes
 * lifecycle calls, two back-press handlers, observer registration, command objects for UI actions,
 * and four view-state snapshots: connecting, networks, password and finished. The private CppProxy
 * holds one native handle and forwards every call to a matching native method. getSingleton
 * returns the instance that native code supplies. Observers registered here implement
 * WifiConnectionsObserverIntf, and the Java side imposes no order of calls.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class WifiConnectionsViewModelIntf {
    public abstract void activate();

    public abstract VMCommandIntf getAddOtherNetworkButtonCommand();

    public abstract void cleanup();

    public abstract void deactivate();

    /**
     * Returns a command that takes a String argument, unlike the plain VMCommandIntf getters
     * beside it.
     */
    public abstract VMStringCommandIntf getNetworkSelectedCommand();

    public abstract void onBackPressed();

    public abstract VMCommandIntf getOtherNetworkCancelButtonCommand();

    public abstract VMStringCommandIntf getOtherNetworkNameChangedCommand();

    public abstract VMInt32CommandIntf getOtherNetworkSecurityTypeChangedCommand();

    public abstract VMStringCommandIntf getPasswordChangedCommand();

    public abstract VMCommandIntf getPrimaryButtonCommand();

    public abstract VMCommandIntf getPrimaryFailedButtonCommand();

    public abstract void registerObserver(WifiConnectionsObserverIntf connectionsObserver);

    public abstract VMCommandIntf getSecondaryFailedButtonCommand();

    public abstract void setDeviceId(String aDeviceId);

    public abstract VMCommandIntf getSettingsButtonCommand();

    public abstract VMCommandIntf getShowHidePasswordCommand();

    public abstract void unregisterObserver(WifiConnectionsObserverIntf connectionsObserver);

    /**
     * Unlike onBackPressed, this returns a boolean from native code, which the caller can use to
     * decide whether the system should still handle the press.
     */
    public abstract boolean onAndroidSystemBackPressed();

    public abstract WifiConnectionsConnectingViewState getConnectingViewState();

    public abstract WifiConnectionsFinishedViewState getFinishedViewState();

    public abstract WifiConnectionsNetworksViewState getNetworksViewState();

    public abstract WifiConnectionsPasswordViewState getPasswordViewState();

    /**
     * Forwards to CppProxy.getSingleton, a static native method, so native code settles how many
     * instances exist.
     */
    public static WifiConnectionsViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends WifiConnectionsViewModelIntf {
        /**
         * Handle sent first in every native call; it is checked non-zero at construction and final
         * afterwards.
         */
        private final long nativeRef;
        /**
         * Set to true by the first _djinni_private_destroy, so nativeDestroy runs at most once
         * across explicit calls, finalize and threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle means there is no native object, so construction fails here with a
            // RuntimeException instead of later inside native code.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Atomic swap. For example, if two calls both run getAndSet(true) at once, one reads
            // false and calls nativeDestroy, and the other reads true and returns.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs destroy when the proxy is collected without an explicit destroy, then calls the
         * superclass finalize. After an explicit destroy, the flag makes this a no-op.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * From here on, each public override passes nativeRef and its own arguments to a private
         * native method of the same name with a native_ prefix, and returns that method's result
         * unchanged.
         */
        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public VMCommandIntf getAddOtherNetworkButtonCommand() {
            return native_getAddOtherNetworkButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getAddOtherNetworkButtonCommand(long _nativeRef);

        @Override
        public void cleanup() {
            native_cleanup(this.nativeRef);
        }
        private native void native_cleanup(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public VMStringCommandIntf getNetworkSelectedCommand() {
            return native_getNetworkSelectedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getNetworkSelectedCommand(long _nativeRef);

        @Override
        public void onBackPressed() {
            native_onBackPressed(this.nativeRef);
        }
        private native void native_onBackPressed(long _nativeRef);

        @Override
        public VMCommandIntf getOtherNetworkCancelButtonCommand() {
            return native_getOtherNetworkCancelButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getOtherNetworkCancelButtonCommand(long _nativeRef);

        @Override
        public VMStringCommandIntf getOtherNetworkNameChangedCommand() {
            return native_getOtherNetworkNameChangedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getOtherNetworkNameChangedCommand(long _nativeRef);

        @Override
        public VMInt32CommandIntf getOtherNetworkSecurityTypeChangedCommand() {
            return native_getOtherNetworkSecurityTypeChangedCommand(this.nativeRef);
        }
        private native VMInt32CommandIntf native_getOtherNetworkSecurityTypeChangedCommand(long _nativeRef);

        @Override
        public VMStringCommandIntf getPasswordChangedCommand() {
            return native_getPasswordChangedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getPasswordChangedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getPrimaryButtonCommand() {
            return native_getPrimaryButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getPrimaryButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getPrimaryFailedButtonCommand() {
            return native_getPrimaryFailedButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getPrimaryFailedButtonCommand(long _nativeRef);

        /**
         * The observer reference goes directly to native code; the Java side keeps no list of
         * observers.
         */
        @Override
        public void registerObserver(WifiConnectionsObserverIntf connectionsObserver) {
            native_registerObserver(this.nativeRef, connectionsObserver);
        }
        private native void native_registerObserver(long _nativeRef, WifiConnectionsObserverIntf connectionsObserver);

        @Override
        public VMCommandIntf getSecondaryFailedButtonCommand() {
            return native_getSecondaryFailedButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSecondaryFailedButtonCommand(long _nativeRef);

        /**
         * The device id is passed through without checks, so a null or empty value reaches native
         * code unchanged.
         */
        @Override
        public void setDeviceId(String aDeviceId) {
            native_setDeviceId(this.nativeRef, aDeviceId);
        }
        private native void native_setDeviceId(long _nativeRef, String aDeviceId);

        @Override
        public VMCommandIntf getSettingsButtonCommand() {
            return native_getSettingsButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSettingsButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getShowHidePasswordCommand() {
            return native_getShowHidePasswordCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getShowHidePasswordCommand(long _nativeRef);

        @Override
        public void unregisterObserver(WifiConnectionsObserverIntf connectionsObserver) {
            native_unregisterObserver(this.nativeRef, connectionsObserver);
        }
        private native void native_unregisterObserver(long _nativeRef, WifiConnectionsObserverIntf connectionsObserver);

        @Override
        public boolean onAndroidSystemBackPressed() {
            return native_onAndroidSystemBackPressed(this.nativeRef);
        }
        private native boolean native_onAndroidSystemBackPressed(long _nativeRef);

        /**
         * The four view-state getters return objects produced by native code, one per view-state
         * class. Nothing here caches them, so each call crosses into native code again.
         */
        @Override
        public WifiConnectionsConnectingViewState getConnectingViewState() {
            return native_getConnectingViewState(this.nativeRef);
        }
        private native WifiConnectionsConnectingViewState native_getConnectingViewState(long _nativeRef);

        @Override
        public WifiConnectionsFinishedViewState getFinishedViewState() {
            return native_getFinishedViewState(this.nativeRef);
        }
        private native WifiConnectionsFinishedViewState native_getFinishedViewState(long _nativeRef);

        @Override
        public WifiConnectionsNetworksViewState getNetworksViewState() {
            return native_getNetworksViewState(this.nativeRef);
        }
        private native WifiConnectionsNetworksViewState native_getNetworksViewState(long _nativeRef);

        @Override
        public WifiConnectionsPasswordViewState getPasswordViewState() {
            return native_getPasswordViewState(this.nativeRef);
        }
        private native WifiConnectionsPasswordViewState native_getPasswordViewState(long _nativeRef);

        /**
         * Static native entry point behind the outer getSingleton.
         */
        public static native WifiConnectionsViewModelIntf getSingleton();
    }
}
