/*
 * Declares a command that receives two ints. A private proxy forwards both values in order, with
 * its handle, to a native execute, and frees the native object once, on destroy or at
 * finalization.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public abstract class VMPickerCommandIntf
{
    public abstract void execute(int arg0, int arg1);

    @Keep
    private static final class CppProxy extends VMPickerCommandIntf
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is refused, so the proxy always holds a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The first caller to set the flag is the only one that frees the native object, so
            // destroy and finalize together free it once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void execute(int arg0, int arg1)
        {
            native_execute(this.nativeRef, arg0, arg1);
        }
        private native void native_execute(long _nativeRef, int arg0, int arg1);
    }
}
