/*
 * Delegate callbacks for the share screen. Besides a view state change signal, it is asked to
 * save, share or open lists of photo paths, and to show an alert dialog along with a list of
 * action commands. It also handles permission checks, permission requests and the permission
 * settings page. canRequestPermission and savePhotosRequiresPermission return boolean answers to
 * their caller instead of only acting.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.apps.app.service.PermissionType;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.ArrayList;

@Keep
public abstract class PhotoEditShareViewModelObserverIntf {
    public abstract void shareViewStateChanged();

    public abstract void savePhotos(ArrayList<String> aPhotoFilePaths);

    public abstract void sharePhotos(ArrayList<String> aPhotoFilePaths);

    public abstract void showAlertDialog(AlertDialog aAlertDialog, ArrayList<VMCommandIntf> aActionCommands);

    public abstract boolean canRequestPermission(PermissionType aPermission);

    public abstract void requestPermission(PermissionType aPermission);

    public abstract void showPermissionsSettings();

    public abstract void openPhotosExternally(ArrayList<String> aPaths);

    public abstract boolean savePhotosRequiresPermission();
}
