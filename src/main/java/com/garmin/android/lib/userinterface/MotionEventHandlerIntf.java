/*
 * Forwards device rotation readings to native code. create obtains an instance from a native
 * factory. RotationChanged on that instance passes the four float components, the
 * DeviceOrientation and the stored native handle to a native method. The nested CppProxy frees its
 * native object once, either through _djinni_private_destroy or during finalization.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Passes device rotation to the core.
 */
@Keep
public abstract class MotionEventHandlerIntf
{
    public static MotionEventHandlerIntf create() {
        return CppProxy.create();
    }

    public abstract void RotationChanged(float x, float y, float z, float w, DeviceOrientation orientation);

    @Keep
    private static final class CppProxy extends MotionEventHandlerIntf
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet flips the flag atomically, so a second call, whether from code or from
            // finalize, skips nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }

        public static native MotionEventHandlerIntf create();

        @Override
        public void RotationChanged(float x, float y, float z, float w, DeviceOrientation orientation)
        {
            // Nothing is checked or converted in Java; the values reach native code exactly as
            // given.
            native_RotationChanged(this.nativeRef, x, y, z, w, orientation);
        }
        private native void native_RotationChanged(long _nativeRef, float x, float y, float z, float w, DeviceOrientation orientation);
    }
}
