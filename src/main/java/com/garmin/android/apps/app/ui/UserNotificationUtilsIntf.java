/*
 * Answers three questions about a notification channel: whether it is relevant, whether it is a
 * service, and what display name it has. The answers come through an abstract class whose nested
 * CppProxy forwards each call over JNI. create() hands off to a native static factory that returns
 * a CppProxy wrapping a nonzero native handle, and each query passes that handle plus the channel
 * to its matching native method. The handle is released at most once, either by an explicit
 * destroy call or from finalize.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class UserNotificationUtilsIntf {
    public abstract boolean getIsRelevant(UserNotificationChannel channel);

    public abstract boolean getIsService(UserNotificationChannel channel);

    public abstract String getFriendlyNameForChannel(UserNotificationChannel channel);

    /**
     * Delegates straight to the native factory; the Java side caches nothing.
     */
    public static UserNotificationUtilsIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends UserNotificationUtilsIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting a zero handle here means no native method is ever handed one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet makes release happen once: whichever call flips the flag first, explicit
            // or from finalize, frees the handle, and later calls do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public boolean getIsRelevant(UserNotificationChannel channel) {
            return native_getIsRelevant(this.nativeRef, channel);
        }
        private native boolean native_getIsRelevant(long _nativeRef, UserNotificationChannel channel);

        @Override
        public boolean getIsService(UserNotificationChannel channel) {
            return native_getIsService(this.nativeRef, channel);
        }
        private native boolean native_getIsService(long _nativeRef, UserNotificationChannel channel);

        @Override
        public String getFriendlyNameForChannel(UserNotificationChannel channel) {
            return native_getFriendlyNameForChannel(this.nativeRef, channel);
        }
        private native String native_getFriendlyNameForChannel(long _nativeRef, UserNotificationChannel channel);

        public static native UserNotificationUtilsIntf create();
    }
}
