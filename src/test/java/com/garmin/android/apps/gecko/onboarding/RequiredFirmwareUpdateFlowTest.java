/*
 * Robolectric test following the required firmware update screens through the three display modes.
 * The native view model's getViewState handler returns the state field, and its setDelegate
 * handler keeps the delegate. The test swaps the field and then calls viewStateChanged on the
 * delegate to act as the core. The screens read the new state through the handler and replace the
 * fragment in main_fragment, and the test finds each screen by its tag.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garmin.android.apps.app.spkvm.RequiredFirmwareUpdateDelegateIntf;
import com.garmin.android.apps.app.spkvm.RequiredFirmwareUpdateDisplayMode;
import com.garmin.android.apps.app.spkvm.RequiredFirmwareUpdateViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.Label;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The required firmware update screens follow the core's display mode: downloading, then
 * transferring with its progress, then waiting for the device to restart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequiredFirmwareUpdateFlowTest
{
    private static final String VM = "com.garmin.android.apps.app.spkvm.RequiredFirmwareUpdateViewModelIntf$CppProxy";

    /**
     * Read by the getViewState handler on each call, so reassigning it changes what the next read
     * returns.
     */
    private RequiredFirmwareUpdateViewState state;
    /**
     * The delegate set last with a non-null value, used to announce each new state.
     */
    private RequiredFirmwareUpdateDelegateIntf delegate;

    @Test
    public void screensFollowTheUpdateFromDownloadThroughTransferToRestart()
    {
        NativeCore.reset();
        // The handler reads the field at call time, so it returns whichever state was assigned
        // last.
        NativeCore.on(VM, "native_getViewState", (self, args) -> state);
        NativeCore.on(VM, "native_setDelegate", (self, args) -> {
            if (args[1] != null) {
                delegate = (RequiredFirmwareUpdateDelegateIntf) args[1];
            }
            return null;
        });
        // Downloading carries no progress and no text.
        state = state(RequiredFirmwareUpdateDisplayMode.DOWNLOADING, 0f, "");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragments go into a container with id main_fragment, as in onboarding.
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        FragmentManager fm = activity.getSupportFragmentManager();
        FWUpdateDownloadingFragment downloading = FWUpdateDownloadingFragment.newInstance();
        // commitNow attaches the fragment before its view is read below.
        fm.beginTransaction().add(R.id.main_fragment, downloading).commitNow();

        TextView description = downloading.requireView().findViewById(R.id.update_description);
        // The downloading text comes from the app's string resource, not from the view state's
        // labels.
        assertEquals(activity.getString(R.string.important_update_is_downloading), description.getText().toString());

        // For example, a progress of 0.25f with the text "25%" is expected to show as 25 on the
        // spinner.
        state = state(RequiredFirmwareUpdateDisplayMode.TRANSFERRING, 0.25f, "25%");
        delegate.viewStateChanged();
        // Runs the fragment change that follows the state change, so the new screen can be found
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle();

        FWUpdateTransferringFragment transferring = (FWUpdateTransferringFragment) fm.findFragmentByTag("IN_PROGRESS");
        assertNotNull(transferring);
        assertEquals(25, ((ProgressBar) transferring.requireView().findViewById(R.id.update_spinner)).getProgress());
        assertEquals("25%", ((TextView) transferring.requireView().findViewById(R.id.progress_text)).getText().toString());

        // The last mode, with full progress; only the restart screen's presence is checked.
        state = state(RequiredFirmwareUpdateDisplayMode.AWAITINGRESTART, 1f, "100%");
        delegate.viewStateChanged();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(fm.findFragmentByTag("AWAITING_RESTART_FRAG"));
    }

    /**
     * Builds a state for a mode with a visible progress bar at the given fraction. The same label
     * with the given text fills all four label slots.
     */
    private static RequiredFirmwareUpdateViewState state(RequiredFirmwareUpdateDisplayMode mode, float progress, String text)
    {
        Label label = new Label(true, false, text, null);
        return new RequiredFirmwareUpdateViewState(mode,
                new com.garmin.android.lib.userinterface.ProgressBar(true, true, null, progress, null, new ArrayList<>(), null),
                label, label, label, label);
    }
}
