/*
 * Controls a background real-time-clock synchronization service that runs in native code. The
 * singleton from getSingleton offers start, cancel and setObserver, and each call reaches native
 * code through CppProxy, which passes its stored handle first. Neither start nor cancel returns
 * anything, so nothing comes back from them directly. The proxy frees its native peer at most
 * once, through explicit destruction or finalization.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class BackgroundRtcSyncServiceIntf {
    public static BackgroundRtcSyncServiceIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    public abstract void cancel();

    public abstract void setObserver(BackgroundRtcSyncServiceObserverIntf observer);

    public abstract void start();

    @Keep
    private static final class CppProxy extends BackgroundRtcSyncServiceIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        public static native BackgroundRtcSyncServiceIntf getSingleton();

        private native void nativeDestroy(long nativeRef);

        private native void native_cancel(long nativeRef);

        /**
         * The observer object itself is handed to native code; whether it is held, and for how
         * long, is decided there.
         */
        private native void native_setObserver(long nativeRef, BackgroundRtcSyncServiceObserverIntf observer);

        private native void native_start(long nativeRef);

        private CppProxy(long nativeRef) {
            // A zero handle is refused so that start, cancel and setObserver never run against a
            // missing native object.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // Only the first destruction request reaches nativeDestroy; the atomic flag turns
            // later ones into no-ops.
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
        public void cancel() {
            native_cancel(this.nativeRef);
        }

        @Override
        public void start() {
            native_start(this.nativeRef);
        }

        @Override
        public void setObserver(BackgroundRtcSyncServiceObserverIntf observer) {
            native_setObserver(this.nativeRef, observer);
        }
    }
}
