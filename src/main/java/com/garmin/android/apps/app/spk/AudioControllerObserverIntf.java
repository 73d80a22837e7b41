/*
 * Callback type for controller-level notifications, with two entry points: a new media
 * interruption notification state, and a controller notification event. Java code subclasses it
 * and registers it through AudioControllerIntf.addObserver. CppProxy wraps a natively implemented
 * observer so Java can call it through a handle.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AudioControllerObserverIntf {

    public abstract void mediaInterruptionNotificationStateChange(MediaInterruptionNotificationState mediaInterruptionNotificationState);

    public abstract void audioControllerNotificationEventOccurred(AudioControllerNotificationEventArgs event);

    @Keep
    private static final class CppProxy extends AudioControllerObserverIntf
    {
        private final long nativeRef;
        /**
         * Atomic flag that keeps nativeDestroy from running more than once for this handle.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is treated as invalid and raises a RuntimeException before the field
            // is set.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * The enum value is forwarded unchanged; the parameter name differs from the abstract
         * declaration, but that has no effect on the call.
         */
        public void mediaInterruptionNotificationStateChange(MediaInterruptionNotificationState newState)
        {
            native_mediaInterruptionNotificationStateChange(this.nativeRef, newState);
        }
        private native void native_mediaInterruptionNotificationStateChange(long _nativeRef, MediaInterruptionNotificationState newState);

        public void audioControllerNotificationEventOccurred(AudioControllerNotificationEventArgs event)
        {
            // Passes the event object straight to the native observer identified by the stored
            // handle.
            native_audioControllerNotificationEventOccurred(this.nativeRef, event);
        }
        private native void native_audioControllerNotificationEventOccurred(long _nativeRef, AudioControllerNotificationEventArgs event);

        private native void nativeDestroy(long nativeRef);
    }
}
