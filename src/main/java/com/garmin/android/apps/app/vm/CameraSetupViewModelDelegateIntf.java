package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

/**
 * The callbacks with a body are ones not every implementation handles; they do nothing unless
 * overridden.
 */
@Keep
public abstract class CameraSetupViewModelDelegateIntf {
    public abstract void cameraSetupDismiss();

    public abstract void cameraSetupPropertiesChanged();

    public abstract void showNameOptions();

    public abstract void openDeviceWiFiSettings(String ssid, String password);

    public abstract void locationServicesDisabled();

    public void openAppSettings() {
    }

    public void requestWiFiPermission() {
    }
}
