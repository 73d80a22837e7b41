/*
 * createStreamPlayer passes the touch handler, scroll handler and player type straight to a static
 * native method and returns the StreamPlayerIntf that native code builds. Nothing is checked or
 * stored on the Java side. The nested proxy exists only to hold and release a native handle, since
 * the factory has no instance methods.
 */
package com.garmin.android.apps.app;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ScrollEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.video.StreamPlayerIntf;
import com.garmin.android.lib.video.StreamPlayerType;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Native factory of live-view stream players.
 */
@Keep
public abstract class StreamPlayerFactory {
    /**
     * Each call goes to native code, so whether players are new or shared is decided there. The
     * handlers are handed over as references, not copied in Java.
     */
    public static StreamPlayerIntf createStreamPlayer(TouchEventHandlerIntf touchEventHandler, ScrollEventHandlerIntf scrollEventHandler, StreamPlayerType streamPlayerType) {
        return CppProxy.createStreamPlayer(touchEventHandler, scrollEventHandler, streamPlayerType);
    }

    @Keep
    private static final class CppProxy extends StreamPlayerFactory {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting zero means any proxy that exists refers to a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Atomic check-and-set: an explicit release followed by finalize frees the native
            // object once, not twice.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native StreamPlayerIntf createStreamPlayer(TouchEventHandlerIntf touchEventHandler, ScrollEventHandlerIntf scrollEventHandler, StreamPlayerType streamPlayerType);
    }
}
