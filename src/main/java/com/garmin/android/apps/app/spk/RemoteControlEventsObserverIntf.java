/*
 * Declares one callback for a RemoteControlEvent. The nested CppProxy backs it with a native
 * object and forwards each event together with the stored handle.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Native observer of remote control (media button) events; the Java side forwards each event to it.
 */
@Keep
public abstract class RemoteControlEventsObserverIntf {
    public abstract void remoteControlEventReceived(RemoteControlEvent event);

    @Keep
    private static final class CppProxy extends RemoteControlEventsObserverIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting zero here keeps every later native call on a real handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet lets only the first of several destroy calls, whether explicit or from
            // finalize, reach nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void remoteControlEventReceived(RemoteControlEvent event) {
            // The enum object itself crosses JNI; a null event is passed through unchecked.
            native_remoteControlEventReceived(this.nativeRef, event);
        }
        private native void native_remoteControlEventReceived(long _nativeRef, RemoteControlEvent event);
    }
}
