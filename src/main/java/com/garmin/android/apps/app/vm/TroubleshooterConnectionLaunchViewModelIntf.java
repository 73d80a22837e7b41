/*
 * Java face of the troubleshooter connection launch view model, kept in native code and reached
 * through the private CppProxy, which passes its native handle to a native method for each call.
 * create returns a proxy from native code. Callers read the view state with its device list and
 * fetch a close command plus a device-selected command that takes a string.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class TroubleshooterConnectionLaunchViewModelIntf {
    public abstract VMCommandIntf getCloseCommand();

    /**
     * String-argument command; the meaning of the string is set by native code.
     */
    public abstract VMStringCommandIntf getDeviceSelectedCommand();

    public abstract TroubleshooterConnectionLaunchViewState getViewState();

    public static TroubleshooterConnectionLaunchViewModelIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends TroubleshooterConnectionLaunchViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Refuses a zero handle, so every forwarded call carries a nonzero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Atomic getAndSet keeps nativeDestroy to one call per handle across an explicit
            // destroy and finalize.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public VMCommandIntf getCloseCommand() {
            return native_getCloseCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getCloseCommand(long _nativeRef);

        @Override
        public VMStringCommandIntf getDeviceSelectedCommand() {
            return native_getDeviceSelectedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getDeviceSelectedCommand(long _nativeRef);

        @Override
        public TroubleshooterConnectionLaunchViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native TroubleshooterConnectionLaunchViewState native_getViewState(long _nativeRef);

        public static native TroubleshooterConnectionLaunchViewModelIntf create();
    }
}
