/*
 * Callbacks the vault share screen makes on its host: state changes, navigation, and sharing or
 * saving media. It also covers permission handling, where two methods return booleans and the
 * others ask the host to act.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.apps.app.service.PermissionType;

@Keep
public abstract class VaultShareDelegateIntf {
    public abstract void viewStateChanged();

    public abstract void popToOverview();

    public abstract void navigateSubscriptionStatus();

    public abstract void navigateWiFiConfiguration(String aDeviceUniqueId);

    public abstract void shareMedia(String aEmailSubject, String aBody);

    public abstract void saveMedia(String aFilePath);

    public abstract boolean saveMediaRequiresPermission();

    public abstract boolean canRequestPermission(PermissionType aPermission);

    public abstract void requestPermission(PermissionType aPermission);

    public abstract void showPermissionSettings();
}
