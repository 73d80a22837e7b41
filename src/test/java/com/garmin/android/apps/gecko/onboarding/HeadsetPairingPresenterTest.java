package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.apps.app.hsvm.HeadsetPairingDelegateIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * J11: the headset pairing screen attaches to the native pairing view model, and the native "open
 * app settings" at the end of pairing reaches the screen as pairing completed; after detaching,
 * native events no longer reach it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeadsetPairingPresenterTest
{
    private final List<HeadsetPairingDelegateIntf> delegates = new ArrayList<>();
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
        presenter.attach();

        delegates.get(0).viewStateChanged();
        delegates.get(0).openAppSettings();
        presenter.detach();
        delegates.get(0).openAppSettings();

        assertEquals(List.of("completed"), screen);
    }
}
