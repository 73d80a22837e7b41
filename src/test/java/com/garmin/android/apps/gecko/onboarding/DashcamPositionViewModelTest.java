package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * J14: the dash cam position screen reads its page from the native view state, and its back and
 * continue buttons each signal the screen once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DashcamPositionViewModelTest
{
    private final List<String> nativeCalls = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on("com.garmin.android.apps.app.vm.DashcamPositionViewModelIntf$CppProxy", "getViewState",
                (self, args) -> { nativeCalls.add("viewState"); return NativeCore.valueOf(com.garmin.android.apps.app.vm.DashcamPositionViewState.class, 0); });
    }

    @Test
    public void backAndContinueSignalTheScreen()
    {
        DashcamPositionViewModel viewModel = DashcamPositionViewModel.Factory.create();
        List<String> events = new ArrayList<>();
        viewModel.getBackEvent().getTrigger().observeForever(unit -> events.add("back"));
        viewModel.getContinueEvent().getTrigger().observeForever(unit -> events.add("continue"));

        viewModel.getContinueCommandLiveData().getValue().execute();
        viewModel.getBackCommandLiveData().getValue().execute();

        assertEquals(List.of("viewState"), nativeCalls);
        assertEquals(List.of("continue", "back"), events);
    }
}
