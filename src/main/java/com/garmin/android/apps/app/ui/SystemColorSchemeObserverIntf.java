/*
 * Reports system color scheme changes to native code. getSingleton returns the native-backed
 * observer. systemColorSchemeChanged passes the new SystemColorScheme value together with the
 * proxy's handle to a native method. The handle is freed at most once, by _djinni_private_destroy
 * or finalization.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class SystemColorSchemeObserverIntf {
    public abstract void systemColorSchemeChanged(SystemColorScheme scheme);

    public static SystemColorSchemeObserverIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends SystemColorSchemeObserverIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused here, so native_systemColorSchemeChanged never receives
            // zero from this proxy.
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

        @Override
        public void systemColorSchemeChanged(SystemColorScheme scheme) {
            native_systemColorSchemeChanged(this.nativeRef, scheme);
        }
        private native void native_systemColorSchemeChanged(long _nativeRef, SystemColorScheme scheme);

        public static native SystemColorSchemeObserverIntf getSingleton();
    }
}
