/*
 * Callback contract through which a channel reports a finished read with its bytes, a finished
 * write, or an error. Java listeners subclass it directly. CppProxy lets a native implementation
 * be passed around as this Java type by forwarding each callback, with its stored handle, to a
 * matching native method.
 */
package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ChannelClientIntf {
    @Keep
    private static final class CppProxy extends ChannelClientIntf
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        private CppProxy(long native_ref) {
            // A zero handle is rejected here, so any proxy that exists holds a nonzero reference.
            if (native_ref == 0L) throw new RuntimeException("nativeRef is zero");
            nativeRef = native_ref;
        }

        public void _djinni_private_destroy()
        {
            // Only the first call flips the flag from false, so the handle is freed once even when
            // both destroy and finalize run.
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

        private native void native_error(long _nativeRef, BluetoothError error);
        @Override
        public void error(BluetoothError error)
        {
            native_error(this.nativeRef, error);
        }

        private native void native_readComplete(long _nativeRef, byte[] data);
        @Override
        public void readComplete(byte[] data)
        {
            native_readComplete(this.nativeRef, data);
        }

        private native void native_writeComplete(long _nativeRef);
        @Override
        public void writeComplete()
        {
            native_writeComplete(this.nativeRef);
        }
    }


    public abstract void error(BluetoothError error);

    public abstract void readComplete(byte[] data);

    public abstract void writeComplete();
}
