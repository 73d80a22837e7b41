/*
 * Follows a save through the share view model. The core's delegate, captured from
 * native_setDelegate, asks to save a file path. The view model passes that path to its listener's
 * onFileReady. invokeOnSaveSuccess then runs the command the core returns for on-save-success,
 * which counts its runs. Screen answers the listener's other methods with no-ops, so the test
 * overrides only onFileReady.
 */
package vault;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.apps.app.service.PermissionType;
import com.garmin.android.apps.app.vm.VaultShareDelegateIntf;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * A downloaded Vault clip is handed to the screen to save, and the finished save is reported to the core.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultShareFragmentViewModelTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.VaultShareViewModelIntf$CppProxy";

    /** The view model holds its listener weakly (as a fragment would hold itself), so the test keeps it. */
    private Screen screen;

    @Test
    public void downloadedClipIsSavedAndReported() throws Exception
    {
        NativeCore.reset();
        // A real temporary file, so the path handed to saveMedia exists on disk.
        File clip = File.createTempFile("vault-clip", ".mp4");
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        VaultShareDelegateIntf[] delegate = {null};
        int[] saved = {0};
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { delegate[0] = (VaultShareDelegateIntf) args[1]; return null; });
        NativeCore.on(VM, "native_getOnSaveSuccessCommand", (self, args) -> new VMCommandIntf() {
            @Override
            public void execute() { saved[0]++; }
        });
        List<String> ready = new ArrayList<>();

        VaultShareFragmentViewModel vm = new VaultShareFragmentViewModel();
        screen = new Screen() {
            @Override public void onFileReady(String path) { ready.add(path); }
        };
        vm.setListener(screen);
        // The collection runs before attach and the callbacks, so the listener still gets the path
        // only because the field keeps it reachable.
        System.gc();
        vm.attach();
        delegate[0].saveMedia(clip.getPath());
        // This must run the fetched success command once, so saved ends at 1.
        vm.invokeOnSaveSuccess();

        assertEquals(List.of(clip.getPath()), ready);
        assertEquals(1, saved[0]);
    }

    /**
     * hasPermission answers true, so any permission check passes without asking for the
     * permission.
     */
    private abstract static class Screen implements VaultShareFragmentViewModel.VaultShareListener
    {
        @Override public boolean onBackPressed() { return false; }
        @Override public void showSubscriptionStatus() {}
        @Override public void navigateBack() {}
        @Override public void showDeviceDetail(String deviceUniqueId) {}
        @Override public void requestPermission(PermissionType permission) {}
        @Override public boolean hasPermission(PermissionType permission) { return true; }
        @Override public void onEmailRequested(String subject, String body) {}
        @Override public void openAppSettings() {}
    }
}
