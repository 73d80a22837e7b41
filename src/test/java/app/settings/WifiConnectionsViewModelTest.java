/*
 * Three Robolectric tests of the Wi-Fi connections settings. The first builds the view model
 * alone, sets a camera id and attaches a bare RecyclerView; it checks that the id reaches the core
 * and that one section of two networks gives four adapter items. The second opens the settings
 * fragment through openScreen and lays out its list. The third captures the core's observer and
 * asks it to launch the add-network dialog, whose buttons carry margins. It checks that the dialog
 * settles within the bounds set by Frames and that both buttons get a size.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.vm.WifiConnectionsAddNetworkViewState;
import com.garmin.android.apps.app.vm.WifiConnectionsSettingsObserverIntf;
import com.garmin.android.apps.gecko.R;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.LayoutInsets;
import com.garmin.android.lib.userinterface.TableRow;
import com.garmin.android.lib.userinterface.TableSection;
import com.garmin.android.lib.userinterface.TextButton;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.WifiConnectionsSettingsBinding;
import app.ui.layout.Frames;
import stubs.NativeCore;

/**
 * The camera's saved Wi-Fi networks are listed for the chosen camera, and the Wi-Fi settings
 * screen lays them out as rows; its add-network dialog settles when the core gives its buttons margins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiConnectionsViewModelTest
{
    /**
     * Class names under which the handlers answer the Wi-Fi settings and table view models' native
     * methods.
     */
    private static final String WIFI = "com.garmin.android.apps.app.vm.WifiConnectionsSettingsViewModelIntf$CppProxy";
    private static final String TABLE = "com.garmin.android.lib.userinterface.TableViewModelIntf$CppProxy";

    @Test
    public void savedNetworksOfTheCameraAreListed()
    {
        NativeCore.reset();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        String[] camera = {null};
        ArrayList<TableRow> networks = new ArrayList<>(Arrays.asList(
                (TableRow) NativeCore.valueOf(TableRow.class, 0), (TableRow) NativeCore.valueOf(TableRow.class, 0)));
        // args[1] is the device id as a string, kept so the test can check what reached the core.
        NativeCore.on(WIFI, "native_setDeviceId", (self, args) -> { camera[0] = (String) args[1]; return null; });
        NativeCore.on(TABLE, "native_getSections",
                (self, args) -> new ArrayList<>(Arrays.asList(new TableSection(null, null, "saved", networks))));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());

        WifiConnectionsViewModel vm = new WifiConnectionsViewModel();
        vm.setDeviceId("3344556677");
        // The count is read right after this call with no looper run, so attaching must fill the
        // adapter at once.
        vm.attachSettingsTable(list);

        assertEquals("3344556677", camera[0]);
        // one section header, two networks and the trailing spacing section
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void theScreenLaysOutTheSavedNetworks()
    {
        NativeCore.reset();
        ArrayList<TableRow> networks = new ArrayList<>(Arrays.asList(
                (TableRow) NativeCore.valueOf(TableRow.class, 0), (TableRow) NativeCore.valueOf(TableRow.class, 0)));
        NativeCore.on(TABLE, "native_getSections",
                (self, args) -> new ArrayList<>(Arrays.asList(new TableSection(null, null, "saved", networks))));
        WifiConnectionsFragment screen = openScreen();
        // Runs the work posted while the fragment starts, so the adapter holds its items before
        // layout.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = ((WifiConnectionsSettingsBinding) DataBindingUtil.getBinding(screen.requireView())).recyclerView;
        // 1000 x 2000 leaves room for every item, so the child count equals the adapter's 1 header
        // + 2 networks + 1 spacing = 4.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(4, list.getChildCount());
    }

    @Test
    @Config(qualifiers = Frames.PHONE)
    public void theAddNetworkDialogSettlesWhenTheCoreGivesItsButtonsMargins()
    {
        NativeCore.reset();
        WifiConnectionsSettingsObserverIntf[] core = {null};
        // args[1] is the observer the screen registers; launchAddNetwork is later called on it to
        // play the core's request.
        NativeCore.on(WIFI, "native_registerObserver",
                (self, args) -> { core[0] = (WifiConnectionsSettingsObserverIntf) args[1]; return null; });
        // Each call copies the view state NativeCore.valueOf gives, keeping every field except the
        // two buttons, which become withMargin copies titled Cancel and Continue.
        NativeCore.on(WIFI, "native_getAddNetworkViewState", (self, args) -> {
            WifiConnectionsAddNetworkViewState s = (WifiConnectionsAddNetworkViewState) NativeCore.valueOf(WifiConnectionsAddNetworkViewState.class, 0);
            return new WifiConnectionsAddNetworkViewState(s.getBackground(), s.getHeaderLabel(), s.getNameLabel(), s.getNameInput(),
                    s.getSecurityTypeLabel(), s.getSecurityTypeBackground(), s.getSecurityTypes(),
                    withMargin(s.getCancelButton(), "Cancel"), withMargin(s.getContinueButton(), "Continue"));
        });
        WifiConnectionsFragment screen = openScreen();
        // Plays the core asking for the add-network dialog; settle then runs the resulting
        // transaction and layout work, failing after 500 tasks.
        core[0].launchAddNetwork();
        Frames.settle();

        // The dialog is looked up in the screen's parent manager under add_network_frag.
        DialogFragment dialog = (DialogFragment) screen.getParentFragmentManager().findFragmentByTag("add_network_frag");
        // Height 0 lets the dialog wrap its content at width 972; layOut fails if the dialog still
        // asks for layout after ten frames.
        Frames.layOut(dialog.requireView(), 972, 0);
        for (int id : new int[] {R.id.add_network_cancel_button, R.id.add_network_continue_button}) {
            View button = dialog.requireView().findViewById(id);
            // Each button must end up with a width and a height above 0.
            assertTrue(button.getWidth() > 0 && button.getHeight() > 0);
        }
    }

    private static TextButton withMargin(TextButton b, String title)
    {
        // Unlike Frames.shown, this copy has a border width of 0 and a LayoutInsets in the slot
        // where Frames.shown passes null; this is what gives the dialog's buttons their margins in
        // this test.
        return new TextButton(true, true, title, b.getTextStyle(), b.getType(), b.getBackgroundFills(), b.getButtonShadow(),
                b.getBorderColor(), 0f, b.getCornerRadius(), b.getClipShape(), new LayoutInsets(), null);
    }

    /** The Wi-Fi settings screen as the main screen opens it, in its page container. */
    private static WifiConnectionsFragment openScreen()
    {
        // A bare activity whose content is a container with id main_fragment, so the screen is
        // added where it is placed when opened from the main screen.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContextHolder.setContext(activity.getApplication());
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        // Opened for the same camera id that the first test sets by hand.
        WifiConnectionsFragment screen = WifiConnectionsFragment.Companion.newInstance("3344556677");
        // commitNow makes the screen's view exist before this method returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, screen).commitNow();
        return screen;
    }
}
