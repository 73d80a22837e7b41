/*
 * Robolectric tests for the legacy navigator pairing screen, with NativeCore handlers answering
 * the native calls of the view models involved. The first test captures the delegate the view
 * model registers and serves the texts for getViewState. It binds the view model to the real
 * layout, then pushes a new view state through that delegate and checks that the bound text views
 * follow it. RecordingBonder notes which kind of bonding the view model starts. The second test
 * runs the real onboarding activity and controller, then acts as the device selection core to open
 * the pairing fragment. AppSingletons is released after each test.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.LegacyBtcPairingBinding;

import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.spkvm.LegacyBtcPairingViewModelDelegateIntf;
import com.garmin.android.apps.app.spkvm.LegacyBtcPairingViewModelIntf;
import com.garmin.android.apps.app.spkvm.LegacyBtcPairingViewState;
import com.garmin.android.apps.app.vm.DeviceSelectionDelegateIntf;
import com.garmin.android.apps.app.vm.DeviceSelectionType;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.main.GeckoDeviceFilter;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.bluetooth.DeviceBonderIntf;
import com.garmin.android.lib.bluetooth.DeviceBonderObserverIntf;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextStyle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The legacy navigator pairing screen starts a protocol scan when it starts, shows the core's
 * status and description texts, and follows the core when it changes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyBtcPairingScreenTest
{
    /**
     * Class name under which NativeCore.on registers the handlers below, one per native method
     * name of the view model's proxy.
     */
    private static final String VM = "com.garmin.android.apps.app.spkvm.LegacyBtcPairingViewModelIntf$CppProxy";

    @Test
    public void screenShowsAndFollowsTheCoreWhileScanning()
    {
        // Starts from a reset NativeCore before this test registers its own handlers.
        NativeCore.reset();
        List<LegacyBtcPairingViewModelDelegateIntf> delegates = new ArrayList<>();
        // Every getViewState call returns the same first state: the status "Looking for your
        // navigator" and the description "Turn it on".
        NativeCore.on(VM, "native_getViewState", (self, args) -> state("Looking for your navigator", "Turn it on"));
        // Index 1 of the arguments is the delegate being set. A null is skipped, so clearing the
        // delegate never adds an entry, and delegates.get(0) stays the first delegate the view
        // model registered.
        NativeCore.on(VM, "native_setDelegate", (self, args) -> {
            if (args[1] != null) {
                delegates.add((LegacyBtcPairingViewModelDelegateIntf) args[1]);
            }
            return null;
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContextHolder.setContext(activity.getApplication());
        // Gets one word per bonding call from RecordingBonder: "id", "protocols" or "uuids".
        List<String> bonder = new ArrayList<>();

        // The native view model is created for the DEZLPND device type, so its native calls go to
        // the handlers above.
        LegacyBtcPairingViewModel viewModel = new LegacyBtcPairingViewModel(new RecordingBonder(bonder),
                LegacyBtcPairingViewModelIntf.create(DeviceSelectionType.DEZLPND, true), new GeckoDeviceFilter(), null);
        LegacyBtcPairingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fragment_legacy_btc_pairing_setup, null, false);
        // Data binding only follows LiveData values while a lifecycle owner is set, so this comes
        // before the view model is attached.
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        // Applies the bindings now rather than on the next frame, so the text assertions read
        // bound values.
        binding.executePendingBindings();
        // Starting the view model is what asks the bonder to scan, which is why "protocols" is
        // expected next.
        viewModel.onStart(activity);

        // statusText shows the state's "looking" label and titleText its description label, as
        // laid out by state().
        assertEquals("Looking for your navigator", binding.statusText.getText().toString());
        assertEquals("Turn it on", binding.titleText.getText().toString());
        assertTrue(bonder.contains("protocols"));
        // on a phone-sized screen the status sits above the description, not on it
        binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Views have no positions until they are measured and laid out, and getTop/getBottom read
        // 0 before that. The check that the bottom is above 0 therefore rules out a status view
        // that was never placed.
        binding.getRoot().layout(0, 0, 1080, 1920);
        // For example, a status ending at 300 px with the description starting at 320 px passes,
        // while a description starting at 280 px fails.
        assertTrue("status ends at " + binding.statusText.getBottom() + ", description starts at " + binding.titleText.getTop(),
                binding.statusText.getBottom() > 0 && binding.statusText.getBottom() <= binding.titleText.getTop());

        // Calls the captured delegate the way the core would when its texts change.
        delegates.get(0).updateView(state("Navigator found", "Confirm on the navigator"));
        // The new state only reaches the views after another flush of pending bindings.
        binding.executePendingBindings();

        assertEquals("Navigator found", binding.statusText.getText().toString());
        assertEquals("Confirm on the navigator", binding.titleText.getText().toString());
    }

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    /**
     * In onboarding's pairing step, a navigator picked on the device list opens this screen, and
     * it stays open (no back press while it opens).
     */
    @Test
    @Config(application = GeckoApplication.class)
    public void aNavigatorPickedInOnboardingOpensThePairingScreen()
    {
        // Same capture pattern as above, here for the device selection view model's delegate.
        NativeCore.reset();
        List<DeviceSelectionDelegateIntf> selection = new ArrayList<>();
        NativeCore.on("com.garmin.android.apps.app.vm.DeviceSelectionViewModelIntf$CppProxy", "native_setDelegate", (self, args) -> {
            if (args[1] != null) {
                selection.add((DeviceSelectionDelegateIntf) args[1]);
            }
            return null;
        });
        GeckoApplication app = (GeckoApplication) RuntimeEnvironment.getApplication();
        // Grants the Bluetooth scan and connect permissions and switches the adapter on before the
        // onboarding activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Moves the real onboarding controller from INIT to the PAIRING step.
        app.getOnboardingController().transitionToOnboardingState(OnboardingState.PAIRING, OnboardingState.INIT, false);
        // Runs the work posted to the main looper so that the step's fragment is in place before
        // its delegate is used.
        shadowOf(Looper.getMainLooper()).idle();

        // Uses the most recently registered delegate, that of the screen now shown, and picks a
        // navigator on it as the core would.
        selection.get(selection.size() - 1).beginPairing(DeviceSelectionType.DEZLPND);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        // The message prints whatever fragment was found, to show what opened instead.
        assertTrue(String.valueOf(shown), shown instanceof LegacyBtcPairingFragment);
    }

    /**
     * Builds a view state from the all-default state that NativeCore.valueOf returns for index 0,
     * keeping its other parts. The description goes in the fourth constructor slot and the looking
     * text in the eighth, both with the default text style.
     */
    private static LegacyBtcPairingViewState state(String looking, String description)
    {
        LegacyBtcPairingViewState neutral = (LegacyBtcPairingViewState) NativeCore.valueOf(LegacyBtcPairingViewState.class, 0);
        TextStyle style = (TextStyle) NativeCore.valueOf(TextStyle.class, 0);
        return new LegacyBtcPairingViewState(neutral.getAndroidNavBar(), neutral.getBackgroundColor(), neutral.getCancelButton(),
                new Label(true, false, description, style), neutral.getDeviceImage(), neutral.getDeviceImageBackground(),
                neutral.getHelpButton(), new Label(true, false, looking, style), neutral.getProgressBar(),
                neutral.getScanQrCodeButton());
    }

    /** Records which kind of bonding the screen asks for. */
    private static final class RecordingBonder extends DeviceBonderIntf
    {
        /**
         * The list is shared with the test, which reads it after the view model starts.
         */
        private final List<String> calls;

        RecordingBonder(List<String> calls)
        {
            this.calls = calls;
        }

        /**
         * The observer is not kept, so no bonding result ever reaches the view model.
         */
        @Override
        public void registerObserver(DeviceBonderObserverIntf observer) {
        }

        @Override
        public void startBondDeviceWithId(HashSet<String> ids, boolean isSecure, boolean fireLegacy, boolean allowBonded) {
            // Each start method appends one fixed word, so the list shows both which bonding kinds
            // were asked for and how many times.
            calls.add("id");
        }

        @Override
        public void startBondDeviceWithProtocols(HashSet<String> protocols, boolean fireLegacy) {
            calls.add("protocols");
        }

        @Override
        public void startBondLegacyWithUuids(HashSet<String> uuids, boolean ignoreUuids) {
            calls.add("uuids");
        }

        @Override
        public void stopBonding() {
        }

        @Override
        public void unregisterObserver(DeviceBonderObserverIntf observer) {
        }
    }
}
