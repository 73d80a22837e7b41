/*
 * Drives LocateVehicleModel and the locate-vehicle page against the answers given for the core's
 * LocateVehicleViewModel. setUp builds a view state with four button ids, one map point and fixed
 * labels, serves it from native_getViewState through the mutable state field, records each
 * preferred device id and keeps the location-permission handler. The first test checks how the
 * model takes over that state and fires its permission event; the second fires the view-state
 * change from a thread other than the main one; the third starts MainActivity with the
 * notification's extras and checks the locate page, its back button's command and the system back.
 * tearDown clears NativeCore and releases AppSingletons, since the third test starts the whole
 * application.
 */
package com.garmin.android.apps.gecko.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.app.vm.LocateVehicleButtonBarItemViewState;
import com.garmin.android.apps.app.vm.LocateVehicleMapPointViewState;
import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.vm.LocateVehicleViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.main.MainActivity;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dashboard.cards.LocateVehicleModel;
import app.databinding.LocateVehicleFragmentBinding;
import app.ui.layout.Frames;
import stubs.NativeCore;

/**
 * Locating the parked vehicle shows the core's map points and vehicle buttons for the device
 * named by the notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocateVehicleTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.LocateVehicleViewModelIntf$CppProxy";

    /**
     * Every id passed to native_setPreferredDeviceId, in call order.
     */
    private final List<String> preferred = new ArrayList<>();
    /**
     * One-element array so the lambda can keep the permission handler the model registers.
     */
    private final VMEventHandlerIntf[] permissionHandler = {null};
    /**
     * Read by every native_getViewState answer, so reassigning it changes what the model reads
     * next.
     */
    private LocateVehicleViewState state;

    @Before
    public void setUp()
    {
        NativeCore.reset();
        // Four ids, one more than the three buttons that fit, so the model should show its "more"
        // button.
        state = viewState("front", "rear", "cabin", "trailer");
        NativeCore.on(VM, "native_getViewState", (self, args) -> state);
        NativeCore.on(VM, "native_setPreferredDeviceId", (self, args) -> { preferred.add((String) args[1]); return null; });
        NativeCore.on(VM, "native_setRequestLocationPermissionHandler", (self, args) -> { permissionHandler[0] = (VMEventHandlerIntf) args[1]; return null; });
    }

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        NativeCore.reset();
        // Releases what the application set up in AppSingletons, so the next test does not reuse
        // it.
        AppSingletons.release();
    }

    @Test
    public void theMapShowsTheVehicleOfTheNotification()
    {
        LocateVehicleModel model = new LocateVehicleModel();
        // The null that follows is expected to leave no trace: only "cam-7" ever reaches
        // native_setPreferredDeviceId.
        model.setPreferredDeviceId("cam-7");
        model.setPreferredDeviceId(null);
        model.activate();
        // Runs work posted to the main looper before the model's live data is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("cam-7"), preferred);
        // assertSame: the map points must be the very list in the core's view state.
        assertSame(state.getMapPoints(), model.getMapPoints().getValue());
        assertEquals(Arrays.asList("front", "rear", "cabin", "trailer"), model.getButtonBarIds());
        // more than three vehicle buttons do not fit: the "more" button shows
        assertEquals(Boolean.TRUE, model.getMoreButtonVisible().getValue());

        int[] asked = {0};
        // observeForever needs no lifecycle owner; each trigger adds one to the counter.
        model.getRequestPermissionEvent().getTrigger().observeForever(unit -> asked[0]++);
        permissionHandler[0].execute();
        // One handler call must raise exactly one permission event.
        assertTrue(asked[0] == 1);
    }

    /** The core reports a new state from its own thread: the map points follow, nothing crashes. */
    @Test
    public void viewStateChangeFromTheCoreThreadReachesTheMap() throws InterruptedException
    {
        VMEventHandlerIntf[] changed = {null};
        // Keeps only non-null handlers, so a later call passing null does not overwrite the one
        // captured; the answer returns the stored handler, or null.
        NativeCore.on(VM, "native_setViewStateChangedHandler", (self, args) -> args[1] == null ? null : (changed[0] = (VMEventHandlerIntf) args[1]));
        LocateVehicleModel model = new LocateVehicleModel();
        model.activate();
        shadowOf(Looper.getMainLooper()).idle();

        // Replaced before the change fires, so the model reads a one-button state.
        state = viewState("front");
        Throwable[] failure = {null};
        // Any throwable is caught and kept, since an exception on this thread would not by itself
        // fail the test.
        Thread core = new Thread(() -> {
            try { changed[0].execute(); } catch (Throwable t) { failure[0] = t; }
        });
        core.start();
        // join waits for the handler to finish; the idle then runs whatever it posted to the main
        // looper.
        core.join();
        shadowOf(Looper.getMainLooper()).idle();

        // No failure on the thread, and the map points are the new state's list.
        assertEquals(null, failure[0]);
        assertSame(state.getMapPoints(), model.getMapPoints().getValue());
    }

    /**
     * The notification's "locate vehicle" action opens the main screen on the map screen
     * showing the core's label; its back button reaches the core, and the phone's back leaves
     * the page at one press.
     */
    @Test
    @Config(application = GeckoApplication.class)
    public void theNotificationOpensTheLocateScreen() throws ReflectiveOperationException
    {
        AppSingletons.forgetOpenActivities();
        NativeCore.on("com.garmin.android.apps.app.vm.EulaViewModelIntf$CppProxy", "shouldDisplayEula", (self, args) -> false);
        // The back command is NativeCore's value for the interface; its execute is answered by
        // native_execute below, which records the command itself.
        VMCommandIntf back = (VMCommandIntf) NativeCore.valueOf(VMCommandIntf.class, 0);
        List<Object> executed = new ArrayList<>();
        NativeCore.on(VM, "native_getBackButtonClickedCommand", (self, args) -> back);
        // Adds the receiving command to executed; the test expects only back there.
        NativeCore.on("com.garmin.android.lib.userinterface.VMCommandIntf$CppProxy", "native_execute", (self, args) -> executed.add(self));
        ((GeckoApplication) RuntimeEnvironment.getApplication()).getOnboardingController()
                .transitionToOnboardingState(OnboardingState.ONBOARDINGCOMPLETE, OnboardingState.INIT, true);
        // The main screen may be recreated at start (night mode); the page opened for the notification stays one page.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW).putExtra("extraAction", "SHOWLOCATEVEHICLE").putExtra("device_id", "cam-7")).setup();
        // Runs work posted while the activity started, such as opening the page for the
        // notification.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();

        // The locate page is expected under the LOCATE_VEHICLE tag.
        Fragment locate = main.getSupportFragmentManager().findFragmentByTag("LOCATE_VEHICLE");
        LocateVehicleFragmentBinding binding = DataBindingUtil.getBinding(locate.requireView());
        // The binding's title shows the text of the state's bottom label.
        assertEquals("Parked on Main St", binding.title.getText().toString());
        // on a phone's screen the place's label sits below the map, not over it in the corner
        android.view.View page = locate.requireView();
        // Exact 1080 by 1920 specs give a phone-sized page, so the label's position can be checked
        // against the map.
        page.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        int mapBottom = page.findViewById(R.id.map_view).getBottom();
        assertTrue("label at " + binding.title.getTop() + ", map ends at " + mapBottom, binding.title.getTop() >= mapBottom);
        // The last id passed on must be the notification's "cam-7", however many calls came before
        // it.
        assertEquals("cam-7", preferred.get(preferred.size() - 1));
        // the nav bar's title stands beside its back button, not over it
        assertTrue(binding.navBar.backButton.getWidth() > 0 && binding.navBar.titleView.getLeft() >= binding.navBar.backButton.getRight());

        binding.navBar.backButton.performClick();
        // Clicking the page's back button runs the core's back command once and no other command.
        assertEquals(Arrays.asList(back), executed);

        // One back press must leave the locate page, putting the dashboard back in main_fragment.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof DashboardFragment);
    }

    private static LocateVehicleViewState viewState(String... buttonIds)
    {
        // Starts from NativeCore's value for each field and sets the nav bar, the button items,
        // one map point, the bottom label "Parked on Main St" and the device id "cam-7".
        LocateVehicleViewState n = (LocateVehicleViewState) NativeCore.valueOf(LocateVehicleViewState.class, 0);
        ArrayList<LocateVehicleButtonBarItemViewState> items = new ArrayList<>();
        for (String id : buttonIds) {
            items.add(new LocateVehicleButtonBarItemViewState(id, (TextButton) NativeCore.valueOf(TextButton.class, 0)));
        }
        ArrayList<LocateVehicleMapPointViewState> points = new ArrayList<>();
        points.add((LocateVehicleMapPointViewState) NativeCore.valueOf(LocateVehicleMapPointViewState.class, 0));
        NavigationBar bar = n.getNavBar();
        IconButton b = bar.getLeftIconButton();
        // The nav bar keeps the base bar's background, passed through Frames.shown, and handle
        // color, and gets the title "Locate" and a new left icon button reusing the base button's
        // fills, shadow, border, corner radius and clip shape.
        NavigationBar navBar = new NavigationBar(Frames.shown(bar.getBackground()), new Label(true, false, "Locate", bar.getTitle().getStyle()),
                new IconButton(true, true, null, null, b.getBackgroundFills(), b.getButtonShadow(), b.getBorderColor(), 0f, b.getCornerRadius(), b.getClipShape(), null, null),
                null, null, null, null, bar.getHandlebarColor());
        return new LocateVehicleViewState(navBar, n.getBackButton(), n.getPageBackground(), n.getViewLiveButton(),
                n.getButtonBarBackground(), items, true, n.getMapOverlayLabel(),
                new Label(true, false, "Parked on Main St", n.getBottomLabel().getStyle()), points,
                new ArrayList<>(), "cam-7");
    }
}
