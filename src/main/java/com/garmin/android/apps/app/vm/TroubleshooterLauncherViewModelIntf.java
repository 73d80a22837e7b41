/*
 * Exposes a native troubleshooter launcher view model to Java as an abstract API, with a nested
 * proxy that forwards each call to native code using a long handle. Callers get an instance from
 * create(topic, deviceId), then read the view state and fetch the command to run when a problem is
 * picked. The proxy frees its native object at most once, either through an explicit destroy or at
 * finalization.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class TroubleshooterLauncherViewModelIntf {
    public abstract TroubleshooterLauncherViewState getViewState();

    public abstract VMStringCommandIntf getProblemSelectedCommand();

    public static TroubleshooterLauncherViewModelIntf create(String topic, String deviceId) {
        return CppProxy.create(topic, deviceId);
    }

    @Keep
    private static final class CppProxy extends TroubleshooterLauncherViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected, so every proxy holds a nonzero native reference for its
            // whole life.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the previous flag, so nativeDestroy runs at most once, even if an
            // explicit destroy and finalize both run or race on different threads.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public TroubleshooterLauncherViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native TroubleshooterLauncherViewState native_getViewState(long _nativeRef);

        @Override
        public VMStringCommandIntf getProblemSelectedCommand() {
            return native_getProblemSelectedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getProblemSelectedCommand(long _nativeRef);

        public static native TroubleshooterLauncherViewModelIntf create(String topic, String deviceId);
    }
}
