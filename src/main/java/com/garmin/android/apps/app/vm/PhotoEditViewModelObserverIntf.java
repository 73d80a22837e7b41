/*
 * Callbacks from the main photo edit view model. They cover state changes, dismissing the screen,
 * unwinding to the media library, and opening app settings or device Wi-Fi settings for a given
 * SSID and device name. They also cover requesting Wi-Fi permission and a notice that location
 * services are disabled.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class PhotoEditViewModelObserverIntf {
    public abstract void editViewStateChanged();

    public abstract void dismissPhotoEdit();

    public abstract void unwindToMediaLibrary();

    public abstract void openAppSettings();

    public abstract void openDeviceWifiSettings(String aSSID, String aDeviceName);

    public abstract void requestWifiPermission();

    public abstract void locationServicesDisabled();
}
