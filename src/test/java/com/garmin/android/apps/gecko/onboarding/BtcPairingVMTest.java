package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.apps.app.vm.BtcPairingDelegateIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * While the Bluetooth audio pairing screen is resumed, the native "open app settings" ends
 * the screen through its finish event, and its back command leaves it; once paused, the native
 * delegate is taken away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BtcPairingVMTest
{
    private final List<Object> delegates = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on("com.garmin.android.apps.app.vm.BtcPairingViewModelIntf$CppProxy", "native_setDelegate",
                (self, args) -> { delegates.add(args[1]); return null; });
    }

    @Test
    public void nativeSettingsRequestFinishesAndBackExits()
    {
        BtcPairingVM viewModel = new BtcPairingVM();
        List<String> events = new ArrayList<>();
        viewModel.getFinishEvent().getTrigger().observeForever(unit -> events.add("finish"));
        viewModel.getExitEvent().getTrigger().observeForever(unit -> events.add("exit"));

        viewModel.onResume(() -> null);
        ((BtcPairingDelegateIntf) delegates.get(0)).openAppSettings();
        viewModel.getBackCommand().getValue().execute();
        viewModel.onPause(() -> null);

        assertEquals(List.of("finish", "exit"), events);
        assertEquals(null, delegates.get(1));
    }
}
