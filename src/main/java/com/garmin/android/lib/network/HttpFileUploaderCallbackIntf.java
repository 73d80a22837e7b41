/*
 * Receives upload progress, errors and the final response. The nested CppProxy forwards each call
 * to native code using its non-zero nativeRef. It frees the native object once, whether
 * _djinni_private_destroy is called directly or from finalize.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class HttpFileUploaderCallbackIntf {
    public abstract void ReportError(String message);

    public abstract void ReportProgress(long current, long total);

    public abstract void UploadComplete(HttpUploadResponse response);

    @Keep
    private static final class CppProxy extends HttpFileUploaderCallbackIntf {
        /**
         * getAndSet makes the native destroy run at most once, even with concurrent or repeated
         * calls.
         */
        private final AtomicBoolean destroyed;
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            this.destroyed = new AtomicBoolean(false);
            // A zero reference is rejected at construction, so every forwarded call has a non-zero
            // nativeRef.
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            } else {
                this.nativeRef = nativeRef;
            }
        }

        @Override
        public void ReportError(String message) {
            this.native_ReportError(this.nativeRef, message);
        }

        @Override
        public void ReportProgress(long current, long total) {
            this.native_ReportProgress(this.nativeRef, current, total);
        }

        @Override
        public void UploadComplete(HttpUploadResponse response) {
            this.native_UploadComplete(this.nativeRef, response);
        }

        /**
         * Called directly or by finalize. Only the first call reaches nativeDestroy.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                this.nativeDestroy(this.nativeRef);
            }

        }

        @Override
        protected void finalize() throws Throwable {
            this._djinni_private_destroy();
            super.finalize();
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_ReportError(long nativeRef, String message);

        private native void native_ReportProgress(long nativeRef, long current, long total);

        private native void native_UploadComplete(long nativeRef, HttpUploadResponse response);
    }
}
