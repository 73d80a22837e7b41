/*
 * Abstract callbacks for the share step: save, share or externally open a video by file path,
 * check for and request a PermissionType, open permission settings, and answer whether saving
 * needs permission.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.apps.app.service.PermissionType;

@Keep
public abstract class VideoEditShareViewModelObserverIntf {
    public abstract void shareViewStateChanged();

    public abstract void saveVideo(String aVideoFilePath);

    public abstract void shareVideo(String aVideoFilePath);

    public abstract boolean canRequestPermission(PermissionType aPermission);

    public abstract void requestPermission(PermissionType aPermission);

    public abstract void showPermissionsSettings();

    public abstract void openVideoExternally(String aVideoFilePath);

    public abstract boolean saveVideoRequiresPermission();
}
