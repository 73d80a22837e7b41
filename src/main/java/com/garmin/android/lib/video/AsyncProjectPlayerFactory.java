/*
 * Static entry points that build native project players, flat or spherical, by calling native
 * methods on the nested proxy. The proxy also wraps a nonzero native handle and frees it once.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.MotionEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;

/**
 * Creates the native project players: flat, or spherical following touch and device motion.
 */
@Keep
public abstract class AsyncProjectPlayerFactory
{
    public static AsyncProjectPlayerIntf createAsyncProjectPlayer() {
        return CppProxy.createAsyncProjectPlayer();
    }

    /**
     * Both handlers go straight to native code with no null check here.
     */
    public static AsyncProjectPlayerIntf createSphericalAsyncProjectPlayer(TouchEventHandlerIntf touchHandler, MotionEventHandlerIntf motionHandler) {
        return CppProxy.createSphericalAsyncProjectPlayer(touchHandler, motionHandler);
    }

    @Keep
    private static final class CppProxy extends AsyncProjectPlayerFactory
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused, so every proxy has a native object to free.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet lets only the first call, explicit or from finalize, see false and free
            // the native object. Later calls do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }

        public static native AsyncProjectPlayerIntf createAsyncProjectPlayer();

        public static native AsyncProjectPlayerIntf createSphericalAsyncProjectPlayer(TouchEventHandlerIntf touchHandler, MotionEventHandlerIntf motionHandler);
    }
}
