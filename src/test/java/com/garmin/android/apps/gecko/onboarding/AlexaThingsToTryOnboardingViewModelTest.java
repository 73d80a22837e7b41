/*
 * Builds the things-to-try view model from the core singleton, a sign-out callback and an app
 * launcher over the test application. It then calls openApp and reads the next started activity
 * from the Robolectric shadow.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garmin.android.apps.app.spkvm.OnboardingAlexaThingsToTryViewModelIntf;
import com.garmin.android.apps.gecko.main.AmazonSignOutCallback;
import com.garmin.android.apps.gecko.main.ExternalAppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * From the Alexa things-to-try step, opening the Alexa app leads to its store page when it is
 * not installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlexaThingsToTryOnboardingViewModelTest
{
    @Test
    public void openingAlexaWithoutTheAppShowsItsStorePage()
    {
        NativeCore.reset();
        Application app = RuntimeEnvironment.getApplication();
        AlexaThingsToTryOnboardingViewModel vm = new AlexaThingsToTryOnboardingViewModel(
                OnboardingAlexaThingsToTryViewModelIntf.getSingleton(), new AmazonSignOutCallback(app),
                new ExternalAppLauncher(app));

        // The Alexa app is not installed in the test environment, so the launcher has to start a
        // store intent.
        vm.openApp();

        Intent started = shadowOf(app).getNextStartedActivity();
        // The data string doubles as the failure message so a mismatch shows the actual URI; only
        // its ending is checked, so any scheme or host passes.
        assertTrue(started.getDataString(), started.getDataString().endsWith("details?id=com.amazon.dee.app"));
    }
}
