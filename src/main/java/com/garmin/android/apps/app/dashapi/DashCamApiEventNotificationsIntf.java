/*
 * Native-backed registration point for device event notifications. getSingleton returns a proxy
 * from native code, activate hands it a DashCamApiEventNotificationsCallbackIntf implemented in
 * Java, and deactivate is forwarded with no Java-side state. Each call carries the proxy's
 * non-zero native handle. The native object is released at most once, through an explicit destroy
 * or through finalization.
 */
package com.garmin.android.apps.app.dashapi;

import androidx.annotation.Keep;

@Keep
public abstract class DashCamApiEventNotificationsIntf {

    // methods
    public abstract void activate(DashCamApiEventNotificationsCallbackIntf callback);

    public abstract void deactivate();

    public static DashCamApiEventNotificationsIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends DashCamApiEventNotificationsIntf
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // The atomic getAndSet lets only the first of repeated or concurrent calls free the
            // native object.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }


        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public void activate(DashCamApiEventNotificationsCallbackIntf callback)
        {
            native_activate(this.nativeRef, callback);
        }

        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }

        private native void nativeDestroy(long nativeRef);
        private native void native_activate(long _nativeRef, DashCamApiEventNotificationsCallbackIntf callback);
        private native void native_deactivate(long _nativeRef);
        public static native DashCamApiEventNotificationsIntf getSingleton();
    }
}
