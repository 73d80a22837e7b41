/*
 * Callback type for audio player events. Each call reports one AudioPlayerEvent together with the
 * AudioSource it concerns. Java subclasses receive these calls, and CppProxy forwards them to a
 * natively implemented observer through its handle.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AudioPlayerObserverIntf {

    public abstract void audioPlayerEventOccurred(AudioPlayerEvent audioPlayerEvent, AudioSource audioSource);

    @Keep
    private static final class CppProxy extends AudioPlayerObserverIntf
    {
        private final long nativeRef;
        /**
         * Keeps the native observer from being destroyed twice if destroy and finalize both run.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Construction fails for a zero handle, so every proxy refers to a native object.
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

        public void audioPlayerEventOccurred(AudioPlayerEvent audioPlayerEvent, AudioSource audioSource)
        {
            // The event and its source travel together in one native call, so the receiver always
            // gets them as a pair.
            native_audioPlayerEventOccurred(this.nativeRef, audioPlayerEvent, audioSource);
        }
        private native void native_audioPlayerEventOccurred(long _nativeRef, AudioPlayerEvent audioPlayerEvent, AudioSource audioSource);

        private native void nativeDestroy(long nativeRef);
    }
}
