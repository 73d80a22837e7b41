/*
 * Reports write readiness and failures from an asynchronous output stream to the client given to
 * AsyncOutputStreamIntf.open; it has no read callback. CppProxy forwards each call with its stored
 * native pointer to a JNI method. It frees the native object once, through _djinni_private_destroy
 * or, if that was never called, through finalize.
 */
package com.garmin.android.lib.streams;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Told by an async output stream when it can take data or writing failed.
 * The nested CppProxy forwards each callback to the native client.
 */
@Keep
public abstract class AsyncOutputStreamClientIntf {
    public abstract void readyForWriting();

    public abstract void failed(Error error);

    @Keep
    private static final class CppProxy extends AsyncOutputStreamClientIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            // Runs destroy before the superclass finalizer; if destroy already ran, the flag makes
            // this a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        private native void native_readyForWriting(long _nativeRef);

        @Override
        public void readyForWriting() {
            native_readyForWriting(this.nativeRef);
        }

        private native void native_failed(long _nativeRef, Error error);

        @Override
        public void failed(Error error) {
            // The Error's message and code reach native code together inside one object.
            native_failed(this.nativeRef, error);
        }
    }
}
