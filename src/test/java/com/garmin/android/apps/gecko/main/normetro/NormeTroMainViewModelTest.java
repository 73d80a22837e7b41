/*
 * Covers the headset product tour from three sides. First, NormeTroMainViewModel runs against
 * stubbed native calls: the selection command for a tapped page runs, and the page the core
 * reports active after its change event is published through getActiveTourPage. Second,
 * NormeTroSelectionAdapter is laid out in a bare RecyclerView to check the row texts and the tap
 * callback. Third, the tour is opened from a settings fragment through the table observer's
 * action, its page list is laid out, and the back button removes it, leaving settings resumed.
 */
package com.garmin.android.apps.gecko.main.normetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.hsvm.NormeTroMainViewState;
import com.garmin.android.apps.app.hsvm.NormeTroSelectionInfo;
import com.garmin.android.apps.app.hsvm.NormeTroSelectionType;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TableViewModelObserverIntf;
import com.garmin.android.lib.userinterface.TextStyle;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.NormeTroMainBinding;
import app.normetro.NormeTroSelectionAdapter;
import app.ui.options.SettingsFragmentFactory;
import app.ui.layout.Frames;
import stubs.NativeCore;

/**
 * Headset product tour: the row the user taps runs the core's command for that page, and the page
 * the core makes active is the one the tour shows; the tour opened from settings lays out its pages
 * as rows, and closing it returns to settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NormeTroMainViewModelTest
{
    private static final String VM = "com.garmin.android.apps.app.hsvm.NormeTroMainViewModelIntf$CppProxy";

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        // Clears native stubs and releases AppSingletons so no state carries into the next test.
        NativeCore.reset();
        AppSingletons.release();
    }

    @Test
    public void tappedRowRunsItsCommandAndActivePageIsShown()
    {
        // Starts from no native stubs, whatever earlier tests in the run registered.
        NativeCore.reset();
        // One-element arrays let the lambdas store the handler the view model registers, since
        // captured locals must be effectively final.
        VMEventHandlerIntf[] pageChanged = {null};
        ArrayList<NormeTroSelectionType> ran = new ArrayList<>();
        NativeCore.on(VM, "native_setActiveNormeTroPageChangedHandler", (self, args) -> { pageChanged[0] = (VMEventHandlerIntf) args[1]; return null; });
        NativeCore.on(VM, "native_activeNormeTroPage", (self, args) -> NormeTroSelectionType.HEADSETCONTROLS);
        // Each selection command records the selection type it was fetched for, args[1], the
        // argument past the native handle.
        NativeCore.on(VM, "native_getTourSelectionCommand", (self, args) -> new VMCommandIntf() {
            @Override public void execute() { ran.add((NormeTroSelectionType) args[1]); }
        });

        NormeTroMainViewModel vm = new NormeTroMainViewModel(false);
        LifecycleOwner owner = () -> null;
        // activate comes before onResume; the page-changed handler has to be registered by this
        // point, since it is invoked below.
        vm.activate();
        vm.onResume(owner);
        vm.onNormeTroSelected(new NormeTroSelectionInfo(null, null, null, NormeTroSelectionType.PHONECALLS));
        // Fires the core's page-changed event; idling the main looper then delivers the update,
        // which reads HEADSETCONTROLS from native_activeNormeTroPage rather than the tapped
        // PHONECALLS.
        pageChanged[0].execute();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(NormeTroSelectionType.PHONECALLS, ran.get(0));
        assertEquals(NormeTroSelectionType.HEADSETCONTROLS, vm.getActiveTourPage().getValue());
    }

    @Test
    public void firstTourRowShowsItsNameAndTapsReportIt()
    {
        TextStyle style = (TextStyle) NativeCore.valueOf(TextStyle.class, 0);
        // The second Label supplies the row title and the first supplies the detail, as the
        // assertions below read them.
        NormeTroSelectionInfo info = new NormeTroSelectionInfo(null, new Label(true, false, "Answer calls", style),
                new Label(true, false, "Phone calls", style), NormeTroSelectionType.PHONECALLS);
        List<NormeTroSelectionInfo> tapped = new ArrayList<>();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new NormeTroSelectionAdapter(List.of(info), tapped::add));
        // Without a measured and laid-out size, the RecyclerView creates no child rows and
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        View row = list.getChildAt(0);
        assertEquals("Phone calls", ((TextView) row.findViewById(R.id.product_tour_text)).getText().toString());
        assertEquals("Answer calls", ((TextView) row.findViewById(R.id.product_tour_detail)).getText().toString());
        row.performClick();
        // The click hands the row's own NormeTroSelectionInfo to the listener.
        assertEquals(List.of(info), tapped);
    }

    /**
     * This test alone runs under GeckoApplication instead of the class's plain Application.
     */
    @Test
    @Config(application = GeckoApplication.class)
    public void closingTheTourReturnsToSettings()
    {
        // Captures the settings table's observer so the test can trigger a row action the way the
        // table would.
        TableViewModelObserverIntf[] observer = {null};
        NativeCore.on("com.garmin.android.lib.userinterface.TableViewModelIntf$CppProxy", "native_registerObserver",
                (self, args) -> { observer[0] = (TableViewModelObserverIntf) args[1]; return null; });
        TextStyle style = (TextStyle) NativeCore.valueOf(TextStyle.class, 0);
        ArrayList<NormeTroSelectionInfo> pages = new ArrayList<>(List.of(new NormeTroSelectionInfo(null,
                new Label(true, false, "Answer calls", style), new Label(true, false, "Phone calls", style), NormeTroSelectionType.PHONECALLS)));
        // the core shows the tour page with its list of pages
        NativeCore.on(VM, "native_getViewState", (self, args) -> {
            // Starts from a default view state and keeps its parts, swapping in a shown page
            // background and the one-page list.
            NormeTroMainViewState n = (NormeTroMainViewState) NativeCore.valueOf(NormeTroMainViewState.class, 0);
            com.garmin.android.lib.userinterface.View page = n.getPageBackground();
            return new NormeTroMainViewState(Frames.shown(page),
                    n.getAndroidNavBar(), n.getHeadsetImage(), n.getTitleLabel(), n.getDescriptionLabel(), n.getScrollbar(),
                    pages, n.getFinishTourButton());
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        // The host gets the main_fragment id, which is the container the settings fragment is
        // added to.
        host.setId(R.id.main_fragment);
        activity.setContentView(host);
        // settings are opened over the dashboard, on the back stack
        Fragment settings = new SettingsFragmentFactory().createForDevice("3344556677");
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, settings).addToBackStack(null).commit();
        // Idling commits the transaction so the settings fragment is running and its table
        // observer has been captured before performAction is called.
        shadowOf(Looper.getMainLooper()).idle();

        // The action id doubles as the tag the tour fragment is found by below.
        observer[0].performAction("settings-headsetproducttour");
        // the tour slides in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment tour = activity.getSupportFragmentManager().findFragmentByTag("settings-headsetproducttour");
        NormeTroMainBinding binding = DataBindingUtil.getBinding(tour.requireView());
        // the page list fills the page below the bar (the title, image and button are hidden here)
        assertTrue("list height " + binding.recyclerView.getHeight(), binding.recyclerView.getHeight() > tour.requireView().getHeight() / 2);
        binding.recyclerView.measure(0, 0);
        // Forces a layout at a fixed size so the adapter's rows are created and can be counted.
        binding.recyclerView.layout(0, 0, 1000, 2000);
        assertTrue(binding.recyclerView.getChildCount() > 0);
        binding.navigationBar.backButton.performClick();
        // the tour slides out (it stays attached until then)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("settings-headsetproducttour"));
        // Once the slide-out ends, the tour is gone and the settings fragment beneath it is
        // resumed again.
        assertTrue(settings.isResumed());
    }
}
