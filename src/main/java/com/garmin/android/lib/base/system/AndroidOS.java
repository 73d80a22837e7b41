/*
 * The public static setAndroidSdkVersion hands the level straight to the native method on the
 * private CppProxy. CppProxy also wraps a native object reference and frees it once.
 */
package com.garmin.android.lib.base.system;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tells the native core which Android SDK level the app runs on.
 */
@Keep
public abstract class AndroidOS {

    public static void setAndroidSdkVersion(int aSdkVersion) {
        CppProxy.setAndroidSdkVersion(aSdkVersion);
    }

    @Keep
    private static final class CppProxy extends AndroidOS {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero reference is refused because it would name no native object to free later.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * getAndSet lets only the first caller free the native object, whether an explicit call,
         * finalize, or two threads arrive together.
         */
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Frees the native object when the garbage collector finalizes an undestroyed proxy.
         */
        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native void setAndroidSdkVersion(int aSdkVersion);
    }
}
