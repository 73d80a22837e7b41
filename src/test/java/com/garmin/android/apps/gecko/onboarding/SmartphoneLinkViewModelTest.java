/*
 * Robolectric test of SmartphoneLinkViewModel, with a NativeCore handler answering the native
 * getViewState call with a default state. The handler records the argument of each call. The test
 * checks that the found device's name is what the native side is asked about, and that the
 * navigate command and fireRefreshEvent each fire their own event.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.apps.app.spkvm.GetSmartphoneLinkViewModelIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * The screen for a found legacy navigator asks the native view model for the texts of that
 * device by its name, and its navigation button leads back while "get the app" refreshes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartphoneLinkViewModelTest
{
    /**
     * Index 1 argument of each getViewState call, in order.
     */
    private final List<Object> askedFor = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        // Records the argument and returns the default view state, so the view model always gets a
        // state.
        NativeCore.on("com.garmin.android.apps.app.spkvm.GetSmartphoneLinkViewModelIntf$CppProxy", "native_getViewState",
                (self, args) -> { askedFor.add(args[1]); return NativeCore.valueOf(com.garmin.android.apps.app.spkvm.GetSmartphoneLinkViewState.class, 0); });
    }

    @Test
    public void foundDeviceNameReachesNativeAndButtonsSignalTheScreen()
    {
        // Building the view model with "Tread" is expected to cause exactly one getViewState call
        // with that name.
        SmartphoneLinkViewModel viewModel = new SmartphoneLinkViewModel("Tread", GetSmartphoneLinkViewModelIntf.getSingleton());
        List<String> events = new ArrayList<>();
        // observeForever needs no lifecycle owner, so the events are seen without any screen.
        viewModel.getNavigateEvent().getTrigger().observeForever(unit -> events.add("navigate"));
        viewModel.getRefreshEvent().getTrigger().observeForever(unit -> events.add("refresh"));

        // Runs the navigate command as its button would.
        viewModel.getNavigateCommandLiveData().getValue().execute();
        viewModel.fireRefreshEvent();

        assertEquals(List.of("Tread"), askedFor);
        // Each event fires once, in the order triggered.
        assertEquals(List.of("navigate", "refresh"), events);
    }
}
