/*
 * Gives static access to a snapshot of the terms-of-use view state produced by native code, and
 * wraps a native object handle in CppProxy, which releases that handle through nativeDestroy
 * either on an explicit destroy call or during finalization.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class IncidentMessagingTermsOfUseViewModel {
    /**
     * Returns a copy of the current state of the ViewState.
     */
    public static IncidentMessagingTermsOfUseViewState getViewState() { return CppProxy.getViewState(); }

    @Keep
    private static final class CppProxy extends IncidentMessagingTermsOfUseViewModel
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected up front, so nativeDestroy is never handed one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet lets only the first of repeated or concurrent destroy calls reach
            // nativeDestroy.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native IncidentMessagingTermsOfUseViewState getViewState();

        private native void nativeDestroy(long nativeRef);
    }
}
