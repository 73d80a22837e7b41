package com.garmin.android.apps.gecko.media;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.apps.app.service.PermissionType;
import com.garmin.android.apps.app.vm.PhotoEditShareViewModelObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * J43: an exported photo is handed to the screen to share, and a finished save is reported back to the core.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoEditShareVMTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.PhotoEditShareViewModelIntf$CppProxy";

    @Test
    public void exportedPhotoIsSharedAndSaveIsReported()
    {
        NativeCore.reset();
        PhotoEditShareViewModelObserverIntf[] observer = {null};
        int[] saved = {0};
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { observer[0] = (PhotoEditShareViewModelObserverIntf) args[1]; return null; });
        NativeCore.on(VM, "native_getOnSaveSuccessCommand", (self, args) -> new VMCommandIntf() {
            @Override
            public void execute() { saved[0]++; }
        });
        List<String> shared = new ArrayList<>();

        PhotoEditShareVM vm = new PhotoEditShareVM();
        vm.setUIAccessIntf(new Screen() {
            @Override
            public void sharePhotos(ArrayList<String> paths) { shared.addAll(paths); }
        });
        vm.onResume();
        observer[0].sharePhotos(new ArrayList<>(Arrays.asList("/photos/export-1.jpg")));
        vm.saveSuccess();

        assertEquals(Arrays.asList("/photos/export-1.jpg"), shared);
        assertEquals(1, saved[0]);
    }

    private abstract static class Screen implements PhotoEditShareVM.UIAccessIntf
    {
        @Override public void savePhotos(ArrayList<String> paths) {}
        @Override public void showAlertDialog(AlertDialog dialog, ArrayList<VMCommandIntf> commands) {}
        @Override public boolean canRequestPermission(PermissionType permission) { return false; }
        @Override public void requestPermission(PermissionType permission) {}
        @Override public void showPermissionsSettings() {}
        @Override public void openPhotosExternally(ArrayList<String> paths) {}
    }
}
