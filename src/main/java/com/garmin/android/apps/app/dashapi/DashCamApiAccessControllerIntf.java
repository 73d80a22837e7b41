/*
 * Gives Java access to a native access controller: getSingleton obtains a proxy from native code,
 * and every call on that proxy forwards to native code along with the proxy's stored handle.
 * Limited access mode can be read or switched, and the switch returns the native int result
 * unchanged. activate and deactivate are passed straight through, with no state kept on the Java
 * side. The proxy releases its native object at most once, whether through an explicit destroy
 * call or through finalization.
 */
package com.garmin.android.apps.app.dashapi;

import androidx.annotation.Keep;

@Keep
public abstract class DashCamApiAccessControllerIntf {

    public abstract void activate();

    public abstract void deactivate();

    public abstract boolean isLimitedAccessModeEnabled();

    /**
     * Enables/disables limited access mode and returns action execution status.
     */
    public abstract int enableLimitedAccessMode(boolean shouldEnable);

    public static DashCamApiAccessControllerIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends DashCamApiAccessControllerIntf
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet reads and sets the flag in one atomic step, so only the first of repeated
            // or concurrent calls reaches nativeDestroy.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }


        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public void activate()
        {
            native_activate(this.nativeRef);
        }

        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }

        public boolean isLimitedAccessModeEnabled()
        {
            return native_isLimitedAccessModeEnabled(this.nativeRef);
        }

        public int enableLimitedAccessMode(boolean shouldEnable)
        {
            return native_enableLimitedAccessMode(this.nativeRef, shouldEnable);
        }

        private native void nativeDestroy(long nativeRef);
        private native void native_activate(long _nativeRef);
        private native void native_deactivate(long _nativeRef);
        private native boolean native_isLimitedAccessModeEnabled(long _nativeRef);
        private native int native_enableLimitedAccessMode(long _nativeRef, boolean shouldEnable);
        public static native DashCamApiAccessControllerIntf getSingleton();
    }
}
