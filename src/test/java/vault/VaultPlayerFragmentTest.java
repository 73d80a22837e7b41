package vault;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * J46: the Vault clip screen opens with its layout, and its download and share buttons run the
 * core's commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class VaultPlayerFragmentTest
{
    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    private static final String VM = "com.garmin.android.apps.app.vm.VaultShareViewModelIntf$CppProxy";

    @Test
    public void downloadAndShareButtonsRunTheCoreCommands()
    {
        NativeCore.reset();
        List<String> run = new ArrayList<>();
        NativeCore.on(VM, "native_getDownloadCommand", (self, args) -> command(run, "download"));
        NativeCore.on(VM, "native_getShareLinkCommand", (self, args) -> command(run, "share"));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VaultPlayerFragment player = new VaultPlayerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, player).commitNow();

        player.requireView().findViewById(R.id.download_button).performClick();
        player.requireView().findViewById(R.id.share_link_button).performClick();
        assertEquals(List.of("download", "share"), run);
    }

    private static VMCommandIntf command(List<String> log, String name)
    {
        return new VMCommandIntf()
        {
            @Override public void execute() { log.add(name); }
        };
    }
}
