/*
 * Three Robolectric tests of the audio output view model and its sheet; each starts with
 * NativeCore.reset and registers answers for native methods before anything is built. The first
 * checks that the routes in the view state reach getRoutes and that a picked route id reaches the
 * select-route command. The second shows the sheet in a bare activity and lays its list out. The
 * third dismisses the sheet and checks the core's lifecycle calls and their order.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.spk.AudioRoute;
import com.garmin.android.apps.app.spkvm.AudioOutputViewModelIntf;
import com.garmin.android.apps.app.spkvm.AudioOutputViewState;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.FragmentAudioOutputBinding;
import stubs.NativeCore;

/**
 * The audio outputs the core offers are listed, and the one the user picks is sent back; the
 * audio output sheet lays them out as rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioOutputViewModelTest
{
    /**
     * Class name under which the handlers answer the audio output view model's native methods.
     */
    private static final String VM = "com.garmin.android.apps.app.spkvm.AudioOutputViewModelIntf$CppProxy";

    @Test
    public void offeredRoutesAreListedAndPickedOneIsSent()
    {
        NativeCore.reset();
        // Two routes, only the first flagged true; the same list object sits in the view state, so
        // it is the expected value of getRoutes.
        ArrayList<AudioRoute> routes = new ArrayList<>(Arrays.asList(
                new AudioRoute("phone", "Phone speaker", true), new AudioRoute("headset", "Headset", false)));
        // One-element array so the anonymous command can write to it; it stays null if the command
        // is never run.
        String[] picked = {null};
        NativeCore.on(VM, "native_getViewState", (self, args) -> new AudioOutputViewState(null, null, null, routes, null));
        // The command handed out for native_getSelectRouteCommand records the route string passed
        // to execute.
        NativeCore.on(VM, "native_getSelectRouteCommand", (self, args) -> new VMStringCommandIntf() {
            @Override
            public void execute(String route) { picked[0] = route; }
        });

        AudioOutputViewModel vm = new AudioOutputViewModel(AudioOutputViewModelIntf.getSingleton());
        // Runs any main-looper work the view model posted, so its LiveData holds the routes before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // "headset" is the second route's id; picked[0] equals it only if the view model passes
        // the id through unchanged.
        vm.onAudioRouteSelected("headset");

        assertEquals(routes, vm.getRoutes().getValue());
        assertEquals("headset", picked[0]);
    }

    @Test
    public void theSheetLaysOutTheRoutes()
    {
        NativeCore.reset();
        ArrayList<AudioRoute> routes = new ArrayList<>(Arrays.asList(
                new AudioRoute("phone", "Phone speaker", true), new AudioRoute("headset", "Headset", false)));
        NativeCore.on(VM, "native_getViewState", (self, args) -> new AudioOutputViewState(null, null, null, routes, null));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // as the audio output card shows it
        AudioOutputSheetFragment sheet = AudioOutputSheetFragment.Companion.create();
        sheet.show(activity.getSupportFragmentManager(), "AUDIO_OUTPUT_FRAGMENT");
        // The sheet's view is created through posted work; idling here makes requireView return
        // it.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = ((FragmentAudioOutputBinding) DataBindingUtil.getBinding(sheet.requireView())).routeList;
        // Measuring and laying out makes the RecyclerView create rows; 1000 x 2000 leaves room, so
        // at least one route row appears.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(list.getChildCount() > 0);
    }

    @Test
    public void closingTheSheetDeactivatesAndCleansUpTheCore()
    {
        NativeCore.reset();
        // Records the lifecycle calls in order; the assertion expects exactly activate,
        // deactivate, cleanup, so an extra or missing call fails.
        ArrayList<String> calls = new ArrayList<>();
        NativeCore.on(VM, "native_activate", (self, args) -> calls.add("activate"));
        NativeCore.on(VM, "native_deactivate", (self, args) -> calls.add("deactivate"));
        NativeCore.on(VM, "native_cleanup", (self, args) -> calls.add("cleanup"));
        // A view state with an empty route list, so the sheet can build without rows.
        NativeCore.on(VM, "native_getViewState", (self, args) -> new AudioOutputViewState(null, null, null, new ArrayList<>(), null));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AudioOutputSheetFragment sheet = AudioOutputSheetFragment.Companion.create();
        sheet.show(activity.getSupportFragmentManager(), "AUDIO_OUTPUT_FRAGMENT");
        shadowOf(Looper.getMainLooper()).idle();

        sheet.dismiss();
        // The dismissal is carried out through posted work; idling runs it, so deactivate and
        // cleanup have happened before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("activate", "deactivate", "cleanup"), calls);
    }
}
