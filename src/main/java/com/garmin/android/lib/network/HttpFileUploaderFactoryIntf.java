/*
 * Static entry points that pass an Android uploader factory to native code and fetch a platform
 * uploader, both through native static methods on CppProxy. CppProxy also wraps a native object by
 * a non-zero reference and releases it at most once.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class HttpFileUploaderFactoryIntf {
    public HttpFileUploaderFactoryIntf() {
    }

    /**
     * Hands the factory straight to the native method. No Java-side reference is kept here.
     */
    public static void setAndroidHttpFileUploaderFactory(AndroidHttpFileUploaderFactoryIntf factory) {
        HttpFileUploaderFactoryIntf.CppProxy.setAndroidHttpFileUploaderFactory(factory);
    }

    /**
     * The result comes entirely from the native method.
     */
    public static PlatformHttpFileUploaderIntf getHttpFileUploader() {
        return HttpFileUploaderFactoryIntf.CppProxy.getHttpFileUploader();
    }

    @Keep
    private static final class CppProxy extends HttpFileUploaderFactoryIntf {
        private final AtomicBoolean destroyed;
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            this.destroyed = new AtomicBoolean(false);
            // A zero reference is rejected, so nativeDestroy is never given zero.
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            } else {
                this.nativeRef = nativeRef;
            }
        }

        public static native void setAndroidHttpFileUploaderFactory(AndroidHttpFileUploaderFactoryIntf factory);

        public static native PlatformHttpFileUploaderIntf getHttpFileUploader();

        /**
         * getAndSet makes the release happen at most once, even when finalize also calls it.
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
    }
}
