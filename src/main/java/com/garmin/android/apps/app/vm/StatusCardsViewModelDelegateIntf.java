/*
 * Callbacks handed to StatusCardsViewModelIntf.setDelegate: a notice that the view state changed,
 * plus requests for Wi-Fi permission, app settings and enabling Bluetooth.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class StatusCardsViewModelDelegateIntf {
    public abstract void statusCardsViewStateChanged();

    public abstract void monitorWiFiRadioPowerChange();

    public abstract void requestWiFiPermission();

    public abstract void notifyNoNetworkOwnership(String aSSID, String aAppName);

    public abstract void openAppSettings();

    public abstract void enableBluetooth();
}
