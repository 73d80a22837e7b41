/*
 * Java face of a settings view model whose logic lives in native code. Callers get an instance
 * from getSingleton, then use the lifecycle calls, observer registration, view-state getters, the
 * settings table and the command getters. Each of these passes straight to a native method along
 * with a stored handle. The Java side enforces no call order among activate, deactivate, cleanup,
 * setDeviceId and observer registration. The private CppProxy owns the native handle and releases
 * it at most once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.TableViewModelIntf;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class WifiConnectionsSettingsViewModelIntf {
    public abstract void activate();

    public abstract void deactivate();

    public abstract void cleanup();

    public abstract void setDeviceId(String aDeviceId);

    public abstract void registerObserver(WifiConnectionsSettingsObserverIntf observer);

    public abstract void unregisterObserver(WifiConnectionsSettingsObserverIntf observer);

    public abstract WifiConnectionsSettingsPageViewState getSettingsPageViewState();

    public abstract WifiConnectionsAddNetworkViewState getAddNetworkViewState();

    public abstract TableViewModelIntf getSettingsTable();

    public abstract VMCommandIntf getAddOtherNetworkButtonCommand();

    public abstract VMCommandIntf getOtherNetworkCancelButtonCommand();

    public abstract VMCommandIntf getOtherNetworkContinueButtonCommand();

    public abstract VMStringCommandIntf getOtherNetworkNameChangedCommand();

    public abstract VMInt32CommandIntf getOtherNetworkSecurityTypeChangedCommand();

    /**
     * Delegates to the native CppProxy.getSingleton, so native code decides which instance comes
     * back and whether repeated calls return the same object.
     */
    public static WifiConnectionsSettingsViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends WifiConnectionsSettingsViewModelIntf {
        /**
         * Opaque handle sent as the first argument of every native call. It is non-zero and does
         * not change for the object's life.
         */
        private final long nativeRef;
        /**
         * Guards nativeDestroy so the handle is released once, even when _djinni_private_destroy
         * runs from both an explicit call and finalize, or from two threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejects a zero handle up front, so a missing native object fails at construction
            // rather than at a later native call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the old flag. The first caller sees false and destroys; every
            // later caller sees true and skips.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Fallback when the proxy is collected without an explicit destroy; if destroy already
         * ran, the flag turns this call into a no-op.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * This and each override below only forwards to a native twin, adding nativeRef as the
         * first argument, and returns its result unchanged.
         */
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
        public void setDeviceId(String aDeviceId) {
            native_setDeviceId(this.nativeRef, aDeviceId);
        }
        private native void native_setDeviceId(long _nativeRef, String aDeviceId);

        @Override
        public void registerObserver(WifiConnectionsSettingsObserverIntf observer) {
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, WifiConnectionsSettingsObserverIntf observer);

        @Override
        public void unregisterObserver(WifiConnectionsSettingsObserverIntf observer) {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, WifiConnectionsSettingsObserverIntf observer);

        @Override
        public WifiConnectionsSettingsPageViewState getSettingsPageViewState() {
            return native_getSettingsPageViewState(this.nativeRef);
        }
        private native WifiConnectionsSettingsPageViewState native_getSettingsPageViewState(long _nativeRef);

        @Override
        public WifiConnectionsAddNetworkViewState getAddNetworkViewState() {
            return native_getAddNetworkViewState(this.nativeRef);
        }
        private native WifiConnectionsAddNetworkViewState native_getAddNetworkViewState(long _nativeRef);

        @Override
        public TableViewModelIntf getSettingsTable() {
            return native_getSettingsTable(this.nativeRef);
        }
        private native TableViewModelIntf native_getSettingsTable(long _nativeRef);

        @Override
        public VMCommandIntf getAddOtherNetworkButtonCommand() {
            return native_getAddOtherNetworkButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getAddOtherNetworkButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getOtherNetworkCancelButtonCommand() {
            return native_getOtherNetworkCancelButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getOtherNetworkCancelButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getOtherNetworkContinueButtonCommand() {
            return native_getOtherNetworkContinueButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getOtherNetworkContinueButtonCommand(long _nativeRef);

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

        /**
         * Static native entry point behind the outer getSingleton.
         */
        public static native WifiConnectionsSettingsViewModelIntf getSingleton();
    }
}
