/*
 * Holds two tests. The first builds HeadsetPairingPresenter, sets a listener, attaches the
 * presenter and fires native delegate calls before and after it detaches. The second runs under
 * GeckoApplication: it records the device selection delegates, grants the Bluetooth permissions,
 * turns the adapter on and moves onboarding to PAIRING. It then picks a headset through the latest
 * selection delegate, presses back and checks which fragment is shown.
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

import androidx.fragment.app.Fragment;

import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.hsvm.HeadsetPairingDelegateIntf;
import com.garmin.android.apps.app.vm.DeviceSelectionDelegateIntf;
import com.garmin.android.apps.app.vm.DeviceSelectionType;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.devicepairing.DeviceSelectionFragment;
import stubs.NativeCore;

/**
 * The headset pairing screen attaches to the native pairing view model, and the native "open
 * app settings" at the end of pairing reaches the screen as pairing completed; after detaching,
 * native events no longer reach it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeadsetPairingPresenterTest
{
    /**
     * Every delegate passed to native_setDelegate, in order; the first test uses the first one,
     * which arrives when the presenter attaches.
     */
    private final List<HeadsetPairingDelegateIntf> delegates = new ArrayList<>();
    /**
     * Listener calls in order, so the first test can check both what reached the screen and in
     * what order.
     */
    private final List<String> screen = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on("com.garmin.android.apps.app.hsvm.HeadsetPairingViewModelIntf$CppProxy", "native_setDelegate",
                (self, args) -> { delegates.add((HeadsetPairingDelegateIntf) args[1]); return null; });
    }

    @Test
    public void nativeEndOfPairingReachesTheScreenWhileAttached()
    {
        HeadsetPairingPresenter presenter = new HeadsetPairingPresenter();
        HeadsetPairingPresenter.HeadsetPairingListener listener = new HeadsetPairingPresenter.HeadsetPairingListener() {
            @Override
            public void onPairingCompleted() {
                screen.add("completed");
            }

            @Override
            public void onDeviceAnimationAvailable() {
                screen.add("animation");
            }
        };
        presenter.setListener(listener);
        // Attaching is what hands the delegate to native_setDelegate, so delegates.get(0) is
        // filled only after this call.
        presenter.attach();

        // The view-state change adds nothing to screen; only openAppSettings maps to a completed
        // entry.
        delegates.get(0).viewStateChanged();
        delegates.get(0).openAppSettings();
        // After detach, the same delegate's call must not reach the listener, so screen keeps a
        // single entry.
        presenter.detach();
        delegates.get(0).openAppSettings();

        assertEquals(List.of("completed"), screen);
    }

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        // Releases the singletons that GeckoApplication creates in the second test, so they do not
        // carry into later tests.
        AppSingletons.release();
    }

    /**
     * In onboarding's pairing step, the headset picked on the device list opens this screen, and
     * back leaves it for the device list.
     */
    @Test
    @Config(application = GeckoApplication.class)
    public void backLeavesTheScreenOpenedFromTheDeviceList()
    {
        List<DeviceSelectionDelegateIntf> selection = new ArrayList<>();
        NativeCore.on("com.garmin.android.apps.app.vm.DeviceSelectionViewModelIntf$CppProxy", "native_setDelegate", (self, args) -> {
            // A null second argument is skipped, so the list holds only delegates that can be
            // called.
            if (args[1] != null) {
                selection.add((DeviceSelectionDelegateIntf) args[1]);
            }
            return null;
        });
        GeckoApplication app = (GeckoApplication) RuntimeEnvironment.getApplication();
        // Both Bluetooth permissions are granted on the application before the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // The adapter is switched on before the onboarding activity is built.
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        app.getOnboardingController().transitionToOnboardingState(OnboardingState.PAIRING, OnboardingState.INIT, false);
        // Idling lets the transition put the device selection screen in place and register its
        // delegate.
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the last recorded delegate; beginPairing with DEZLHEADSET is what opens
        // HeadsetPairingFragment, which the next assertion checks.
        selection.get(selection.size() - 1).beginPairing(DeviceSelectionType.DEZLHEADSET);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof HeadsetPairingFragment);

        // Back goes through the activity's OnBackPressedDispatcher, which is where a system back
        // press is sent.
        onboarding.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        // The message prints the fragment that was found, so a failure names the screen that
        // showed instead of the device list.
        assertTrue(String.valueOf(shown), shown instanceof DeviceSelectionFragment);
    }
}
