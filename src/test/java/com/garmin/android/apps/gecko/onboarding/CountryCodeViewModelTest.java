/*
 * Registers a NativeCore answer for each of the country code proxy's three native setters, so
 * building the view model records every handler it passes under that handler's name. The test then
 * runs the recorded dismiss-to-contact handler itself and counts what arrives on each of the two
 * observed signals.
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

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.NativeCore;

/**
 * The country code screen of incident messaging hands its event handlers to the native view
 * model, and the native "dismiss to contact" event comes back as the screen's call-back signal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryCodeViewModelTest
{
    private static final String NATIVE = "com.garmin.android.apps.app.vm.IncidentMessagingCountryCodeViewModelIntf$CppProxy";

    private final Map<String, VMEventHandlerIntf> handlers = new HashMap<>();

    @Before
    public void setUp()
    {
        // Clears answers registered by earlier tests, so only the setters registered below answer.
        NativeCore.reset();
        for (String name : new String[] {"ViewStateChangedHandler", "DismissToContactHandler", "DismissToConfigurationHandler"}) {
            // The handler is read from the second argument and kept under the setter's suffix; the
            // lambda returns null because the setters return nothing.
            NativeCore.on(NATIVE, "native_set" + name, (self, args) -> { handlers.put(name, (VMEventHandlerIntf) args[1]); return null; });
        }
    }

    @Test
    public void nativeDismissToContactFiresTheCallBackSignal()
    {
        CountryCodeViewModel viewModel = new CountryCodeViewModel();
        AtomicInteger callBacks = new AtomicInteger();
        AtomicInteger dismissals = new AtomicInteger();
        viewModel.getCallBackEventSignal().getTrigger().observeForever(unit -> callBacks.incrementAndGet());
        viewModel.getDismissToConfigurationSignal().getTrigger().observeForever(unit -> dismissals.incrementAndGet());

        // All three setters must have run while the view model was built; a setter that was never
        // called would leave its key out and the size would be 2.
        assertEquals(3, handlers.size());
        handlers.get("DismissToContactHandler").execute();

        assertEquals(1, callBacks.get());
        // A zero here shows that dismiss-to-contact fires only the call-back signal and not the
        // configuration dismissal.
        assertEquals(0, dismissals.get());
    }
}
