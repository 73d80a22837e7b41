/*
 * Lets Java attach and detach a delegate on a natively implemented explore-dialog service.
 * getSingleton returns the instance. setDelegate hands a delegate object to native code, and
 * clearDelegate takes no argument and asks the native side to drop whatever delegate is set.
 * CppProxy forwards both calls with its native handle and frees the native object once, through
 * explicit destruction or finalization.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class EnableExploreDialogServiceIntf {
    public static EnableExploreDialogServiceIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    /**
     * Takes no argument, so it clears the delegate currently installed rather than a particular
     * one.
     */
    public abstract void clearDelegate();

    /**
     * The delegate object is passed as is; no null check happens here.
     */
    public abstract void setDelegate(EnableExploreDialogServiceDelegateIntf delegate);

    @Keep
    private static final class CppProxy extends EnableExploreDialogServiceIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        public static native EnableExploreDialogServiceIntf getSingleton();

        private native void nativeDestroy(long nativeRef);

        private native void native_clearDelegate(long nativeRef);

        private native void native_setDelegate(long nativeRef, EnableExploreDialogServiceDelegateIntf delegate);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // Guarded by the atomic flag so the native service object is freed once even if
            // destruction is requested twice.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setDelegate(EnableExploreDialogServiceDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }

        @Override
        public void clearDelegate() {
            native_clearDelegate(this.nativeRef);
        }
    }
}
