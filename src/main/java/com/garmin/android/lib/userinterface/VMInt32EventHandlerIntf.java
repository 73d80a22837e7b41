/*
 * Handler for an event carrying one int; Java can implement it, and the private CppProxy passes
 * the value unchanged to native code along with its handle. The proxy rejects a zero handle at
 * construction and frees the native object at most once, on explicit destroy or finalization.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Handler of an event carrying an int.
 */
@Keep
public abstract class VMInt32EventHandlerIntf
{
    public abstract void execute(int arg0);

    @Keep
    private static final class CppProxy extends VMInt32EventHandlerIntf
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Atomic swap makes the free happen once even if finalize runs after an explicit
            // destroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void execute(int arg0)
        {
            // arg0 is passed as a 32-bit int, with no range check.
            native_execute(this.nativeRef, arg0);
        }
        private native void native_execute(long _nativeRef, int arg0);
    }
}
