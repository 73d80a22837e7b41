/*
 * Defines a byte channel with asynchronous read and write, where each request names a
 * ChannelClientIntf that receives the outcome. Callers get an instance from the static
 * createChannel factory, which takes a ReadStrategyIntf, and attach async input and output streams
 * with the two setters. The shown implementation, CppProxy, passes every call and its native
 * handle straight to native code.
 */
package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

import com.garmin.android.lib.streams.AsyncInputStreamIntf;
import com.garmin.android.lib.streams.AsyncOutputStreamIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ChannelIntf {
    @Keep
    private static final class CppProxy extends ChannelIntf
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        private CppProxy(long native_ref) {
            if (native_ref == 0L) throw new RuntimeException("nativeRef is zero");
            nativeRef = native_ref;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet returns true to every caller after the first, so destroy followed by
            // finalize frees the handle only once.
            boolean _do_destroy = !destroyed.getAndSet(true);
            if (_do_destroy) nativeDestroy(nativeRef);
        }
        @Override
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Declared as a static native on the proxy, so native code builds the channel and hands
         * back the wrapped object; the outer createChannel only delegates.
         */
        public static native ChannelIntf createChannel(ReadStrategyIntf readStrategy);

        private native void nativeDestroy(long _nativeRef);

        /**
         * close is a channel operation forwarded to native code; it is separate from
         * _djinni_private_destroy, which is what releases the handle.
         */
        private native void native_close(long _nativeRef);
        @Override
        public void close()
        {
            native_close(this.nativeRef);
        }

        /**
         * Neither read nor write returns data; the client passed in receives readComplete,
         * writeComplete or error instead.
         */
        private native void native_read(long _nativeRef, ChannelClientIntf client);
        @Override
        public void read(ChannelClientIntf client)
        {
            native_read(this.nativeRef, client);
        }

        private native void native_setInputStream(long _nativeRef, AsyncInputStreamIntf inputStream);
        @Override
        public void setInputStream(AsyncInputStreamIntf inputStream)
        {
            native_setInputStream(this.nativeRef, inputStream);
        }

        private native void native_setOutputStream(long _nativeRef, AsyncOutputStreamIntf outputStream);
        @Override
        public void setOutputStream(AsyncOutputStreamIntf outputStream)
        {
            native_setOutputStream(this.nativeRef, outputStream);
        }

        private native void native_write(long _nativeRef, byte[] data, ChannelClientIntf client);
        @Override
        public void write(byte[] data, ChannelClientIntf client)
        {
            native_write(this.nativeRef, data, client);
        }
    }


    public abstract void close();

    public abstract void read(ChannelClientIntf client);

    public abstract void setInputStream(AsyncInputStreamIntf inputStream);

    public abstract void setOutputStream(AsyncOutputStreamIntf outputStream);

    public abstract void write(byte[] data, ChannelClientIntf client);

    public static ChannelIntf createChannel(ReadStrategyIntf readStrategy) {
        return CppProxy.createChannel(readStrategy);
    }
}
