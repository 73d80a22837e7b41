/*
 * Checks device-kind selection at three levels: the whole onboarding pairing step in
 * GeckoApplication, DeviceSelectionViewModel alone, and DeviceSelectionAdapter alone. setUp
 * answers the native selection command with one that logs each int it executes, and stores each
 * delegate passed to native_setDelegate. Tests play the core by calling beginPairing on a stored
 * delegate, then idle the main looper so posted work is delivered. tearDown releases app
 * singletons after each test, because the first test starts the whole application.
 */
package com.garmin.android.apps.gecko.onboarding.deviceselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.vm.DeviceSelectionDelegateIntf;
import com.garmin.android.apps.app.vm.DeviceSelectionInfo;
import com.garmin.android.apps.app.vm.DeviceSelectionType;
import com.garmin.android.apps.app.vm.DeviceSelectionViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.onboarding.OnboardingActivity;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextStyle;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;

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

import app.databinding.FragmentDeviceSelectionBinding;
import app.devicepairing.DeviceSelectionAdapter;
import app.devicepairing.DeviceSelectionFragment;
import stubs.NativeCore;

/**
 * The device kind list lays out the core's kinds as rows; a tapped row goes to the native view
 * model as the kind's ordinal, and the native answer "begin pairing" reaches the screen as the kind
 * to pair.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSelectionViewModelTest
{
    /**
     * Proxy class whose native methods the handlers answer.
     */
    private static final String NATIVE = "com.garmin.android.apps.app.vm.DeviceSelectionViewModelIntf$CppProxy";

    /**
     * Values passed to the selection command, which are the ordinals of the tapped kinds.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * Delegates in the order they were registered.
     */
    private final List<DeviceSelectionDelegateIntf> delegates = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        // Each request returns a new command that logs its value into selected.
        NativeCore.on(NATIVE, "native_getSelectionCommand", (self, args) -> new VMInt32CommandIntf() {
            @Override
            public void execute(int value) {
                selected.add(value);
            }
        });
        // The delegate is the second argument of the native call.
        NativeCore.on(NATIVE, "native_setDelegate", (self, args) -> { delegates.add((DeviceSelectionDelegateIntf) args[1]); return null; });
    }

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        // Runs after every test and releases what AppSingletons holds, including what the full
        // application built in the first test.
        AppSingletons.release();
    }

    /**
     * In onboarding's pairing step, the device list lays out the core's kinds as rows, and a watch
     * picked on it has no pairing screen: the list stays and nothing opens over it.
     */
    @Test
    @Config(application = GeckoApplication.class)
    public void aWatchOpensNoPairingScreen()
    {
        // The other parts come from a NativeCore state; only the kind list is replaced.
        DeviceSelectionViewState n = (DeviceSelectionViewState) NativeCore.valueOf(DeviceSelectionViewState.class, 0);
        Label watch = new Label(true, false, "Watch", (TextStyle) NativeCore.valueOf(TextStyle.class, 0));
        // A single watch kind, with its second slot left null.
        ArrayList<DeviceSelectionInfo> kinds = new ArrayList<>(List.of(new DeviceSelectionInfo(watch, null, DeviceSelectionType.DEZLWATCH)));
        NativeCore.on(NATIVE, "native_getViewState", (self, args) -> new DeviceSelectionViewState(n.getBackground(), n.getBackgroundImage(),
                n.getAndroidNavBar(), n.getNavBar(), n.getCancelButton(), n.getTitleLabel(), n.getDeviceListTitleLabel(), kinds, n.getAndroidScrollbarColor()));
        GeckoApplication app = (GeckoApplication) RuntimeEnvironment.getApplication();
        // Bluetooth permissions are granted and the adapter is enabled before onboarding starts,
        // so the pairing step runs with Bluetooth available.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Moves onboarding from INIT to PAIRING, which should put the device list into
        // main_fragment.
        app.getOnboardingController().transitionToOnboardingState(OnboardingState.PAIRING, OnboardingState.INIT, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment now in main_fragment holds the kind list, reached through its data binding.
        Fragment list = onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        RecyclerView kindRows = ((FragmentDeviceSelectionBinding) DataBindingUtil.getBinding(list.requireView())).deviceList;
        // Measure and layout make the list create its rows; with a 1000x2000 area there is room
        // for the single watch row.
        kindRows.measure(0, 0);
        kindRows.layout(0, 0, 1000, 2000);
        assertTrue(kindRows.getChildCount() > 0);

        // The last stored delegate is the one registered most recently, which is the one the shown
        // list answers through.
        delegates.get(delegates.size() - 1).beginPairing(DeviceSelectionType.DEZLWATCH);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        // The failure message names the fragment that took the place of the list.
        assertTrue(String.valueOf(shown), shown instanceof DeviceSelectionFragment);
        // Only one fragment means nothing was opened over the list.
        assertEquals(1, onboarding.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void tappedKindGoesToNativeAndPairingComesBack()
    {
        DeviceSelectionViewModel viewModel = new DeviceSelectionViewModel();
        // A new view model is in the general group.
        assertTrue(viewModel.isGeneralGroup());

        // The kind reaches native as its ordinal, so DCMINI shows up as DCMINI.ordinal().
        viewModel.onDeviceSelected(new DeviceSelectionInfo(null, null, DeviceSelectionType.DCMINI));
        assertEquals(List.of(DeviceSelectionType.DCMINI.ordinal()), selected);

        // The delegate used next must be registered by onResume; the owner returns a null
        // lifecycle.
        viewModel.onResume(() -> null);
        delegates.get(0).beginPairing(DeviceSelectionType.TREADAUDIO);
        // The pairing event is delivered through posted work, so the looper is idled before its
        // value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DeviceSelectionType.TREADAUDIO, viewModel.getBeginPairingEvent().getValue());
    }

    @Test
    public void firstDeviceRowShowsItsNameAndTapsReportIt()
    {
        Label name = new Label(true, false, "Dash Cam Mini", (TextStyle) NativeCore.valueOf(TextStyle.class, 0));
        DeviceSelectionInfo info = new DeviceSelectionInfo(name, null, DeviceSelectionType.DCMINI);
        List<DeviceSelectionInfo> tapped = new ArrayList<>();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // One row, whose tap callback adds the tapped info to tapped.
        list.setAdapter(new DeviceSelectionAdapter(List.of(info), tapped::add));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // Child 0 is the only laid-out row.
        View row = list.getChildAt(0);
        assertEquals("Dash Cam Mini", ((TextView) row.findViewById(R.id.device_text)).getText().toString());
        row.performClick();
        // The tap passes back the same info object the row was bound to.
        assertEquals(List.of(info), tapped);
    }
}
