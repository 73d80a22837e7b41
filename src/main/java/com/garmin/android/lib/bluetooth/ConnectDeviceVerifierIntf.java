/*
 * Answers questions about a device named by its Bluetooth id string: its connect device type, its
 * protocol string and, given a communication channel provider name, whether the current app may
 * connect to it and whether it should communicate with it. The instance comes from getSingleton,
 * which asks native code for the object. Each query on the CppProxy is a synchronous native call
 * whose result is returned unchanged.
 */
package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ConnectDeviceVerifierIntf {
    @Keep
    private static final class CppProxy extends ConnectDeviceVerifierIntf
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        private CppProxy(long native_ref) {
            // A zero handle throws here, so getSingleton never returns a proxy wrapping a zero
            // reference.
            if (native_ref == 0L) throw new RuntimeException("nativeRef is zero");
            nativeRef = native_ref;
        }

        public void _djinni_private_destroy()
        {
            // Release happens once: the first caller of destroy or finalize flips the flag and
            // frees the handle, and later calls see true and skip it.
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
         * Static native, so native code creates or looks up the instance and returns it already
         * wrapped; the outer getSingleton only delegates.
         */
        public static native ConnectDeviceVerifierIntf getSingleton();

        private native void nativeDestroy(long _nativeRef);

        private native ConnectDeviceType native_getConnectDeviceType(long _nativeRef, String btDeviceId);
        @Override
        public ConnectDeviceType getConnectDeviceType(String btDeviceId)
        {
            return native_getConnectDeviceType(this.nativeRef, btDeviceId);
        }

        private native String native_getDeviceProtocol(long _nativeRef, String btDeviceId);
        @Override
        public String getDeviceProtocol(String btDeviceId)
        {
            return native_getDeviceProtocol(this.nativeRef, btDeviceId);
        }

        /**
         * Allowed-to-connect and should-communicate take the same two arguments but are separate
         * native queries; nothing here derives one answer from the other.
         */
        private native boolean native_isDeviceAllowedToConnectForCurrentApp(long _nativeRef, String btDeviceId, String commChannelProviderName);
        @Override
        public boolean isDeviceAllowedToConnectForCurrentApp(String btDeviceId, String commChannelProviderName)
        {
            return native_isDeviceAllowedToConnectForCurrentApp(this.nativeRef, btDeviceId, commChannelProviderName);
        }

        private native boolean native_shouldCurrentAppCommunicateWithDevice(long _nativeRef, String btDeviceId, String commChannelProviderName);
        @Override
        public boolean shouldCurrentAppCommunicateWithDevice(String btDeviceId, String commChannelProviderName)
        {
            return native_shouldCurrentAppCommunicateWithDevice(this.nativeRef, btDeviceId, commChannelProviderName);
        }
    }


    public abstract ConnectDeviceType getConnectDeviceType(String btDeviceId);

    public abstract String getDeviceProtocol(String btDeviceId);

    public abstract boolean isDeviceAllowedToConnectForCurrentApp(String btDeviceId, String commChannelProviderName);

    public abstract boolean shouldCurrentAppCommunicateWithDevice(String btDeviceId, String commChannelProviderName);

    public static ConnectDeviceVerifierIntf getSingleton() {
        return CppProxy.getSingleton();
    }
}
