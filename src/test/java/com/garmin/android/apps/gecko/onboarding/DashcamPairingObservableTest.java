package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.apps.app.dashvm.DashcamPairingDelegateIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * During dash cam pairing, the native "navigate back" ends pairing as complete and "open app
 * settings" reports it failed, and the screen's action button is handed back to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DashcamPairingObservableTest
{
    /** The presenter holds it weakly (the screen holds it in the program), so the test keeps it. */
    private DashcamPairingObservable.PairingCallback callback;

    private final List<DashcamPairingDelegateIntf> delegates = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on("com.garmin.android.apps.app.dashvm.DashcamPairingViewModelIntf$CppProxy", "native_setDelegate",
                (self, args) -> { delegates.add((DashcamPairingDelegateIntf) args[1]); return null; });
    }

    @Test
    public void nativePairingOutcomeReachesTheScreen()
    {
        DashcamPairingObservable presenter = new DashcamPairingObservable();
        List<String> screen = new ArrayList<>();
        callback = new DashcamPairingObservable.PairingCallback() {
            @Override
            public void onPairingComplete() {
                screen.add("complete");
            }

            @Override
            public void onPairingFailed() {
                screen.add("failed");
            }

            @Override
            public void onDeviceAnimationEnded() {
                screen.add("animation");
            }
        };
        presenter.setListener(callback);
        presenter.getActionCommand_Gecko().getTrigger().observeForever(unit -> screen.add("action"));
        presenter.attach();

        delegates.get(0).performNavigationBack();
        delegates.get(0).openAppSettings();
        presenter.getCommandLiveData_Gecko().getValue().execute();
        presenter.detach();
        delegates.get(0).performNavigationBack();

        assertEquals(List.of("complete", "failed", "action"), screen);
    }
}
