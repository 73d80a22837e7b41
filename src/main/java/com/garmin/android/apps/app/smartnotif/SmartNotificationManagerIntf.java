/*
 * Connects Java to a native smart notification manager. Callers get the shared native instance
 * from getSingleton and register a listener for incoming requests. They then push notification,
 * notification-attribute and app-attribute data across to native code. The nested CppProxy
 * implements every abstract method by passing its native handle and the arguments to a native
 * method of the same name. It releases that handle at most once, either through an explicit
 * destroy call or when the garbage collector finalizes the proxy.
 */
package com.garmin.android.apps.app.smartnotif;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Java side of the native smart notification manager. The instance is obtained
 * from the getSingleton function.
 */
@Keep
public abstract class SmartNotificationManagerIntf {

    // Returns the native singleton instance.
    public static SmartNotificationManagerIntf getSingleton() {
        // The work happens in the static native method, so the caller gets whatever proxy the
        // native side wraps around its instance.
        return CppProxy.getSingleton();
    }

    public abstract void registerControlPointListener(SmartNotificationRequestListener listener);

    public abstract void notifyNotificationDataSource(SmartNotificationAttributesResponse response);

    public abstract void notifyAppDataSource(SmartNotificationAppAttributesResponse response);

    public abstract void notifyNotificationSource(SmartNotification notification);

    @Keep
    private static final class CppProxy extends SmartNotificationManagerIntf
    {
        /**
         * Opaque native handle, sent as the first argument of every native call. It is fixed at
         * construction and cannot be zero.
         */
        private final long nativeRef;
        /**
         * Flipped on the first destroy so nativeDestroy runs at most once, even when an explicit
         * destroy and finalization both happen or race on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting a zero handle here means no proxy can exist that would forward calls
            // against a null native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Runs on the garbage collector's finalizer thread. If destroy was already called, the
         * destroyed flag turns this into a no-op.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native SmartNotificationManagerIntf getSingleton();

        public void registerControlPointListener(SmartNotificationRequestListener listener)
        {
            native_registerControlPointListener(this.nativeRef, listener);
        }
        private native void native_registerControlPointListener(long _nativeRef, SmartNotificationRequestListener listener);

        public void notifyNotificationDataSource(SmartNotificationAttributesResponse response)
        {
            native_notifyNotificationDataSource(this.nativeRef, response);
        }
        private native void native_notifyNotificationDataSource(long _nativeRef, SmartNotificationAttributesResponse response);

        public void notifyAppDataSource(SmartNotificationAppAttributesResponse response)
        {
            native_notifyAppDataSource(this.nativeRef, response);
        }
        private native void native_notifyAppDataSource(long _nativeRef, SmartNotificationAppAttributesResponse response);

        public void notifyNotificationSource(SmartNotification notification)
        {
            native_notifyNotificationSource(this.nativeRef, notification);
        }
        private native void native_notifyNotificationSource(long _nativeRef, SmartNotification notification);

        private native void nativeDestroy(long nativeRef);
    }
}
