package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.garmin.android.apps.app.vm.VaultSettingsDelegateIntf;
import com.garmin.android.apps.app.vm.VaultSettingsViewState;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * J48: the Vault settings page shows the core's info text, follows its changes while started, and hands
 * the subscription setup command to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultSettingsViewModelTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.VaultSettingsViewModelIntf$CppProxy";

    @Test
    public void infoFollowsTheCoreWhileStarted()
    {
        NativeCore.reset();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        String[] info = {"Vault is on"};
        VaultSettingsDelegateIntf[] delegate = {null};
        int[] active = {0};
        VMCommandIntf setup = new VMCommandIntf()
        {
            @Override public void execute() {}
        };
        NativeCore.on(VM, "native_getViewState", (self, args) -> new VaultSettingsViewState(null, label(info[0]), label("vault.example"), null, null));
        NativeCore.on(VM, "native_getSubscriptionSetupCommand", (self, args) -> setup);
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { delegate[0] = (VaultSettingsDelegateIntf) args[1]; return null; });
        NativeCore.on(VM, "native_activate", (self, args) -> { active[0]++; return null; });
        NativeCore.on(VM, "native_deactivate", (self, args) -> { active[0]--; return null; });

        VaultSettingsViewModel vm = new VaultSettingsViewModel();
        assertEquals("Vault is on", vm.getInfoLabel().getValue().getText());
        assertSame(setup, vm.getSubscriptionSetupCommand().getValue());

        vm.start(null);
        assertEquals(1, active[0]);
        info[0] = "Vault is off";
        delegate[0].viewStateChanged();
        assertEquals("Vault is off", vm.getInfoLabel().getValue().getText());

        vm.stop();
        assertEquals(0, active[0]);
        info[0] = "ignored";
        delegate[0].viewStateChanged();
        assertEquals("Vault is off", vm.getInfoLabel().getValue().getText());
    }

    private static Label label(String text)
    {
        return new Label(true, false, text, null);
    }
}
