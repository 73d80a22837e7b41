/*
 * Checks the last Wi-Fi step: FinishingFragment shows the title and subtitle labels from the
 * core's finished view state, and its done button runs the core's primary command. Handlers for
 * the state and the command are registered before the fragment is added, because the fragment
 * reads them as it comes up. After adding the fragment, the test runs pending main-looper work and
 * pending bindings, then reads the bound views.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.app.vm.WifiConnectionsCommonViewState;
import com.garmin.android.apps.app.vm.WifiConnectionsFinishedViewState;
import com.garmin.android.apps.app.vm.WifiConnectionsImageViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextStyle;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.databinding.WifiConnectionsFinishedBinding;
import stubs.NativeCore;

/**
 * The last step: the finished Wi-Fi screen shows the core's result texts and its button runs the
 * core's primary command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiFinishedScreenTest
{
    /**
     * Proxy class whose native methods the handlers answer.
     */
    private static final String WIFI = "com.garmin.android.apps.app.vm.WifiConnectionsViewModelIntf$CppProxy";

    @Test
    public void showsTheResultAndRunsThePrimaryCommand()
    {
        // Drops handlers from earlier tests.
        NativeCore.reset();
        // Gets one "done" entry each time a returned command executes.
        List<String> commands = new ArrayList<>();
        // One style shared by both labels; only their texts are checked.
        TextStyle style = (TextStyle) NativeCore.valueOf(TextStyle.class, 0);
        // The two labels supply "Connected" and "Home Wi-Fi", which the binding must put into
        // titleText and subtitleText; the last slot is null.
        WifiConnectionsFinishedViewState state = new WifiConnectionsFinishedViewState(
                (WifiConnectionsCommonViewState) NativeCore.valueOf(WifiConnectionsCommonViewState.class, 0),
                (WifiConnectionsImageViewState) NativeCore.valueOf(WifiConnectionsImageViewState.class, 0),
                new Label(true, false, "Connected", style), new Label(true, false, "Home Wi-Fi", style), null);
        NativeCore.on(WIFI, "native_getFinishedViewState", (self, args) -> state);
        // The command is a plain Java object, and each request makes a new one.
        NativeCore.on(WIFI, "native_getPrimaryButtonCommand", (self, args) -> new VMCommandIntf() {
            @Override
            public void execute() {
                commands.add("done");
            }
        });

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container takes the main_fragment id so the fragment has a view to host it.
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        FinishingFragment fragment = new FinishingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, fragment).commitNow();
        // Runs work the fragment posted to the main looper while starting.
        shadowOf(Looper.getMainLooper()).idle();
        WifiConnectionsFinishedBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        // Applies binding expressions now, so the texts are set before they are read.
        binding.executePendingBindings();

        assertEquals("Connected", binding.titleText.getText().toString());
        assertEquals("Home Wi-Fi", binding.subtitleText.getText().toString());
        binding.doneButton.performClick();
        // One click gives exactly one "done"; no entry or two entries would fail the test.
        assertEquals(List.of("done"), commands);
    }
}
