/*
 * Java-implemented receiver passed to DashCamApiEventNotificationsIntf.activate. Every event is
 * keyed by a dongle BLE id string and covers onboarding and connection changes, incidents,
 * firmware update progress and outcome, save-video start and finish with request id and camera,
 * and SD card errors.
 */
package com.garmin.android.apps.app.dashapi;

import androidx.annotation.Keep;

@Keep
public abstract class DashCamApiEventNotificationsCallbackIntf {

    // methods
    public abstract void onDeviceOnboardEvent(String dongleBleId, boolean isOnboarding);
    public abstract void onDeviceConnectedEvent(String dongleBleId, boolean isConnected);
    public abstract void onIncidentDetected(String dongleBleId);
    public abstract void onFirmwareUpdateError(String dongleBleId, int error);
    public abstract void OnFirmwareXferProgress(String dongleBleId, int percent);
    public abstract void OnFirmwareUpdateReady(String dongleBleId);
    public abstract void OnFirmwareUpdateComplete(String dongleBleId);
    public abstract void onSaveVideoStarted(String dongleBleId, int requestId, int camera);
    public abstract void onSaveVideoFinished(String dongleBleId, int requestId, int camera);
    public abstract void onSdCardError(String dongleBleId, int error);
}
