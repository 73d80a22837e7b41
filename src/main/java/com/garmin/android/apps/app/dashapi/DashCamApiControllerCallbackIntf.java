/*
 * Receiver implemented in Java and passed to DashCamApiControllerIntf.activate. It reports Wi-Fi
 * state and errors, video and snapshot requests by request id, and audio recording changes per
 * device.
 */
package com.garmin.android.apps.app.dashapi;

import androidx.annotation.Keep;

@Keep
public abstract class DashCamApiControllerCallbackIntf {

    // methods
    public abstract void onWifiConnectionStateChanged(WifiStateData state);

    public abstract void onWifiConnectionError(int error);

    public abstract void onSaveVideo(String deviceId, int requestId);

    public abstract void onTakeSnapshot(String deviceId, int requestId);

    public abstract void onAudioRecordingChanged(String deviceId, boolean isEnabled);

    public abstract void onAudioRecordingError(String deviceId, int state);

}
