/*
 * Exposes the smart-notifications settings view model as a native-backed singleton with one query,
 * getViewState, which returns a SmartNotificationsSettingsViewState. The private CppProxy forwards
 * that call over JNI with its stored handle. It frees the native object at most once, on an
 * explicit destroy or on finalization.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class SmartNotificationsSettingsViewModelIntf {
    public abstract SmartNotificationsSettingsViewState getViewState();

    public static SmartNotificationsSettingsViewModelIntf getSingleton() {
        // Calls the native getSingleton directly, with no Java-side caching.
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends SmartNotificationsSettingsViewModelIntf {
        /**
         * Native handle passed to native_getViewState and nativeDestroy; it is fixed at
         * construction.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle throws, so every proxy wraps a nonzero native reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet lets only the first of an explicit destroy and finalize reach
            // nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public SmartNotificationsSettingsViewState getViewState() {
            // No caching here: each call goes to native code, so repeated calls may return
            // different state objects.
            return native_getViewState(this.nativeRef);
        }
        private native SmartNotificationsSettingsViewState native_getViewState(long _nativeRef);

        public static native SmartNotificationsSettingsViewModelIntf getSingleton();
    }
}
