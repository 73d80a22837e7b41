package com.garmin.android.lib.camera;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks the addresses of available cameras.
 */
@Keep
public abstract class CameraIpAddressManagerIntf {
    /**
     * When a camera has been found, pass its IP address to this method.
     *
     * @param url Address in the format "ip-address:port".
     */
    public abstract void cameraFound(String url);

    /**
     * When a camera has been lost, pass its IP address to this method.
     *
     * @param url Address in the format "ip-address:port".
     */
    public abstract void cameraLost(String url);

    /**
     * Notifies that a WiFi access point has been connected.
     */
    public abstract void AccessPointConnected(String ssid);

    /**
     * Notifies that a WiFi access point has been disconnected.
     */
    public abstract void AccessPointDisconnected(String ssid);

    /**
     * Java handle for the native address manager. Each method forwards its arguments and nativeRef
     * unchanged.
     */
    @Keep
    private static final class CppProxy extends CameraIpAddressManagerIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected, so native methods never receive a null reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            // getAndSet ensures nativeDestroy runs once, whether destroy is called explicitly, by
            // finalize, or both.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void cameraFound(String url)
        {
            native_cameraFound(this.nativeRef, url);
        }
        private native void native_cameraFound(long _nativeRef, String url);

        @Override
        public void cameraLost(String url)
        {
            native_cameraLost(this.nativeRef, url);
        }
        private native void native_cameraLost(long _nativeRef, String url);

        @Override
        public void AccessPointConnected(String ssid)
        {
            native_AccessPointConnected(this.nativeRef, ssid);
        }
        private native void native_AccessPointConnected(long _nativeRef, String ssid);

        @Override
        public void AccessPointDisconnected(String ssid)
        {
            native_AccessPointDisconnected(this.nativeRef, ssid);
        }
        private native void native_AccessPointDisconnected(long _nativeRef, String ssid);
        public static native CameraIpAddressManagerIntf getSingleton();
    }

    /**
     * Returns the native singleton as given; this class does no caching.
     */
    public static CameraIpAddressManagerIntf getSingleton() {
        return CppProxy.getSingleton();
    }
}
