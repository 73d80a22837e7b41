/*
 * Defines the callbacks an output client receives: a connect carrying an async output stream, a
 * disconnect, and a protocol version. The nested CppProxy implements each one by passing its
 * stored native handle, together with the arguments, to a matching JNI method.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import com.garmin.android.lib.streams.AsyncOutputStreamIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class GeckoOutputClientIntf {
    public abstract void onConnect(AsyncOutputStreamIntf aStream);

    public abstract void onDisconnect();

    public abstract void setProtocolVersion(int aHighestSupportedVersion);

    @Keep
    private static final class CppProxy extends GeckoOutputClientIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused here, so no native call ever runs with it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet lets only the first destroy reach native code, even if an explicit call
            // and finalize race.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs the same one-time release when the proxy is garbage collected, so the native side
         * is still told to destroy if no one called it explicitly.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void onConnect(AsyncOutputStreamIntf aStream) {
            native_onConnect(this.nativeRef, aStream);
        }
        private native void native_onConnect(long _nativeRef, AsyncOutputStreamIntf aStream);

        @Override
        public void onDisconnect() {
            native_onDisconnect(this.nativeRef);
        }
        private native void native_onDisconnect(long _nativeRef);

        @Override
        public void setProtocolVersion(int aHighestSupportedVersion) {
            native_setProtocolVersion(this.nativeRef, aHighestSupportedVersion);
        }
        private native void native_setProtocolVersion(long _nativeRef, int aHighestSupportedVersion);
    }
}
