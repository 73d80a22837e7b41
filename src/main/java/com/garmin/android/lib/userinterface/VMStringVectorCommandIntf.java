/*
 * Declares a command that receives a list of strings. A private proxy forwards the ArrayList and
 * its handle to a native execute, and frees the native object once, on an explicit destroy call or
 * when the proxy is finalized.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public abstract class VMStringVectorCommandIntf
{
    /**
     * The parameter is declared as ArrayList, not List, so callers must pass that concrete type.
     */
    public abstract void execute(ArrayList<String> arg0);

    @Keep
    private static final class CppProxy extends VMStringVectorCommandIntf
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused at construction time.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The flag turns destroy into a one-time action, so finalize after an explicit destroy
            // frees nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void execute(ArrayList<String> arg0)
        {
            native_execute(this.nativeRef, arg0);
        }
        private native void native_execute(long _nativeRef, ArrayList<String> arg0);
    }
}
