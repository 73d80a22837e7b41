/*
 * Receives network connection changes as a connection state and a connection type. The private
 * CppProxy subclass forwards each call to a native object held by a nonzero reference and releases
 * that object at most once.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Notifies observers of network connectivity changes.
 */
@Keep
public abstract class NetworkConnectivityObserverIntf {

    /**
     * This method is called when the network state changes
     */
    public abstract void networkConnectionChanged(
            NetworkConnection connection, NetworkConnectionType type);

    @Keep
    private static final class CppProxy extends NetworkConnectivityObserverIntf
    {
        private final long nativeRef;
        /**
         * getAndSet makes nativeDestroy run at most once, even if both the explicit destroy and
         * finalize run, on any threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero reference is rejected, so every proxy refers to a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void networkConnectionChanged(NetworkConnection connection, NetworkConnectionType type)
        {
            native_networkConnectionChanged(this.nativeRef, connection, type);
        }
        private native void native_networkConnectionChanged(long _nativeRef, NetworkConnection connection, NetworkConnectionType type);
    }

}
