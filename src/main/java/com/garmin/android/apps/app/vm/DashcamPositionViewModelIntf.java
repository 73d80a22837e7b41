/*
 * Lets Java read the dash cam position view state through a static getViewState that goes straight
 * to native code. The class declares no instance API. Its CppProxy carries only the shared
 * pattern: a native pointer, a zero check and a release that runs once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
abstract public class DashcamPositionViewModelIntf
{
    /**
     * No instance is needed, because this static call reaches native code directly each time.
     */
    public static com.garmin.android.apps.app.vm.DashcamPositionViewState getViewState() {
        return CppProxy.getViewState();
    }

    @Keep
    private static final class CppProxy extends DashcamPositionViewModelIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long _nativeRef);

        public void _djinni_private_destroy()
        {
            // Because the flag is atomic, both explicit destruction and finalize can call this
            // while the native object is freed only once.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native com.garmin.android.apps.app.vm.DashcamPositionViewState getViewState();
    }
}
