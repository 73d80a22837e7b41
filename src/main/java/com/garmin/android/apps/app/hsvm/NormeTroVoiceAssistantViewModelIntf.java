/*
 * Exposes a natively implemented voice-assistant view model to Java. Callers get the single
 * instance from getSingleton. They can then activate, deactivate or clean it up, read a
 * NormeTroVoiceAssistantViewState and install a VMEventHandlerIntf that is told when the state
 * changes. The nested CppProxy carries a native handle and forwards every call, handle first, to
 * its native counterpart. Freeing of the native side is guarded by an atomic flag so it happens
 * only once.
 */
package com.garmin.android.apps.app.hsvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kept through shrinking so the names used by native code to reach this class and its proxy still
 * match.
 */
@Keep
public abstract class NormeTroVoiceAssistantViewModelIntf {
    public static NormeTroVoiceAssistantViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    public abstract void activate();

    public abstract void cleanUp();

    public abstract void deactivate();

    public abstract NormeTroVoiceAssistantViewState getViewState();

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf handler);

    @Keep
    private static final class CppProxy extends NormeTroVoiceAssistantViewModelIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Handle to the native object behind this proxy; being final, it cannot be swapped after
         * construction.
         */
        private final long nativeRef;

        public static native NormeTroVoiceAssistantViewModelIntf getSingleton();

        private native void nativeDestroy(long nativeRef);

        private native void native_activate(long nativeRef);

        private native void native_cleanUp(long nativeRef);

        private native void native_deactivate(long nativeRef);

        private native NormeTroVoiceAssistantViewState native_getViewState(long nativeRef);

        private native void native_setViewStateChangedHandler(long nativeRef, VMEventHandlerIntf handler);

        private CppProxy(long nativeRef) {
            // Rejects a zero handle at once, so no proxy ever forwards calls with a handle that
            // names nothing.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // The atomic test-and-set makes repeated or concurrent destruction requests free the
            // native object exactly once.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            // Finalization falls back on the same guarded destroy, then lets the superclass
            // finalize.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }

        @Override
        public void cleanUp() {
            native_cleanUp(this.nativeRef);
        }

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }

        @Override
        public NormeTroVoiceAssistantViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf handler) {
            native_setViewStateChangedHandler(this.nativeRef, handler);
        }
    }
}
