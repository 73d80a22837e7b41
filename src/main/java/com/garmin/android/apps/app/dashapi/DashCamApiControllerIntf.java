/*
 * Native-backed controller for dash cameras. Java obtains the single proxy through getSingleton
 * and calls activate with a DashCamApiControllerCallbackIntf to receive events. It then issues
 * commands such as saving video, taking snapshots, switching audio recording or Wi-Fi mode,
 * installing firmware and rebooting. Each command runs in native code through the private
 * CppProxy, which adds its stored native handle, and int results are returned unchanged.
 * deactivate is the counterpart of activate. The proxy's native object is released at most once,
 * by an explicit destroy call or by finalization.
 */
package com.garmin.android.apps.app.dashapi;

import androidx.annotation.Keep;

@Keep
public abstract class DashCamApiControllerIntf {

    // methods
    public abstract void activate(DashCamApiControllerCallbackIntf callback);

    public abstract void deactivate();

    public abstract java.util.ArrayList<String> getOnboardedCameraIdList();

    public abstract java.util.ArrayList<String> getConnectedCameraIdList();

    public abstract int saveVideo(int deviceId);

    public abstract int takeSnapshot();

    public abstract int enableAudioRecording(boolean isEnabled);

    /**
     * Returns an int rather than a boolean, unlike isAudioRecording below, so callers compare the
     * result against values defined by native code.
     */
    public abstract int isAudioRecordingEngaged();

    public abstract boolean isAudioRecording();

    public abstract int startWifiMode(String deviceId);

    public abstract int startWifiModeAllDevices();

    public abstract int stopWifiMode();

    public abstract WifiStateData getWifiStateData();

    public abstract String getTextWarning();

    public abstract int installFirmwareUpdate();

    public abstract int rebootDevice(String deviceId);

    /**
     * Delegates to CppProxy's static native getSingleton. The instance is whatever native code
     * returns, and it is not cached on the Java side.
     */
    public static DashCamApiControllerIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends DashCamApiControllerIntf
    {
        /**
         * Handle to the native object. The constructor rejects zero, so every forwarded call
         * passes a non-zero value.
         */
        private final long nativeRef;
        /**
         * Guards nativeDestroy so that it runs at most once, whether destruction is explicit or
         * comes from the finalizer.
         */
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle would refer to no native object, and failing here keeps a proxy from
            // ever holding one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet flips the flag atomically, so only the first of several repeated or
            // concurrent calls frees the native object.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }


        protected void finalize() throws java.lang.Throwable
        {
            // Frees the native object unless an explicit destroy already did, then lets the normal
            // Object finalization continue.
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Each method from here on passes this.nativeRef as the first argument and returns the
         * native result unchanged.
         */
        public void activate(DashCamApiControllerCallbackIntf callback)
        {
            native_activate(this.nativeRef, callback);
        }

        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }

        public java.util.ArrayList<String> getOnboardedCameraIdList()
        {
            return native_getOnboardedCameraIdList(this.nativeRef);
        }

        public java.util.ArrayList<String> getConnectedCameraIdList()
        {
            return native_getConnectedCameraIdList(this.nativeRef);
        }

        public int saveVideo(int deviceId)
        {
            return native_saveVideo(this.nativeRef, deviceId);
        }

        public int takeSnapshot()
        {
            return native_takeSnapshot(this.nativeRef);
        }

        public int enableAudioRecording(boolean isEnabled)
        {
            return native_enableAudioRecording(this.nativeRef, isEnabled);
        }

        public int isAudioRecordingEngaged()
        {
            return native_isAudioRecordingEngaged(this.nativeRef);
        }

        public boolean isAudioRecording()
        {
            return native_isAudioRecording(this.nativeRef);
        }

        public int startWifiMode(String deviceId)
        {
            return native_startWifiMode(this.nativeRef, deviceId);
        }

        public int startWifiModeAllDevices()
        {
            return native_startWifiModeAllDevices(this.nativeRef);
        }

        public int stopWifiMode()
        {
            return native_stopWifiMode(this.nativeRef);
        }

        public WifiStateData getWifiStateData()
        {
            return native_getWifiStateData(this.nativeRef);
        }

        public String getTextWarning()
        {
            return native_getTextWarning(this.nativeRef);
        }

        public int installFirmwareUpdate()
        {
            return native_installFirmwareUpdate(this.nativeRef);
        }

        public int rebootDevice(String deviceId)
        {
            return native_rebootDevice(this.nativeRef, deviceId);
        }

        private native void nativeDestroy(long nativeRef);
        private native void native_activate(long _nativeRef, DashCamApiControllerCallbackIntf callback);
        private native void native_deactivate(long _nativeRef);
        private native java.util.ArrayList<String> native_getOnboardedCameraIdList(long _nativeRef);
        private native java.util.ArrayList<String> native_getConnectedCameraIdList(long _nativeRef);
        private native int native_saveVideo(long _nativeRef, int deviceId);
        private native int native_takeSnapshot(long _nativeRef);
        private native int native_enableAudioRecording(long _nativeRef, boolean isEnabled);
        private native int native_isAudioRecordingEngaged(long _nativeRef);
        private native boolean native_isAudioRecording(long _nativeRef);
        private native int native_startWifiMode(long _nativeRef, String deviceId);
        private native int native_startWifiModeAllDevices(long _nativeRef);
        private native int native_stopWifiMode(long _nativeRef);
        private native WifiStateData native_getWifiStateData(long _nativeRef);
        private native String native_getTextWarning(long _nativeRef);
        private native int native_installFirmwareUpdate(long _nativeRef);
        private native int native_rebootDevice(long _nativeRef, String deviceId);
        public static native DashCamApiControllerIntf getSingleton();
    }
}
