/*
 * Passes a user's response to a notification into native code. getSingleton returns the
 * native-backed broadcaster. notifyResponseReceived forwards the chosen UserNotificationAction and
 * a string-to-string data map together with the proxy's handle. The handle is freed at most once,
 * through _djinni_private_destroy or finalization.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class UserNotificationResponseBroadcasterIntf {
    public abstract void notifyResponseReceived(UserNotificationAction action, HashMap<String, String> data);

    public static UserNotificationResponseBroadcasterIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends UserNotificationResponseBroadcasterIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused, so the native method never gets zero from this proxy.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Only the first call sees false from getAndSet and frees the native object. Repeated
            // calls skip the release.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void notifyResponseReceived(UserNotificationAction action, HashMap<String, String> data) {
            // Both action and data are forwarded without checks, so null handling happens in
            // native code.
            native_notifyResponseReceived(this.nativeRef, action, data);
        }
        private native void native_notifyResponseReceived(long _nativeRef, UserNotificationAction action, HashMap<String, String> data);

        public static native UserNotificationResponseBroadcasterIntf getSingleton();
    }
}
