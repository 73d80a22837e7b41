/*
 * Works like the country code test: the handler passed to each of the three native setters is
 * recorded while the view model is built. The test then runs the handlers itself in a fixed order
 * and checks which of them become screen events.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.NativeCore;

/**
 * The device tracking step gives the native view model its handlers; the native "dismiss"
 * and "show privacy policy" reach the screen as its back and privacy policy events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceTrackingOnboardingViewModelTest
{
    private static final String NATIVE = "com.garmin.android.apps.app.vm.DeviceTrackingConfigurationViewModelIntf$CppProxy";

    /**
     * Handlers keyed by the part of the setter name after native_set.
     */
    private final Map<String, VMEventHandlerIntf> handlers = new HashMap<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        // Each name is the suffix of one native_set method, and it also serves as the handler's
        // key.
        for (String name : new String[] {"DismissHandler", "ShowPrivacyPolicyHandler", "ViewStateChangedHandler"}) {
            NativeCore.on(NATIVE, "native_set" + name, (self, args) -> { handlers.put(name, (VMEventHandlerIntf) args[1]); return null; });
        }
    }

    @Test
    public void nativeHandlersReachTheScreen()
    {
        DeviceTrackingOnboardingViewModel viewModel = new DeviceTrackingOnboardingViewModel();
        List<String> events = new ArrayList<>();
        viewModel.getBackButtonEvent().getTrigger().observeForever(unit -> events.add("back"));
        viewModel.getPrivacyPolicyEvent().getTrigger().observeForever(unit -> events.add("privacy policy"));

        handlers.get("ShowPrivacyPolicyHandler").execute();
        handlers.get("DismissHandler").execute();
        // The view-state handler runs last and must add nothing, since only the privacy policy and
        // dismiss handlers map to screen events.
        handlers.get("ViewStateChangedHandler").execute();

        // The order follows the handler calls: privacy policy first, then back.
        assertEquals(List.of("privacy policy", "back"), events);
    }
}
