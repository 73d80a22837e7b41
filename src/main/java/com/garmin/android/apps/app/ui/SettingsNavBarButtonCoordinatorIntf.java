/*
 * Fronts a native coordinator for the right-hand button of settings navigation bars. getSingleton
 * returns the native-backed object. getNavBarFlatRightHandButtonTitle passes a table id through
 * and returns a title string, and getRightHandButtonPressedCommand returns a command object. Both
 * forward the proxy's native handle and hold no Java-side state.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class SettingsNavBarButtonCoordinatorIntf {
    public abstract String getNavBarFlatRightHandButtonTitle(String tableId);

    public abstract VMStringCommandIntf getRightHandButtonPressedCommand();

    public static SettingsNavBarButtonCoordinatorIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends SettingsNavBarButtonCoordinatorIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // The nonzero check at construction guarantees that every later native_ call receives
            // a usable handle value.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Only the first call sees false from getAndSet and frees the native object, so
            // explicit release followed by finalization is harmless.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public String getNavBarFlatRightHandButtonTitle(String tableId) {
            return native_getNavBarFlatRightHandButtonTitle(this.nativeRef, tableId);
        }
        private native String native_getNavBarFlatRightHandButtonTitle(long _nativeRef, String tableId);

        @Override
        public VMStringCommandIntf getRightHandButtonPressedCommand() {
            return native_getRightHandButtonPressedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getRightHandButtonPressedCommand(long _nativeRef);

        public static native SettingsNavBarButtonCoordinatorIntf getSingleton();
    }
}
