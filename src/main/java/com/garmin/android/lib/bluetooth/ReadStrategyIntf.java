/*
 * A strategy that reads from an AsyncInputStreamIntf and reports results to a
 * ReadStrategyClientIntf. The user sets the input stream and the client with the setters, then
 * calls read, which returns nothing; results come back through the client's readCompleted or
 * readFailed. The shown implementation, CppProxy, forwards each call with its native handle, and
 * ChannelIntf.createChannel takes an instance of this type.
 */
package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

import com.garmin.android.lib.streams.AsyncInputStreamIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ReadStrategyIntf {
    @Keep
    private static final class CppProxy extends ReadStrategyIntf
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        private CppProxy(long native_ref) {
            if (native_ref == 0L) throw new RuntimeException("nativeRef is zero");
            // A zero handle is rejected, so every live proxy refers to a native object.
            nativeRef = native_ref;
        }

        public void _djinni_private_destroy()
        {
            // Only the first of destroy and finalize frees the handle, since later calls find the
            // flag already true.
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

        /**
         * read passes only the handle, so the stream and client it works with reach the native
         * object only through the two setters.
         */
        private native void native_read(long _nativeRef);
        @Override
        public void read()
        {
            native_read(this.nativeRef);
        }

        private native void native_setClient(long _nativeRef, ReadStrategyClientIntf client);
        @Override
        public void setClient(ReadStrategyClientIntf client)
        {
            native_setClient(this.nativeRef, client);
        }

        private native void native_setInputStream(long _nativeRef, AsyncInputStreamIntf inputStream);
        @Override
        public void setInputStream(AsyncInputStreamIntf inputStream)
        {
            native_setInputStream(this.nativeRef, inputStream);
        }
    }


    public abstract void read();

    public abstract void setClient(ReadStrategyClientIntf client);

    public abstract void setInputStream(AsyncInputStreamIntf inputStream);
}
