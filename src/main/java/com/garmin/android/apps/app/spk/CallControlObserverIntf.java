/*
 * Callback type with a single callback that reports a phone number string being called. Java code
 * subclasses it to receive the number. CppProxy forwards the call to a natively implemented
 * observer through its handle and releases that handle once.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class CallControlObserverIntf {

    public abstract void callingPhoneNumber(String phoneNumber);

    @Keep
    private static final class CppProxy extends CallControlObserverIntf
    {
        private final long nativeRef;
        /**
         * Ensures nativeDestroy runs at most once for this handle, even across threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle cannot identify a native observer, so construction fails.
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

        public void callingPhoneNumber(String phoneNumber)
        {
            // The number string is forwarded unchanged; Java does no formatting or validation.
            native_callingPhoneNumber(this.nativeRef, phoneNumber);
        }
        private native void native_callingPhoneNumber(long _nativeRef, String phoneNumber);

        private native void nativeDestroy(long nativeRef);
    }
}
