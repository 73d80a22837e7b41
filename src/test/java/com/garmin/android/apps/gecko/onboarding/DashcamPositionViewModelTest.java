/*
 * Holds two tests of the dash cam position screen. The first registers native answers for the view
 * state and the table sections, hosts DashcamPositionFragment in a FragmentActivity, drains the
 * main looper and lays out the bound RecyclerView to count its rows. The second builds the view
 * model through its factory, runs its continue and back commands, and checks the order of the
 * signals and that the native view state was read once.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.TableRow;
import com.garmin.android.lib.userinterface.TableSection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.databinding.OnboardingListBinding;
import stubs.NativeCore;

/**
 * The dash cam position screen reads its page from the native view state, lays out the core's
 * positions as rows, and its back and continue buttons each signal the screen once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DashcamPositionViewModelTest
{
    /**
     * Logs each native view-state read; the second test expects exactly one entry, made while the
     * view model is built.
     */
    private final List<String> nativeCalls = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        // Each getViewState call logs and then returns a view state built by NativeCore.valueOf;
        // this proxy answers no other method here.
        NativeCore.on("com.garmin.android.apps.app.vm.DashcamPositionViewModelIntf$CppProxy", "getViewState",
                (self, args) -> { nativeCalls.add("viewState"); return NativeCore.valueOf(com.garmin.android.apps.app.vm.DashcamPositionViewState.class, 0); });
    }

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        // Runs after every test and releases the singletons created under GeckoApplication in
        // positionsAreLaidOut, so they do not carry into later tests.
        AppSingletons.release();
    }

    @Test
    @Config(application = GeckoApplication.class)
    public void positionsAreLaidOut()
    {
        // Two rows go into a single section, so a full layout is expected to give two child views.
        ArrayList<TableRow> positions = new ArrayList<>(List.of(
                (TableRow) NativeCore.valueOf(TableRow.class, 0), (TableRow) NativeCore.valueOf(TableRow.class, 0)));
        NativeCore.on("com.garmin.android.lib.userinterface.TableViewModelIntf$CppProxy", "native_getSections",
                (self, args) -> new ArrayList<>(List.of(new TableSection(null, null, "placement", positions))));
        // setup() takes the activity through its lifecycle to visible, so the fragment can be
        // committed at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container takes the main_fragment id because the transaction below adds the fragment
        // into that id.
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        DashcamPositionFragment fragment = DashcamPositionFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, fragment).commitNow();
        // Runs any work posted to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = ((OnboardingListBinding) DataBindingUtil.getBinding(fragment.requireView())).recyclerView;
        // A RecyclerView makes its child views only when it lays out; a zero measure spec is
        // unspecified, and a 1000x2000 layout leaves room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void backAndContinueSignalTheScreen()
    {
        DashcamPositionViewModel viewModel = DashcamPositionViewModel.Factory.create();
        List<String> events = new ArrayList<>();
        viewModel.getBackEvent().getTrigger().observeForever(unit -> events.add("back"));
        viewModel.getContinueEvent().getTrigger().observeForever(unit -> events.add("continue"));

        // Continue runs before back, so the order recorded in events shows that each command
        // drives its own event.
        viewModel.getContinueCommandLiveData().getValue().execute();
        viewModel.getBackCommandLiveData().getValue().execute();

        // A single read shows that running the commands does not read the view state again.
        assertEquals(List.of("viewState"), nativeCalls);
        assertEquals(List.of("continue", "back"), events);
    }
}
