/*
 * Two Robolectric tests of the Vault settings page. The first drives VaultSettingsViewModel
 * directly: the info label and setup command are read on construction, start activates the core
 * and lets delegate callbacks refresh the label, and stop deactivates it so later callbacks change
 * nothing. The second builds the page fragment in a phone-sized activity and fires the
 * phase-changed handler with the ADJUST phase. It then lays out the child settings fragment and
 * checks that its rows get real heights inside the list. Frames.settle and Frames.layOut bound the
 * looper and layout passes, so a page that never settles fails instead of hanging.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.vm.VaultSettingPhase;
import com.garmin.android.apps.app.vm.VaultSettingsDelegateIntf;
import com.garmin.android.apps.app.vm.VaultSettingsViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.settings.VaultSettingsFragment;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TableRow;
import com.garmin.android.lib.userinterface.TableSection;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.VaultSettingsBinding;
import app.ui.layout.Frames;
import stubs.NativeCore;

/**
 * The Vault settings page shows the core's info text, follows its changes while started, and hands
 * the subscription setup command to the screen; once Vault is set up its settings rows are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultSettingsViewModelTest
{
    /**
     * Class name under which the handlers answer the Vault settings view model's native methods.
     */
    private static final String VM = "com.garmin.android.apps.app.vm.VaultSettingsViewModelIntf$CppProxy";

    @Test
    public void infoFollowsTheCoreWhileStarted()
    {
        NativeCore.reset();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        // Held in an array so the view-state handler reads whatever text the test sets next.
        String[] info = {"Vault is on"};
        VaultSettingsDelegateIntf[] delegate = {null};
        // Net count of activate minus deactivate calls: 1 after start and 0 after stop show the
        // calls balance.
        int[] active = {0};
        // A command that does nothing; only its identity matters, and it is checked with
        // assertSame.
        VMCommandIntf setup = new VMCommandIntf()
        {
            @Override public void execute() {}
        };
        // Each call builds a fresh view state around the current info text; the URL label stays
        // fixed.
        NativeCore.on(VM, "native_getViewState", (self, args) -> new VaultSettingsViewState(null, label(info[0]), label("vault.example"), null, null));
        NativeCore.on(VM, "native_getSubscriptionSetupCommand", (self, args) -> setup);
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { delegate[0] = (VaultSettingsDelegateIntf) args[1]; return null; });
        NativeCore.on(VM, "native_activate", (self, args) -> { active[0]++; return null; });
        NativeCore.on(VM, "native_deactivate", (self, args) -> { active[0]--; return null; });

        VaultSettingsViewModel vm = new VaultSettingsViewModel();
        assertEquals("Vault is on", vm.getInfoLabel().getValue().getText());
        assertSame(setup, vm.getSubscriptionSetupCommand().getValue());

        // start registers interest in changes; from here delegate callbacks must update the label.
        vm.start(null);
        assertEquals(1, active[0]);
        info[0] = "Vault is off";
        // Plays the core reporting a change, so the view model re-reads the view state, which now
        // says "Vault is off".
        delegate[0].viewStateChanged();
        assertEquals("Vault is off", vm.getInfoLabel().getValue().getText());

        vm.stop();
        assertEquals(0, active[0]);
        // After stop the callback still arrives, but the label must stay "Vault is off", so
        // changes are ignored while stopped.
        info[0] = "ignored";
        delegate[0].viewStateChanged();
        assertEquals("Vault is off", vm.getInfoLabel().getValue().getText());
    }

    /** On a phone's screen the settings page fills the screen below its nav bar, so its rows get their height. */
    @Test
    @Config(qualifiers = Frames.PHONE)
    public void settingsRowsAreLaidOutOnceVaultIsSetUp()
    {
        NativeCore.reset();
        // Captures the handler the control view model registers for phase changes, so the test can
        // fire it by hand.
        VMEventHandlerIntf[] phaseChanged = {null};
        NativeCore.on("com.garmin.android.apps.app.vm.VaultSettingsControlViewModelIntf$CppProxy", "native_setPhaseChangedHandler",
                (self, args) -> { phaseChanged[0] = (VMEventHandlerIntf) args[1]; return null; });
        // ADJUST is reported whenever the current phase is asked for; after the phase change
        // below, the page is expected to add its settings fragment.
        NativeCore.on("com.garmin.android.apps.app.vm.VaultSettingsControlViewModelIntf$CppProxy", "native_getCurrentPhase",
                (self, args) -> VaultSettingPhase.ADJUST);
        ArrayList<TableRow> rows = new ArrayList<>(List.of(
                (TableRow) NativeCore.valueOf(TableRow.class, 0), (TableRow) NativeCore.valueOf(TableRow.class, 0)));
        // One section of two rows, giving a header and two row items in the list.
        NativeCore.on("com.garmin.android.lib.userinterface.TableViewModelIntf$CppProxy", "native_getSections",
                (self, args) -> new ArrayList<>(List.of(new TableSection(null, null, "vault", rows))));
        // the core shows the page (its neutral background is hidden)
        VaultSettingsViewState n = (VaultSettingsViewState) NativeCore.valueOf(VaultSettingsViewState.class, 0);
        com.garmin.android.lib.userinterface.View page = n.getPageBackground();
        // Copies the view state NativeCore.valueOf gives, changing only the page background, which
        // Frames.shown makes visible; the other fields are passed through as they are.
        NativeCore.on(VM, "native_getViewState", (self, args) -> new VaultSettingsViewState(Frames.shown(page),
                n.getInfoLabel(), n.getUrlLabel(), n.getSubscriptionSetupButton(), n.getScrollbarColor()));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContextHolder.setContext(activity.getApplication());
        // A container with id main_fragment is the content view, so the fragment can be added into
        // that id.
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        VaultSettingsFragment vault = VaultSettingsFragment.Companion.newInstance();
        // commitNow makes the fragment's view exist on return, before the phase handler fires.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, vault).commitNow();

        // Fires the phase change, then runs the posted work; settle fails after 500 tasks rather
        // than hanging if the page keeps posting.
        phaseChanged[0].execute();
        Frames.settle();

        // Looked up on the vault fragment's child manager, not the activity's.
        Fragment settings = vault.getChildFragmentManager().findFragmentByTag("vault_settings_fragment");
        RecyclerView list = ((VaultSettingsBinding) DataBindingUtil.getBinding(settings.requireView())).list;
        // Lays the whole window out at the phone's 1080 x 1920, up to ten frames, so the list
        // takes its height from its parents.
        Frames.layOut(activity.getWindow().getDecorView(), 1080, 1920);
        // a section header (its title hidden) and the two rows, as high as their content (none in the 0-high list before)
        assertEquals(3, list.getChildCount());
        // Index 0 is the section header; each of the two rows at 1 and 2 must be taller than 0 and
        // end inside the list.
        for (int i = 1; i < 3; i++) {
            View row = list.getChildAt(i);
            assertTrue(row.getHeight() > 0 && row.getBottom() <= list.getHeight());
        }
    }

    private static Label label(String text)
    {
        // Builds the label that the first test's view state uses for both its info and URL fields.
        return new Label(true, false, text, null);
    }
}
