/*
 * Java wrapper around a native camera adapter. The constructor obtains a native handle from
 * create(), and each public method passes that handle plus its arguments to a matching static
 * native method. There are two factories: a plain adapter, and an observing one that subscribes an
 * internal Wi-Fi observer so Wi-Fi changes are forwarded to the native side. close unregisters
 * that observer, destroys the handle and sets it to zero; finalize calls close as a fallback.
 */
package com.garmin.android.lib.camera;

import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiObserverIntf;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraAdapter implements CameraAdapterIntf, Closeable{
    private final static String TAG = "CameraAdapter";
    private final static boolean debug = true;

    /**
     * Zero means there is no live native object, either because close already ran or because
     * create returned zero.
     */
    protected long mNativeHandle = 0;
    /**
     * Null for adapters built by createCameraAdapter; close checks for this before unregistering.
     */
    private final WiFiMonitorIntf mWifiMonitor;
    /**
     * An anonymous inner class, so it holds a reference to this adapter. While a monitor holds it,
     * the adapter stays reachable and cannot be finalized.
     */
    private final WiFiObserverIntf mWifiObserver = new WiFiObserverIntf() {
        @Override
        public void wiFiChanged(String bssid) {
            Logger.d(TAG, "wiFiChanged: " + bssid);
            // Only network (BSSID) changes are forwarded to the native side; RSSI changes are
            // ignored.
            wifiChanged();
        }

        @Override
        public void wifiRssiChanged(String bssid, byte rssi) {

        }
    };

    /**
     * Private, so instances come only from the two factories; the native handle is created before
     * the monitor is stored.
     */
    private CameraAdapter(WiFiMonitorIntf wifiMonitor) {
        mNativeHandle = create();
        mWifiMonitor = wifiMonitor;
    }

    public static CameraAdapter createCameraAdapter() {
        // With no monitor, Wi-Fi changes reach the native side only when a client calls
        // wifiChanged itself.
        return new CameraAdapter(null);
    }

    public static CameraAdapter createObservingCameraAdapter(WiFiMonitorIntf wifiMonitor) {
        CameraAdapter adapter = new CameraAdapter(wifiMonitor);
        // The observer is registered only after construction finishes, so callbacks always find a
        // valid handle.
        wifiMonitor.registerObserver(adapter.mWifiObserver);
        return adapter;
    }

    @Override
    public void setMonitorMediaListings(boolean monitor) {
        setMonitorMediaListings(mNativeHandle, monitor);
    }

    @Override
    public CameraStatus getCameraStatus(String deviceId) {
        // Like every forwarding method, this passes mNativeHandle as it stands, which after close
        // is zero.
        return getCameraStatus(mNativeHandle, deviceId);
    }

    @Override
    public Features getCameraFeatures(String deviceId) {
        return getCameraFeatures(mNativeHandle, deviceId);
    }

    @Override
    public void updateFeature(String deviceId, String featureId, String value) {
        updateFeature(mNativeHandle, deviceId, featureId, value);
    }

    @Override
    public void updateFeature(String deviceId, String featureId, boolean value) {
        // Boolean overload of updateFeature; Java overload resolution picks the matching native
        // method by value type.
        updateFeature(mNativeHandle, deviceId, featureId, value);
    }

    @Override
    public void addCamera(String deviceId) {
        addCamera(mNativeHandle, deviceId);
    }

    @Override
    public void removeCamera(String deviceId) {
        removeCamera(mNativeHandle, deviceId);
    }

    @Override
    public List<CameraDescriptor> getConnectedCameras() {
        CameraDescriptor[] descriptors = getConnectedCameras(mNativeHandle);
        // A null native result becomes an empty list, and the array is copied into an ArrayList so
        // the caller gets a resizable list rather than the fixed-size Arrays.asList view.
        return descriptors == null ? new ArrayList<CameraDescriptor>() : new ArrayList<>(Arrays.asList(descriptors));
    }

    @Override
    public boolean hasReachableCameras() {
        return hasReachableCameras(mNativeHandle);
    }

    @Override
    public CameraDescriptor getCameraDescriptor(String deviceId) {
        return getCameraDescriptor(mNativeHandle, deviceId);
    }

    @Override
    public void wifiChanged() {
        // Reached both from the internal Wi-Fi observer and from clients calling it directly.
        wifiChanged(mNativeHandle);
    }

    @Override
    public void liveStreamingStopped(String deviceId) {
        liveStreamingStopped(mNativeHandle, deviceId);
    }

    @Override
    public void refreshMediaListing(String deviceId) {
        refreshMediaListing(mNativeHandle, deviceId);
    }

    @Override
    public String getActiveCameraId() {
        return getActiveCameraId(mNativeHandle);
    }

    @Override
    public void setActiveCamera(String deviceId) {
        setActiveCamera(mNativeHandle, deviceId);
    }

    @Override
    public String getLivePreviewUrl(String deviceId) {
        return getLivePreviewUrl(mNativeHandle, deviceId);
    }

    @Override
    public String sendLivePreviewCommand(String deviceId) {
        return sendLivePreviewCommand(mNativeHandle, deviceId);
    }

    @Override
    public String sendSnapPictureCommand(String deviceId, double timeoutSeconds) {
        // Overload with an explicit timeout in seconds; the one-argument version below leaves the
        // timeout to the native side.
        return sendSnapPictureCommand(mNativeHandle, deviceId, timeoutSeconds);
    }

    @Override
    public String sendSnapPictureCommand(String deviceId) {
        return sendSnapPictureCommand(mNativeHandle, deviceId);
    }

    @Override
    public String sendStopStillRecordingCommand(String deviceId) {
        return sendStopStillRecordingCommand(mNativeHandle, deviceId);
    }

    @Override
    public String sendStartRecordingCommand(String deviceId) {
        return sendStartRecordingCommand(mNativeHandle, deviceId);
    }

    @Override
    public String sendStopRecordingCommand(String deviceId) {
        return sendStopRecordingCommand(mNativeHandle, deviceId);
    }

    @Override
    public String sendLocateCameraCommand(String deviceId) {
        return sendLocateCameraCommand(mNativeHandle, deviceId);
    }

    @Override
    public String sendFoundCameraCommand(String deviceId) {
        return sendFoundCameraCommand(mNativeHandle, deviceId);
    }

    @Override
    public String sendDeleteItemsCommand(String deviceId, String[] mediaItemIds) {
        // The media item ID array goes to the native call unchanged.
        return sendDeleteItemsCommand(mNativeHandle, deviceId, mediaItemIds);
    }

    @Override
    public CameraAdapterRequestResult downloadThumbnail(String deviceId, String mediaItemId,
                                                        final String filepath) {
        // Returns the native result object directly, with no null mapping as in
        // getConnectedCameras.
        return downloadThumbnail(mNativeHandle, deviceId, mediaItemId, filepath);
    }

    @Override
    public CameraAdapterRequestResult downloadPreview(String deviceId, String mediaItemId,
                                                      final String filepath)
    {
        return downloadPreview(mNativeHandle, deviceId, mediaItemId, filepath);
    }

    @Override
    public void sleepCamera(String deviceId) {
        sleepCamera(mNativeHandle, deviceId);
    }

    @Override
    public void wakeCamera(String deviceId) {
        wakeCamera(mNativeHandle, deviceId);
    }

    @Override
    public boolean cameraNeedsSetFriendlyName(String deviceId) {
        return cameraNeedsSetFriendlyName(mNativeHandle, deviceId);
    }

    @Override
    public void startPollingActiveCameraFeatures() {
        startPollingActiveCameraFeatures(mNativeHandle);
    }

    @Override
    public void stopPollingActiveCameraFeatures() {
        stopPollingActiveCameraFeatures(mNativeHandle);
    }

    @Override
    public void close() throws IOException {
        // The zero check makes close idempotent, so the second call from finalize after an
        // explicit close does nothing.
        if (mNativeHandle != 0) {
            if (mWifiMonitor != null)
                mWifiMonitor.unregisterObserver(mWifiObserver);
            destroy(mNativeHandle);
            // Zeroing the handle marks it destroyed, so destroy never runs twice on the same
            // handle.
            mNativeHandle = 0;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Releases native resources if a client never called close; super.finalize still runs
        // after it.
        close();
        super.finalize();
    }

    /**
     * Every native method is static and takes the handle explicitly, so all per-adapter state
     * lives on the native side under that handle.
     */
    private native static long create();
    private native static void destroy(long nativeHandle);
    private native static void setMonitorMediaListings(long nativeHandle, boolean monitor);
    private native static CameraStatus getCameraStatus(long nativeHandle, String deviceId);
    private native static Features getCameraFeatures(long nativeHandle, String deviceId);
    private native static void updateFeature(long nativeHandle, String deviceId, String featureId, String value);
    private native static void updateFeature(long nativeHandle, String deviceId, String featureId, boolean value);
    private native static void addCamera(long nativeHandle, String deviceId);
    private native static void removeCamera(long nativeHandle, String deviceId);
    private native static CameraDescriptor[] getConnectedCameras(long nativeHandle);
    private native static boolean hasReachableCameras(long nativeHandle);
    private native static CameraDescriptor getCameraDescriptor(long nativeHandle, String deviceId);
    private native static void wifiChanged(long nativeHandle);
    private native static void liveStreamingStopped(long nativeHandle, String deviceId);
    private native static void refreshMediaListing(long nativeHandle, String deviceId);
    private native static String getActiveCameraId(long nativeHandle);
    private native static void setActiveCamera(long nativeHandle, String deviceId);
    private native static String getLivePreviewUrl(long nativeHandle, String deviceId);
    private native static String sendLivePreviewCommand(long nativeHandle, String deviceId);
    private native static String sendSnapPictureCommand(long nativeHandle, String deviceId, double timeoutSeconds);
    private native static String sendSnapPictureCommand(long nativeHandle, String deviceId);
    private native static String sendStopStillRecordingCommand(long nativeHandle, String deviceId);
    private native static String sendStartRecordingCommand(long nativeHandle, String deviceId);
    private native static String sendStopRecordingCommand(long nativeHandle, String deviceId);
    private native static String sendLocateCameraCommand(long nativeHandle, String deviceId);
    private native static String sendFoundCameraCommand(long nativeHandle, String deviceId);
    private native static String sendDeleteItemsCommand(long nativeHandle, String deviceId, String[] mediaItemIds);
    private native static void requestFullItem(long nativeHandle, String deviceId, String mediaItemName);
    private native static CameraAdapterRequestResult downloadThumbnail(long nativeHandle, String deviceId, String mediaItemId, final String filepath);
    private native static CameraAdapterRequestResult downloadPreview(long nativeHandle, String deviceId, String mediaItemId, final String filepath);
    private native static void sleepCamera(long nativeHandle, String deviceId);
    private native static void wakeCamera(long nativeHandle, String deviceId);
    private native static boolean cameraNeedsSetFriendlyName(long nativeHandle, String deviceId);
    private native static void startPollingActiveCameraFeatures(long nativeHandle);
    private native static void stopPollingActiveCameraFeatures(long nativeHandle);
}
