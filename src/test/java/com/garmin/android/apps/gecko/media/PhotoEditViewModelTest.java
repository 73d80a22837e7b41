/*
 * Stubs the core's photo-viewer model so its view state lists two photos with the second one
 * current, then drives PhotoEditViewModel through setCallbacks, activateViewer and onPageChanged
 * in that order. The callbacks record what the pager is given and which page gets selected, and
 * the stubbed path-changed command records what the core is told. The asserts compare all three
 * with the stubbed list.
 */
package com.garmin.android.apps.gecko.media;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.apps.app.vm.PhotoEditPhotoViewerViewState;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * Two photos open in the pager at the current one, and turning the page tells the core which photo is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoEditViewModelTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.PhotoEditPhotoViewerViewModelIntf$CppProxy";

    /** The view model holds it weakly (the screen holds it in the program), so the test keeps it. */
    private PhotoEditViewModel.PhotoViewCallbacks callbacks;

    @Test
    public void photosOpenAtTheCurrentOneAndPagingIsReported()
    {
        NativeCore.reset();
        ArrayList<String> photos = new ArrayList<>(Arrays.asList("/footage/photo-1.jpg", "/footage/photo-2.jpg"));
        List<String> shown = new ArrayList<>();
        // The current path is the second entry, so the viewer is expected to select page 1.
        NativeCore.on(VM, "native_getViewState", (self, args) ->
            new PhotoEditPhotoViewerViewState(null, null, null, null, "/footage/photo-2.jpg", photos));
        NativeCore.on(VM, "native_getPhotoFilePathChangedCommand", (self, args) -> new VMStringCommandIntf() {
            @Override
            public void execute(String path) { shown.add(path); }
        });
        List<String> pager = new ArrayList<>();
        // A one-element array lets the anonymous callback class write the selected page; -1 marks
        // that no page was selected yet.
        int[] page = {-1};

        PhotoEditViewModel vm = new PhotoEditViewModel();
        callbacks = new PhotoEditViewModel.PhotoViewCallbacks() {
            @Override public void showSinglePhoto(String imagePath) {}
            @Override public void showPhotoPager(ArrayList<String> photoPaths) { pager.addAll(photoPaths); }
            @Override public void selectPage(int position) { page[0] = position; }
        };
        vm.setCallbacks(callbacks);
        vm.activateViewer();
        // Turning to page 0 should send that page's path, photo-1.jpg, through the stubbed command
        // and nothing else.
        vm.onPageChanged(0);

        assertEquals(photos, pager);
        assertEquals(1, page[0]);
        assertEquals(Arrays.asList("/footage/photo-1.jpg"), shown);
    }
}
