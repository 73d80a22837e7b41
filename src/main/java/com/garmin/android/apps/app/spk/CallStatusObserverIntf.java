/*
 * Callback type for call status, delivering one CallEventArgs per call. Java subclasses receive
 * events from native code, and CppProxy lets Java invoke a natively implemented observer through
 * its handle. That handle is released once, through destroy or finalization.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class CallStatusObserverIntf {

    public abstract void callEventOccurred(CallEventArgs event);

    @Keep
    private static final class CppProxy extends CallStatusObserverIntf
    {
        private final long nativeRef;
        /**
         * Checked and set atomically so the native observer is released only once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle, so the forwarding method never passes a null native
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

        public void callEventOccurred(CallEventArgs event)
        {
            // Passes the event object to the native observer identified by the stored handle.
            native_callEventOccurred(this.nativeRef, event);
        }
        private native void native_callEventOccurred(long _nativeRef, CallEventArgs event);

        private native void nativeDestroy(long nativeRef);
    }
}
