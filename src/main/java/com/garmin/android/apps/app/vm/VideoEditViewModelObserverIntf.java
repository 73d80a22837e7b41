/*
 * Abstract callbacks covering a view-state change, forward navigation (viewport, export) and back
 * navigation (media library, dashboard, viewport, trim), and dismissal. Others cover opening app
 * settings or device Wi-Fi settings for an SSID and device name, disabled location services, and a
 * Wi-Fi permission request.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class VideoEditViewModelObserverIntf {
    public abstract void editViewStateChanged();

    public abstract void transitionToViewport();

    public abstract void transitionToExport();

    public abstract void unwindToMediaLibrary();

    public abstract void unwindToDashboard();

    public abstract void unwindToViewport();

    public abstract void unwindToTrim();

    public abstract void dismissVideoEdit();

    public abstract void openAppSettings();

    public abstract void openDeviceWifiSettings(String aSSID, String aDeviceName);

    public abstract void locationServicesDisabled();

    public abstract void requestWifiPermission();
}
