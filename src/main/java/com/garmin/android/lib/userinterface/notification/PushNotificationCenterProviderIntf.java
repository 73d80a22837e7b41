/*
 * Reads and replaces the notification center object held on the native side. The public static get
 * and set go straight to native static methods on the private proxy, so callers need no instance.
 * The proxy also carries the shared handle and one-time release logic, which frees its native
 * object on destroy or at finalization.
 */
package com.garmin.android.lib.userinterface.notification;

import androidx.annotation.Keep;

@Keep
public abstract class PushNotificationCenterProviderIntf
{
    /**
     * Returns whatever the native get returns; this class keeps no Java copy of its own.
     */
    public static PushNotificationCenterIntf get() {
        return CppProxy.get();
    }

    public static void set(PushNotificationCenterIntf arg0) {
        CppProxy.set(arg0);
    }

    @Keep
    private static final class CppProxy extends PushNotificationCenterProviderIntf
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A proxy cannot be built with a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the first of destroy or finalize frees the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }

        public static native PushNotificationCenterIntf get();

        public static native void set(PushNotificationCenterIntf arg0);
    }
}
