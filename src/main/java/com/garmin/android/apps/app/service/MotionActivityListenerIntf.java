/*
 * Receives the start and end of driving through a native-backed CppProxy: getSingleton returns the
 * instance the native side supplies, each callback forwards with the stored handle, and that
 * handle is freed once.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class MotionActivityListenerIntf {
    public abstract void didBeginDriving();

    public abstract void didFinishDriving();

    public static MotionActivityListenerIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends MotionActivityListenerIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero is rejected so every constructed proxy carries a non-zero handle for the native
            // calls below.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet makes the check and the flag change one atomic step, so an explicit call
            // and the later finalize call, or two threads, free the handle only once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void didBeginDriving() {
            native_didBeginDriving(this.nativeRef);
        }
        private native void native_didBeginDriving(long _nativeRef);

        @Override
        public void didFinishDriving() {
            native_didFinishDriving(this.nativeRef);
        }
        private native void native_didFinishDriving(long _nativeRef);

        public static native MotionActivityListenerIntf getSingleton();
    }
}
