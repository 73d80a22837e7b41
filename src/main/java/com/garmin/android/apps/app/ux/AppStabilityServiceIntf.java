/*
 * Lets Java code tell a native stability service that a crash occurred. The static getSingleton
 * asks native code for the instance. The nested proxy forwards each call, together with its stored
 * native handle, to a matching native method, and frees that handle at most once.
 */
package com.garmin.android.apps.app.ux;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Interface to an AppStabilityService. This service is notified about stability events such
 * as crashes.
 */
@Keep
public abstract class AppStabilityServiceIntf {

    /**
     * Notifies the AppStabilityService that a crash occurred.
     */
    public abstract void applicationCrashOccurred();

    public static AppStabilityServiceIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends AppStabilityServiceIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle refers to no native object, so construction fails here instead of at
            // the first forwarded call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public static native AppStabilityServiceIntf getSingleton();

        @Override
        public void applicationCrashOccurred()
        {
            native_applicationCrashOccurred(this.nativeRef);
        }
        private native void native_applicationCrashOccurred(long _nativeRef);

        public void _djinni_private_destroy()
        {
            // getAndSet returns the old value. The first call sees false and frees the handle; a
            // later call, from finalize or another thread, sees true and skips it.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }
        private native void nativeDestroy(long nativeRef);
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
