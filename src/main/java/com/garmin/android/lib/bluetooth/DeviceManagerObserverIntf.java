/*
 * Observer for the connection lifecycle of managed devices: connecting, connected, disconnecting
 * and disconnected. Each event arrives with the DeviceIntf concerned and a BtStatus. Java code
 * subclasses it to listen, and CppProxy lets a native observer stand in, forwarding each event
 * with its native handle.
 */
package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DeviceManagerObserverIntf {
    @Keep
    private static final class CppProxy extends DeviceManagerObserverIntf
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        private CppProxy(long native_ref) {
            // Rejecting a zero handle here means the forwarding methods always pass a nonzero
            // reference.
            if (native_ref == 0L) throw new RuntimeException("nativeRef is zero");
            nativeRef = native_ref;
        }

        public void _djinni_private_destroy()
        {
            // The atomic flag makes release happen once, whether destroy, finalize or both run.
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
         * All four events share the same device-and-status signature, so the status always travels
         * with the transition it describes.
         */
        private native void native_deviceConnected(long _nativeRef, DeviceIntf device, BtStatus status);
        @Override
        public void deviceConnected(DeviceIntf device, BtStatus status)
        {
            native_deviceConnected(this.nativeRef, device, status);
        }

        private native void native_deviceConnecting(long _nativeRef, DeviceIntf device, BtStatus status);
        @Override
        public void deviceConnecting(DeviceIntf device, BtStatus status)
        {
            native_deviceConnecting(this.nativeRef, device, status);
        }

        private native void native_deviceDisconnected(long _nativeRef, DeviceIntf device, BtStatus status);
        @Override
        public void deviceDisconnected(DeviceIntf device, BtStatus status)
        {
            native_deviceDisconnected(this.nativeRef, device, status);
        }

        private native void native_deviceDisconnecting(long _nativeRef, DeviceIntf device, BtStatus status);
        @Override
        public void deviceDisconnecting(DeviceIntf device, BtStatus status)
        {
            native_deviceDisconnecting(this.nativeRef, device, status);
        }
    }


    /**
     * No default no-op bodies exist, so a Java observer must override all four methods, even to
     * ignore some of them.
     */
    public abstract void deviceConnected(DeviceIntf device, BtStatus status);

    public abstract void deviceConnecting(DeviceIntf device, BtStatus status);

    public abstract void deviceDisconnected(DeviceIntf device, BtStatus status);

    public abstract void deviceDisconnecting(DeviceIntf device, BtStatus status);
}
