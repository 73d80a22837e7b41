/*
 * Declares a command that receives one float. Its private proxy forwards each execute call to a
 * native object through a stored handle, and frees that object through an explicit destroy call or
 * finalization.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public abstract class VMFloatCommandIntf
{
    public abstract void execute(float arg0);

    @Keep
    private static final class CppProxy extends VMFloatCommandIntf
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused here, so every proxy that exists holds a nonzero handle for
            // its native calls.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet lets only the first caller see false, so destroy followed by finalize
            // frees the native object once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void execute(float arg0)
        {
            native_execute(this.nativeRef, arg0);
        }
        private native void native_execute(long _nativeRef, float arg0);
    }
}
