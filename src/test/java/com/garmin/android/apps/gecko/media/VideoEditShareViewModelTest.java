/*
 * Stubs the share model's view state, delegate registration and save-success command, then checks
 * VideoEditShareViewModel end to end. The save button's title is read straight after construction,
 * before activate. Then the view listener is attached, the model is activated and the captured
 * delegate asks for a share. The log must hold the share request before the save report, in the
 * order the test causes them.
 */
package com.garmin.android.apps.gecko.media;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.apps.app.service.PermissionType;
import com.garmin.android.apps.app.vm.VideoEditShareViewModelObserverIntf;
import com.garmin.android.apps.app.vm.VideoEditShareViewState;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The exported video's save button comes from the core, the core's share request reaches the screen,
 * and a finished save is reported back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoEditShareViewModelTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.VideoEditShareViewModelIntf$CppProxy";

    /** The view model holds its listener weakly (as a fragment would hold itself), so the test keeps it. */
    private Screen screen;

    @Test
    public void exportedVideoIsSharedAndSaved()
    {
        NativeCore.reset();
        VideoEditShareViewModelObserverIntf[] delegate = {null};
        List<String> log = new ArrayList<>();
        TextButton save = button("Save");
        // Only the save, delete and open buttons are set, and the asserts read only the save
        // title.
        NativeCore.on(VM, "native_getViewState", (self, args) -> new VideoEditShareViewState(save, null, button("Delete"), button("Open"), null, null));
        // The second argument is the delegate the model installs; the test calls it as the core
        // would.
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { delegate[0] = (VideoEditShareViewModelObserverIntf) args[1]; return null; });
        NativeCore.on(VM, "native_getOnSaveSuccessCommand", (self, args) -> new VMCommandIntf() {
            @Override public void execute() { log.add("saved"); }
        });

        VideoEditShareViewModel vm = new VideoEditShareViewModel();
        // The title is available right after construction, before setViewListener or activate are
        // called.
        assertEquals("Save", vm.getSaveButton().getValue().getTitle());
        screen = new Screen() {
            @Override public void shareVideoFile(String aVideoFilePath) { log.add("share " + aVideoFilePath); }
        };
        vm.setViewListener(screen);
        vm.activate();
        // A core-side share request must reach the screen listener with the same path.
        delegate[0].shareVideo("/clips/trimmed.mp4");
        vm.runOnSaveSuccess();

        assertEquals(List.of("share /clips/trimmed.mp4", "saved"), log);
    }

    private static TextButton button(String title)
    {
        return new TextButton(true, true, title, null, null, null, null, null, 0f, null, null, null, null);
    }

    /**
     * Gives every other listener method a no-op or a fixed answer, leaving only shareVideoFile for
     * the test to write: saving needs no permission and every permission is granted.
     */
    private abstract static class Screen implements VideoEditShareViewModel.VideoEditShareViewListener
    {
        @Override public void openVideoExternally(String aVideoFilePath) {}
        @Override public void saveVideo(String aVideoFilePath) {}
        @Override public boolean requiresPermissionToSave() { return false; }
        @Override public void showPermissionsSettings() {}
        @Override public boolean hasPermission(PermissionType aPermission) { return true; }
        @Override public void requestPermission(PermissionType aPermission) {}
    }
}
