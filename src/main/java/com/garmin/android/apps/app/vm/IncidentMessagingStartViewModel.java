/*
 * Gives static access to a native start-screen view model: its view state, whether to skip ahead
 * to configuration, and the command behind the maybe-later button. Each public static method
 * forwards to a static native method on CppProxy, so callers never need an instance.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class IncidentMessagingStartViewModel {
    public static IncidentMessagingStartViewState getViewState() {
        return CppProxy.getViewState();
    }

    public static boolean skipToConfiguration() {
        return CppProxy.skipToConfiguration();
    }

    public static VMCommandIntf maybeLaterButtonClickedCommand() {
        return CppProxy.maybeLaterButtonClickedCommand();
    }

    @Keep
    private static final class CppProxy extends IncidentMessagingStartViewModel {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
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

        public static native IncidentMessagingStartViewState getViewState();

        public static native boolean skipToConfiguration();

        public static native VMCommandIntf maybeLaterButtonClickedCommand();
    }
}
