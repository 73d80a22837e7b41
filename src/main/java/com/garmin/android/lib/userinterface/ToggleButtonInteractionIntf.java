/*
 * Receives on/off changes from a toggle and accepts a delegate for pushing the toggle value back.
 * A Java subclass can implement both methods, while the private CppProxy forwards them to a native
 * object by its long handle. The proxy rejects a zero handle and frees the native object at most
 * once, on explicit destroy or finalization.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Takes changes of a toggle button.
 */
@Keep
public abstract class ToggleButtonInteractionIntf
{
    public abstract void registerDelegate(ToggleButtonInteractionDelegateIntf delegate);

    public abstract void toggleStateChanged(boolean isOn);

    @Keep
    private static final class CppProxy extends ToggleButtonInteractionIntf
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
            // The atomic flag makes a second call, or a call racing with finalize, a no-op.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void registerDelegate(ToggleButtonInteractionDelegateIntf delegate)
        {
            native_registerDelegate(this.nativeRef, delegate);
        }
        private native void native_registerDelegate(long _nativeRef, ToggleButtonInteractionDelegateIntf delegate);

        @Override
        public void toggleStateChanged(boolean isOn)
        {
            // The boolean is passed through unchanged.
            native_toggleStateChanged(this.nativeRef, isOn);
        }
        private native void native_toggleStateChanged(long _nativeRef, boolean isOn);
    }
}
