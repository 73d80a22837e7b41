/*
 * Receives text-to-speech progress: the path of a ready audio file and a signal that speech has
 * finished. The nested CppProxy forwards both to native code with its handle and frees that handle
 * once; nothing in this file constructs it.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PlatformTTSObserverIntf {
    public abstract void audioFileAvailable(String path);

    public abstract void ttsFinished();

    @Keep
    private static final class CppProxy extends PlatformTTSObserverIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero is refused so forwarded calls always carry a non-zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The atomic flag lets only the first destroy, explicit or from finalize, call
            // nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void audioFileAvailable(String path) {
            native_audioFileAvailable(this.nativeRef, path);
        }
        private native void native_audioFileAvailable(long _nativeRef, String path);

        @Override
        public void ttsFinished() {
            native_ttsFinished(this.nativeRef);
        }
        private native void native_ttsFinished(long _nativeRef);
    }
}
