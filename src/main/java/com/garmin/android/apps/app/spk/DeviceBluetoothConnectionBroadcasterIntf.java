/*
 * Connects Java to a native broadcaster of the device's Bluetooth connection changes. Callers get
 * the shared instance with getSingleton, then register or unregister observers and query the
 * current connection state. CppProxy forwards each call with its native handle. Observer
 * bookkeeping and the connection state both live natively: Java holds only the handle and a flag
 * that keeps native destruction to a single run.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This is used to broadcast changes in Bluetooth connection from the device
 */
@Keep
public abstract class DeviceBluetoothConnectionBroadcasterIntf {

    // Returns the native singleton instance.
    public static DeviceBluetoothConnectionBroadcasterIntf getSingleton() {
        // Resolved by a static native method, so the native side decides which instance is
        // returned.
        return CppProxy.getSingleton();
    }

    // Register a DeviceBluetoothConnectionObserver to receive changes in Bluetooth connection for the device.
    public abstract void registerObserver(DeviceBluetoothConnectionObserverIntf observer);

    // Removes a DeviceBluetoothConnectionObserver to no longer receive changes in Bluetooth connection for the device.
    public abstract void unregisterObserver(DeviceBluetoothConnectionObserverIntf observer);

    /**
     * Returns true when the native side reports a connection for the device.
     */
    public abstract boolean isDeviceConnected();

    @Keep
    private static final class CppProxy extends DeviceBluetoothConnectionBroadcasterIntf
    {
        /**
         * Handle of the native broadcaster, passed as the first argument to each native call.
         */
        private final long nativeRef;
        /**
         * Makes the release of the native broadcaster happen at most once, even if destroy and
         * finalize race.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected, so every constructed proxy refers to a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Once this has run, the handle belongs to nativeDestroy, and the register, unregister and
         * query methods must not be called on this proxy.
         */
        public void _djinni_private_destroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native DeviceBluetoothConnectionBroadcasterIntf getSingleton();

        public void registerObserver(DeviceBluetoothConnectionObserverIntf observer)
        {
            // The observer itself is passed to native code, which keeps the registration and can
            // invoke the observer when the connection changes.
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, DeviceBluetoothConnectionObserverIntf observer);

        public void unregisterObserver(DeviceBluetoothConnectionObserverIntf observer)
        {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, DeviceBluetoothConnectionObserverIntf observer);

        public boolean isDeviceConnected()
        {
            // The state is read natively on each call and never cached in Java, so the result can
            // change between calls.
            return native_isDeviceConnected(this.nativeRef);
        }
        private native boolean native_isDeviceConnected(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}
