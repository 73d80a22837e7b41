package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.apps.app.service.PermissionType;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.ArrayList;

@Keep
public abstract class VideoEditShareViewModelObserverIntf {
    public abstract void shareViewStateChanged();

    public abstract void saveVideo(String aVideoFilePath);

    public abstract void shareVideo(String aVideoFilePath);

    public abstract void showAlertDialog(AlertDialog aAlertDialog, ArrayList<VMCommandIntf> aActionCommands);

    public abstract boolean canRequestPermission(PermissionType aPermission);

    public abstract void requestPermission(PermissionType aPermission);

    public abstract void showPermissionsSettings();

    public abstract void openVideoExternally(String aVideoFilePath);
}
