/*
 * Starts the two troubleshooter activities under Robolectric with each proxy's view state answered
 * by a handler that returns the same two devices. In the connection test the device and close
 * commands are handlers that record what they receive; the list is laid out so its rows exist, the
 * second row's button is clicked, and back is pressed through the dispatcher. The onboarding test
 * only lays out its list and counts the rows. Each test resets NativeCore first, and AppSingletons
 * is released after each, so handlers and app objects do not carry over.
 */
package com.garmin.android.apps.gecko.troubleshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.vm.TroubleshooterConnectionLaunchViewState;
import com.garmin.android.apps.app.vm.TroubleshooterDeviceState;
import com.garmin.android.apps.app.vm.TroubleshooterOnboardingLaunchViewState;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;

import stubs.NativeCore;

import static org.robolectric.Shadows.shadowOf;

/**
 * The connection troubleshooter lists the devices the core offers, the one the user taps is
 * sent to the core, and back closes through the core's close command; the onboarding troubleshooter
 * lays out its devices as rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class ConnectionTroubleshooterActivityTest
{
    /**
     * Binary name of the proxy class for the connection screen; the onboarding test names its own
     * proxy inline.
     */
    private static final String VM = "com.garmin.android.apps.app.vm.TroubleshooterConnectionLaunchViewModelIntf$CppProxy";

    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        // Runs after each test, failed or not, so the next test's GeckoApplication starts without
        // this test's singletons.
        AppSingletons.release();
    }

    @Test
    public void tappedDeviceGoesToTheCoreAndBackCloses()
    {
        // Clears handlers from other tests before this test's handlers are registered.
        NativeCore.reset();
        // One TextButton taken from NativeCore is shared by both devices; only the id strings tell
        // them apart.
        TextButton name = (TextButton) NativeCore.valueOf(TextButton.class, 0);
        // Two devices in order, so adapter position 0 is "cam-1" and position 1 is "nav-2".
        ArrayList<TroubleshooterDeviceState> devices = new ArrayList<>(Arrays.asList(
                new TroubleshooterDeviceState("cam-1", name), new TroubleshooterDeviceState("nav-2", name)));
        // The handler builds a fresh view state on each call, all holding the same devices list.
        NativeCore.on(VM, "native_getViewState", (self, args) -> new TroubleshooterConnectionLaunchViewState(
                (View) NativeCore.valueOf(View.class, 0), (Label) NativeCore.valueOf(Label.class, 0),
                (IconButton) NativeCore.valueOf(IconButton.class, 0), devices));
        List<String> picked = new ArrayList<>();
        // One-element array so the anonymous command can increment a count that the test reads
        // later.
        int[] closes = {0};
        // Each call returns a new command, and each one appends to the same list, so the check
        // counts all selections however many commands the screen asks for.
        NativeCore.on(VM, "native_getDeviceSelectedCommand", (self, args) -> new VMStringCommandIntf() {
            @Override
            public void execute(String device) { picked.add(device); }
        });
        NativeCore.on(VM, "native_getCloseCommand", (self, args) -> new VMCommandIntf() {
            @Override
            public void execute() { closes[0]++; }
        });

        ConnectionTroubleshooterActivity screen = Robolectric.buildActivity(ConnectionTroubleshooterActivity.class).setup().get();
        RecyclerView list = screen.findViewById(com.garmin.android.apps.gecko.R.id.connectionTroubleshooterRecycler);
        // Runs messages posted to the main looper so any view-state update posted during setup
        // reaches the adapter before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // A measure spec of 0 is UNSPECIFIED with size 0; the explicit layout to 1000 by 2000 then
        // gives the list bounds, and only laid-out rows have view holders to find.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The adapter's count comes from the device list and does not depend on layout.
        assertEquals(2, list.getAdapter().getItemCount());

        // Position 1 is "nav-2"; the click on that row's button must send exactly that id and
        // nothing else.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.garmin.android.apps.gecko.R.id.troubleshooterDeviceItemButton).performClick();
        assertEquals(List.of("nav-2"), picked);

        // Goes through the OnBackPressedDispatcher, so a callback the activity registers handles
        // back instead of the default finish.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, closes[0]);
        // Back only runs the close command once; the activity does not finish itself.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void onboardingTroubleshooterLaysOutItsDevices()
    {
        NativeCore.reset();
        TextButton name = (TextButton) NativeCore.valueOf(TextButton.class, 0);
        // One Color from NativeCore is passed for both color arguments of the onboarding view
        // state.
        Color color = (Color) NativeCore.valueOf(Color.class, 0);
        ArrayList<TroubleshooterDeviceState> devices = new ArrayList<>(Arrays.asList(
                new TroubleshooterDeviceState("cam-1", name), new TroubleshooterDeviceState("nav-2", name)));
        // Same view-state handler pattern, registered on the onboarding proxy class instead.
        NativeCore.on("com.garmin.android.apps.app.vm.TroubleshooterOnboardingLaunchViewModelIntf$CppProxy", "native_getViewState",
                (self, args) -> new TroubleshooterOnboardingLaunchViewState((View) NativeCore.valueOf(View.class, 0),
                        (Label) NativeCore.valueOf(Label.class, 0), (IconButton) NativeCore.valueOf(IconButton.class, 0), color, color, devices));

        // The intent carries a one-element list of strings built through the companion's
        // createIntent.
        OnboardingTroubleshooterActivity screen = Robolectric.buildActivity(OnboardingTroubleshooterActivity.class,
                OnboardingTroubleshooterActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of("006-B1234-00")))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(com.garmin.android.apps.gecko.R.id.onboardingTroubleshooterRecycler);
        // With 2000 pixels of height both rows fit, so the child count equals the number of
        // devices.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // getChildCount counts rows actually laid out, not adapter items, so this fails if the
        // rows are not created in layout.
        assertEquals(2, list.getChildCount());
    }
}
