package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J17: when the core moves onboarding on to the GDPR notice, the onboarding screen shows the
 * notice step in its content area.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class GdprNoticeStepTest
{
    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    @Test
    public void coreStepToGdprNoticeShowsTheNotice()
    {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        GeckoApplication app = (GeckoApplication) onboarding.getApplication();

        app.getOnboardingController().transitionToOnboardingState(OnboardingState.GDPRNOTICE, OnboardingState.INIT, false);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        assertTrue(String.valueOf(shown), shown instanceof GdprNoticeFragment);
        assertNotNull(shown.getView());
    }
}
