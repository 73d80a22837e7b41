package com.garmin.android.lib.camera;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract discovery service; the only implementation here is CppProxy, which forwards every call
 * to a native object. Callers get the instance from getSingleton.
 */
@Keep
public abstract class CameraDiscoveryServiceIntf {
    /**
     * Sets the delegate that performs the platform discovery.
     * {@link #clearDelegate}
     */
    public abstract void setDelegate(CameraDiscoveryDelegateIntf delegate);

    /**
     * Clears out the delegate, e.g. when tearing down.
     * {@link #setDelegate}
     */
    public abstract void clearDelegate();

    /**
     * Start searching for provided discovery type.
     * {@link #setDelegate}
     * {@link #stop}
     *
     * @param discoveryType Service type to search for.
     */
    public abstract void start(String discoveryType);

    /**
     * Stop searching for provided discovery type.
     * {@link #setDelegate}
     * {@link #start}
     */
    public abstract void stop();

    /**
     * Retrieves a list of currently discovered cameras.
     * {@link #setDelegate}
     * {@link #clearDelegate}
     */
    public abstract ArrayList<String> getServicesDiscovered();

    /**
     * Retrieves the status of the camera discovery.
     * {@link #setDelegate}
     * {@link #clearDelegate}
     *
     * @param serviceName The name of the service to check.
     */
    public abstract boolean isServiceDiscovered(String serviceName);

    /**
     * Reports a discovered service.
     */
    public abstract void serviceDiscovered(String cameraName);

    /**
     * Used to report a discovery error.
     * {@link #setDelegate}
     * {@link #clearDelegate}
     *
     * @param errorType The CameraDiscoveryError type of the error.
     */
    public abstract void discoveryError(CameraDiscoveryError errorType);

    /**
     * Java handle for a native discovery service. Each public method passes nativeRef and its
     * arguments unchanged to the matching native method.
     */
    @Keep
    private static final class CppProxy extends CameraDiscoveryServiceIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected here, so every later native call receives a nonzero
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            // getAndSet makes nativeDestroy run at most once, even when an explicit destroy and
            // finalize both happen or overlap.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        protected void finalize() throws java.lang.Throwable {
            // Releases the native object when the proxy is collected without an explicit destroy.
            // If destroy already ran, the flag makes this a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setDelegate(CameraDiscoveryDelegateIntf driverManager)
        {
            native_setDelegate(this.nativeRef, driverManager);
        }
        private native void native_setDelegate(long _nativeRef, CameraDiscoveryDelegateIntf driverManager);

        @Override
        public void clearDelegate()
        {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public void start(String discoveryType)
        {
            native_start(this.nativeRef, discoveryType);
        }
        private native void native_start(long _nativeRef, String discoveryType);

        @Override
        public void stop()
        {
            native_stop(this.nativeRef);
        }
        private native void native_stop(long _nativeRef);

        @Override
        public ArrayList<String> getServicesDiscovered()
        {
            return native_getServicesDiscovered(this.nativeRef);
        }
        private native ArrayList<String> native_getServicesDiscovered(long _nativeRef);

        @Override
        public boolean isServiceDiscovered(String serviceName)
        {
            return native_isServiceDiscovered(this.nativeRef, serviceName);
        }
        private native boolean native_isServiceDiscovered(long _nativeRef, String serviceName);

        @Override
        public void serviceDiscovered(String cameraName)
        {
            native_serviceDiscovered(this.nativeRef, cameraName);
        }
        private native void native_serviceDiscovered(long _nativeRef, String cameraName);

        @Override
        public void discoveryError(CameraDiscoveryError errorType)
        {
            native_discoveryError(this.nativeRef, errorType);
        }
        private native void native_discoveryError(long _nativeRef, CameraDiscoveryError errorType);
        public static native CameraDiscoveryServiceIntf getSingleton();
    }

    /**
     * Returns whatever the native side hands back; nothing is cached on the Java side.
     */
    public static CameraDiscoveryServiceIntf getSingleton() {
        return CppProxy.getSingleton();
    }
}
