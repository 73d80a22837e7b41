/*
 * Callback side of a read strategy: a completed read delivers its bytes, and a failed read
 * delivers an error from the streams package. CppProxy lets a native client be used from Java by
 * forwarding either result with its native handle.
 */
package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ReadStrategyClientIntf {
    @Keep
    private static final class CppProxy extends ReadStrategyClientIntf
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        private CppProxy(long native_ref) {
            if (native_ref == 0L) throw new RuntimeException("nativeRef is zero");
            nativeRef = native_ref;
        }

        public void _djinni_private_destroy()
        {
            // Release is idempotent: getAndSet lets only the first of destroy and finalize reach
            // nativeDestroy.
            boolean _do_destroy = !destroyed.getAndSet(true);
            if (_do_destroy) nativeDestroy(nativeRef);
        }
        @Override
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        private native void nativeDestroy(long _nativeRef);

        private native void native_readCompleted(long _nativeRef, byte[] data);
        @Override
        public void readCompleted(byte[] data)
        {
            native_readCompleted(this.nativeRef, data);
        }

        /**
         * The error type is written fully qualified so it is not taken for java.lang.Error, which
         * every Java file sees implicitly.
         */
        private native void native_readFailed(long _nativeRef, com.garmin.android.lib.streams.Error error);
        @Override
        public void readFailed(com.garmin.android.lib.streams.Error error)
        {
            native_readFailed(this.nativeRef, error);
        }
    }


    public abstract void readCompleted(byte[] data);

    public abstract void readFailed(com.garmin.android.lib.streams.Error error);
}
