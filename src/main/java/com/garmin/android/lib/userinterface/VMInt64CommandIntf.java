/*
 * Declares a command that receives one 64-bit long. A private proxy passes each execute call with
 * its handle to native code, and the native object behind that handle is released once, either by
 * destroy or at finalization.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public abstract class VMInt64CommandIntf
{
    public abstract void execute(long arg0);

    @Keep
    private static final class CppProxy extends VMInt64CommandIntf
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle fails at construction.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the call that flips the flag from false to true reaches nativeDestroy; later
            // calls, including the one from finalize, do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void execute(long arg0)
        {
            native_execute(this.nativeRef, arg0);
        }
        private native void native_execute(long _nativeRef, long arg0);
    }
}
