/*
 * Static entry points that ask native code to build table view models, either a general one keyed
 * by a table id or one for a device's settings keyed by its serial number. Both calls go straight
 * to static natives on CppProxy, so no factory instance is needed to use them.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.TableViewModelIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class TableViewModelFactoryIntf {
    public static TableViewModelIntf createTableViewModel(String tableId) {
        return CppProxy.createTableViewModel(tableId);
    }

    public static TableViewModelIntf createDeviceSettingsTableViewModel(String serialNumber) {
        return CppProxy.createDeviceSettingsTableViewModel(serialNumber);
    }

    @Keep
    private static final class CppProxy extends TableViewModelFactoryIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Uses the same zero-handle check and once-only release as the view model proxies,
            // although only the static methods are called through this class.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native TableViewModelIntf createTableViewModel(String tableId);

        public static native TableViewModelIntf createDeviceSettingsTableViewModel(String serialNumber);
    }
}
