/*
 * Robolectric test of the onboarding Amazon sign-in step, run in the real onboarding activity on a
 * phone-sized configuration. A NativeCore handler serves a fixed view state, built from the
 * default one with a plain back arrow and visible Sign in and Skip buttons. Other handlers record
 * the button presses that reach the native view model. The test moves the controller to the
 * LOGINWITHAMAZON step, lays the page out at 1080×1920 and taps the bound buttons. It checks which
 * of them forward which press.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.spkvm.OnboardingAmazonLoginViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.IconButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.databinding.OnboardingStepBinding;
import app.ui.layout.Frames;
import stubs.NativeCore;

/**
 * On the onboarding Amazon step the Skip title skips sign-in, Sign in signs in, and the back
 * arrow is the button hidden while onboarding is not ready.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class, qualifiers = Frames.PHONE)
public class OnboardingAmazonLoginFragmentTest
{
    /**
     * Class name that the NativeCore handlers for the sign-in view model's native methods are
     * registered under.
     */
    private static final String VM = "com.garmin.android.apps.app.spkvm.OnboardingAmazonLoginViewModelIntf$CppProxy";

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        NativeCore.reset();
        AppSingletons.release();
    }

    @Test
    public void skipTitleSkipsAndBackArrowHidesWhileNotReady()
    {
        // Default view state from NativeCore, used as the source for every part of the state that
        // the test does not set itself.
        OnboardingAmazonLoginViewState n = (OnboardingAmazonLoginViewState) NativeCore.valueOf(OnboardingAmazonLoginViewState.class, 0);
        IconButton b = n.getAndroidBackButton();
        // a plain back arrow (no gradient fill: one with a gradient is bound again on its first layout)
        OnboardingAmazonLoginViewState state = new OnboardingAmazonLoginViewState(n.getBackground(), Frames.shown(n.getNavBar()),
                new IconButton(true, true, null, null, null, b.getButtonShadow(), b.getBorderColor(), 0f, b.getCornerRadius(), b.getClipShape(), null, null),
                n.getAndroidTitle(), n.getAlexaLogo(), n.getHeaderText(), n.getInfoText(), Frames.shown(n.getSignInButton(), "Sign in"), Frames.shown(n.getSkipButton(), "Skip"));
        // The native presses in the order they arrive, as "skip" or "login".
        List<String> core = new ArrayList<>();
        // Returns the same state on every call, so any re-read of the view state shows the same
        // buttons.
        NativeCore.on(VM, "native_getViewState", (self, args) -> state);
        NativeCore.on(VM, "native_skipButtonPressed", (self, args) -> core.add("skip"));
        NativeCore.on(VM, "native_loginButtonPressed", (self, args) -> core.add("login"));

        // The real onboarding activity and controller open the step's fragment in main_fragment.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ((GeckoApplication) onboarding.getApplication()).getOnboardingController()
                .transitionToOnboardingState(OnboardingState.LOGINWITHAMAZON, OnboardingState.INIT, false);
        Frames.settle();
        android.view.View page = onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment).requireView();
        OnboardingStepBinding step = DataBindingUtil.getBinding(page);
        // Taps need laid-out views, so the page is given a 1080×1920 frame first.
        Frames.layOut(page, 1080, 1920);

        // The view bound as skipButton is hidden, while the "Skip" text sits on nextButton.
        assertEquals(android.view.View.GONE, step.skipButton.getVisibility());
        assertEquals("Skip", step.nextButton.getText().toString());
        Frames.tap(page, step.nextButton);
        Frames.tap(page, step.addButton);
        // Tapping nextButton sends the skip press and tapping addButton sends the sign-in press,
        // in that order.
        assertEquals(List.of("skip", "login"), core);
    }
}
