/*
 * Obtains options panel view models from native code. GetSingleton returns an instance created
 * natively. Calling getOptionsPanelViewModel on that instance passes the id string and the stored
 * native handle to a native method, then returns the OptionsPanelViewModelIntf it yields. The
 * nested CppProxy releases its native object at most once, through an explicit destroy or
 * finalization.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Gives the options panel view model for an id.
 */
@Keep
public abstract class OptionsPanelViewModelFactoryIntf
{
    public static OptionsPanelViewModelFactoryIntf GetSingleton() {
        return CppProxy.GetSingleton();
    }

    public abstract OptionsPanelViewModelIntf getOptionsPanelViewModel(String id);

    @Keep
    private static final class CppProxy extends OptionsPanelViewModelFactoryIntf
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected with a RuntimeException before the field is set, so every
            // live proxy holds a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            this._djinni_private_destroy();
            super.finalize();
        }

        public static native OptionsPanelViewModelFactoryIntf GetSingleton();

        @Override
        public OptionsPanelViewModelIntf getOptionsPanelViewModel(String id)
        {
            return native_getOptionsPanelViewModel(this.nativeRef, id);
        }
        private native OptionsPanelViewModelIntf native_getOptionsPanelViewModel(long _nativeRef, String id);
    }
}
