/*
 * Receives the outcome of a bonding session: each device that bonded or failed with a BondError,
 * legacy devices discovered with their names, and the end of the session. Java code subclasses it
 * to listen. CppProxy wraps a native observer so it can be used where this Java type is expected,
 * forwarding each event and its arguments with its native handle.
 */
package com.garmin.android.lib.bluetooth;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DeviceBonderObserverIntf {
    @Keep
    private static final class CppProxy extends DeviceBonderObserverIntf
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        private CppProxy(long native_ref) {
            // A zero handle is refused at construction, so every live proxy refers to a real
            // native object.
            if (native_ref == 0L) throw new RuntimeException("nativeRef is zero");
            nativeRef = native_ref;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet hands true to every caller after the first, so finalize after an explicit
            // destroy does nothing.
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

        private native void native_deviceBondFailed(long _nativeRef, String btDeviceId, BondError error);
        @Override
        public void deviceBondFailed(String btDeviceId, BondError error)
        {
            native_deviceBondFailed(this.nativeRef, btDeviceId, error);
        }

        /**
         * Carries no device id; it marks the end of the whole session, not an event for any one
         * device.
         */
        private native void native_deviceBondSessionEnded(long _nativeRef);
        @Override
        public void deviceBondSessionEnded()
        {
            native_deviceBondSessionEnded(this.nativeRef);
        }

        private native void native_deviceBonded(long _nativeRef, String btDeviceId);
        @Override
        public void deviceBonded(String btDeviceId)
        {
            native_deviceBonded(this.nativeRef, btDeviceId);
        }

        private native void native_legacyDeviceDiscovered(long _nativeRef, String btDeviceId, String deviceName);
        @Override
        public void legacyDeviceDiscovered(String btDeviceId, String deviceName)
        {
            native_legacyDeviceDiscovered(this.nativeRef, btDeviceId, deviceName);
        }
    }


    public abstract void deviceBondFailed(String btDeviceId, BondError error);

    public abstract void deviceBondSessionEnded();

    public abstract void deviceBonded(String btDeviceId);

    public abstract void legacyDeviceDiscovered(String btDeviceId, String deviceName);
}
