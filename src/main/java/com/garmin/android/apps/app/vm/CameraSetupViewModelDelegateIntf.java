package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class CameraSetupViewModelDelegateIntf {
    public abstract void cameraSetupDismiss();

    public abstract void cameraSetupPropertiesChanged();

    public abstract void showNameOptions();

    public abstract void openDeviceWiFiSettings(String ssid, String password);

    public abstract void locationServicesDisabled();

    public abstract void openAppSettings();

    public abstract void requestWiFiPermission();
}
