/*
 * Callback type for audio recording, with two callbacks: one for recorder events and one for an
 * integer power reading. Java code subclasses it to receive these calls. CppProxy forwards them to
 * a natively implemented observer using its stored handle, and releases that handle once, on
 * explicit destroy or finalization.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AudioRecorderObserverIntf {

    public abstract void audioRecordingEventOccurred(AudioRecorderEvent audioRecorderEvent);

    public abstract void reportPower(int value);

    @Keep
    private static final class CppProxy extends AudioRecorderObserverIntf
    {
        private final long nativeRef;
        /**
         * First destroy call sets this flag; any later call, including the one from finalize,
         * leaves the native side alone.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle at construction, so forwarding never sends a null native
            // reference.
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

        public void audioRecordingEventOccurred(AudioRecorderEvent audioRecorderEvent)
        {
            native_audioRecordingEventOccurred(this.nativeRef, audioRecorderEvent);
        }
        private native void native_audioRecordingEventOccurred(long _nativeRef, AudioRecorderEvent audioRecorderEvent);

        public void reportPower(int value)
        {
            // The integer is forwarded as-is; no range check or scaling happens on the Java side.
            native_reportPower(this.nativeRef, value);
        }
        private native void native_reportPower(long _nativeRef, int value);

        private native void nativeDestroy(long nativeRef);
    }
}
