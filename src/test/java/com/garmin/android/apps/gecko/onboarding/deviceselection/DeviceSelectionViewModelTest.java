package com.garmin.android.apps.gecko.onboarding.deviceselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garmin.android.apps.app.vm.DeviceSelectionDelegateIntf;
import com.garmin.android.apps.app.vm.DeviceSelectionInfo;
import com.garmin.android.apps.app.vm.DeviceSelectionType;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * J6: on the device kind list, a tapped row goes to the native view model as the kind's ordinal,
 * and the native answer "begin pairing" reaches the screen as the kind to pair.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSelectionViewModelTest
{
    private static final String NATIVE = "com.garmin.android.apps.app.vm.DeviceSelectionViewModelIntf$CppProxy";

    private final List<Integer> selected = new ArrayList<>();
    private final List<DeviceSelectionDelegateIntf> delegates = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on(NATIVE, "native_getSelectionCommand", (self, args) -> new VMInt32CommandIntf() {
            @Override
            public void execute(int value) {
                selected.add(value);
            }
        });
        NativeCore.on(NATIVE, "native_setDelegate", (self, args) -> { delegates.add((DeviceSelectionDelegateIntf) args[1]); return null; });
    }

    @Test
    public void tappedKindGoesToNativeAndPairingComesBack()
    {
        DeviceSelectionViewModel viewModel = new DeviceSelectionViewModel();
        assertTrue(viewModel.isGeneralGroup());

        viewModel.onDeviceSelected(new DeviceSelectionInfo(null, null, DeviceSelectionType.DCMINI));
        assertEquals(List.of(DeviceSelectionType.DCMINI.ordinal()), selected);

        viewModel.onResume(() -> null);
        delegates.get(0).beginPairing(DeviceSelectionType.TREADAUDIO);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DeviceSelectionType.TREADAUDIO, viewModel.getBeginPairingEvent().getValue());
    }
}
