/*
 * Registers native answers for the two command getters of the Garmin Explore proxy. Each answer
 * returns a command that logs its name to executed. The test builds the view model from
 * GarminExploreViewModelIntf.create() and calls its two click methods in turn, counting what
 * arrives on the view model's single event trigger.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.apps.app.vm.GarminExploreViewModelIntf;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * On the Garmin Explore onboarding page, "enable" tells the screen to move on and runs the
 * native enable command; "maybe later" runs only the native maybe-later command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GarminExploreOnboardingViewModelTest
{
    private static final String NATIVE = "com.garmin.android.apps.app.vm.GarminExploreViewModelIntf$CppProxy";

    /**
     * Names of the native commands that ran, in the order they ran.
     */
    private final List<String> executed = new ArrayList<>();

    /**
     * Builds a VMCommandIntf whose execute logs the given name, so the test can see which native
     * command ran and when.
     */
    private VMCommandIntf command(String name)
    {
        return new VMCommandIntf() {
            @Override
            public void execute() {
                executed.add(name);
            }
        };
    }

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on(NATIVE, "native_getEnableGarminExploreCommand", (self, args) -> command("enable"));
        NativeCore.on(NATIVE, "native_getMaybeLaterCommand", (self, args) -> command("later"));
    }

    @Test
    public void enableMovesOnAndRunsTheNativeCommand()
    {
        GarminExploreOnboardingViewModel viewModel = new GarminExploreOnboardingViewModel(GarminExploreViewModelIntf.create());
        List<Object> events = new ArrayList<>();
        viewModel.getEvents().getTrigger().observeForever(events::add);

        // Maybe later runs first; it must run its native command and still leave events empty.
        viewModel.onMaybeLaterClicked();
        assertEquals(0, events.size());

        viewModel.onEnableGarminExploreClicked();
        // Only the enable click emits an event, so the count rises from 0 to 1.
        assertEquals(1, events.size());
        // The log follows the click order, which shows that each click ran its own native command
        // once.
        assertEquals(List.of("later", "enable"), executed);
    }
}
