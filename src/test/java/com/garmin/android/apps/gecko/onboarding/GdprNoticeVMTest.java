package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.apps.app.vm.GdprNoticeViewModelDelegateIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * While the GDPR notice is shown, the native request to open the privacy policy reaches the
 * screen; after the screen pauses it no longer does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GdprNoticeVMTest
{
    /** The view model holds it weakly (the screen holds it in the program), so the test keeps it. */
    private GdprNoticeVM.Listener listener;

    private final List<GdprNoticeViewModelDelegateIntf> delegates = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on("com.garmin.android.apps.app.vm.GdprNoticeViewModelIntf$CppProxy", "native_setDelegate",
                (self, args) -> { delegates.add((GdprNoticeViewModelDelegateIntf) args[1]); return null; });
    }

    @Test
    public void privacyPolicyRequestReachesTheScreenWhileShown()
    {
        GdprNoticeVM viewModel = new GdprNoticeVM();
        List<String> screen = new ArrayList<>();
        listener = () -> screen.add("privacy policy");
        viewModel.setListener(listener);

        viewModel.onResume(() -> null);
        delegates.get(0).openPrivacyPolicyPage();
        viewModel.onPause(() -> null);
        delegates.get(0).openPrivacyPolicyPage();

        assertEquals(List.of("privacy policy"), screen);
    }
}
