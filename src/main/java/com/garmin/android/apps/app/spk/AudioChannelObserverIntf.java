/*
 * Callback type for channel events, with one AudioChannelEventArgs delivered per call. Java code
 * subclasses it and passes the instance to AudioChannelIntf.addObserver. CppProxy covers the other
 * direction: it wraps an observer implemented in native code so Java can invoke it through its
 * handle.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AudioChannelObserverIntf {

    public abstract void audioChannelEventOccurred(AudioChannelEventArgs event);

    @Keep
    private static final class CppProxy extends AudioChannelObserverIntf
    {
        private final long nativeRef;
        /**
         * Ensures the native observer is destroyed once, whether the trigger is an explicit call
         * or finalization.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle cannot refer to a native observer, so construction stops here.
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

        public void audioChannelEventOccurred(AudioChannelEventArgs event)
        {
            // Delivers the event to the native observer unchanged, using the handle captured at
            // construction.
            native_audioChannelEventOccurred(this.nativeRef, event);
        }
        private native void native_audioChannelEventOccurred(long _nativeRef, AudioChannelEventArgs event);

        private native void nativeDestroy(long nativeRef);
    }
}
