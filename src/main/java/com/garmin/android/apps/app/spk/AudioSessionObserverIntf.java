/*
 * Callback type for audio session changes, with three callbacks. One reports a new session type,
 * one delivers a session event, and one reports an activation error type. Java code subclasses it
 * to receive these calls. CppProxy wraps a native observer and forwards each call with its handle,
 * and nativeDestroy releases that handle once.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AudioSessionObserverIntf {

    public abstract void audioSessionTypeChanged(AudioSessionType newSessionType);

    public abstract void audioSessionEventOccurred(AudioSessionEventArgs event);

    public abstract void audioSessionActivationError(AudioSessionActivationErrorType errorType);

    @Keep
    private static final class CppProxy extends AudioSessionObserverIntf
    {
        private final long nativeRef;
        /**
         * Guards the single nativeDestroy call, even if destroy runs on one thread while
         * finalization runs on another.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused with a RuntimeException, so nativeRef is always non-zero
            // afterwards.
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

        public void audioSessionTypeChanged(AudioSessionType newSessionType)
        {
            // Forwards the new session type unchanged to the native observer.
            native_audioSessionTypeChanged(this.nativeRef, newSessionType);
        }
        private native void native_audioSessionTypeChanged(long _nativeRef, AudioSessionType newSessionType);

        public void audioSessionEventOccurred(AudioSessionEventArgs event)
        {
            native_audioSessionEventOccurred(this.nativeRef, event);
        }
        private native void native_audioSessionEventOccurred(long _nativeRef, AudioSessionEventArgs event);

        public void audioSessionActivationError(AudioSessionActivationErrorType errorType)
        {
            // The error type is passed through as-is; Java does not interpret or log it.
            native_audioSessionActivationError(this.nativeRef, errorType);
        }
        private native void native_audioSessionActivationError(long _nativeRef, AudioSessionActivationErrorType errorType);

        private native void nativeDestroy(long nativeRef);
    }
}
