/*
 * Registers a native view-state answer for the GDPR notice proxy that returns a shown page with a
 * visible Continue button. It then starts OnboardingActivity under GeckoApplication with the phone
 * qualifiers and asks the app's onboarding controller to move from INIT to GDPRNOTICE. Once
 * Frames.settle returns, it checks which fragment fills main_fragment, the container's height, and
 * that all of Continue is on screen.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.vm.GdprNoticeViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.ButtonTextStyle;
import com.garmin.android.lib.userinterface.TextButton;

import app.ui.layout.Frames;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * When the core moves onboarding on to the GDPR notice, the onboarding screen shows the
 * notice step in its content area, as high as the phone's screen, with Continue on it, and settles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class, qualifiers = Frames.PHONE)
public class GdprNoticeStepTest
{
    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        // Releases the app's singletons and then clears the native answers after each test, so the
        // next test builds from nothing.
        AppSingletons.release();
        NativeCore.reset();
    }

    @Test
    public void coreStepToGdprNoticeShowsTheNotice()
    {
        // The page shown with Continue in 14-point text; the neutral fills carry a linear gradient, as the core's do.
        NativeCore.on("com.garmin.android.apps.app.vm.GdprNoticeViewModelIntf$CppProxy", "native_getViewState", (self, args) -> {
            // Starts from the default state NativeCore builds and replaces only the parts the
            // screen needs in order to show the notice.
            GdprNoticeViewState n = (GdprNoticeViewState) NativeCore.valueOf(GdprNoticeViewState.class, 0);
            TextButton c = n.getContinueButton();
            ButtonTextStyle t = c.getTextStyle();
            // Keeps the core's font family, weight, colours and alignment, and changes only the
            // boolean flag and the size.
            ButtonTextStyle text = new ButtonTextStyle(t.getFontFamily(), t.getWeight(), false, (byte) 14, t.getTextColors(), t.getAlignment());
            // Builds the button with two true flags and the title Continue, and copies the
            // default's fills, shadow, border, corner radius and clip shape.
            TextButton shown = new TextButton(true, true, "Continue", text, c.getType(), c.getBackgroundFills(),
                    c.getButtonShadow(), c.getBorderColor(), c.getBorderWidth(), c.getCornerRadius(), c.getClipShape(), null, null);
            com.garmin.android.lib.userinterface.View p = n.getPageBody();
            // Frames.shown gives the page body in its shown form, so the page itself is visible
            // and not only its button.
            com.garmin.android.lib.userinterface.View page = Frames.shown(p);
            return new GdprNoticeViewState(n.getAndroidNavBar(), shown, n.getGdprBody(), n.getGdprTitle(), page,
                    n.getPrivacyPolicyButton());
        });
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        GeckoApplication app = (GeckoApplication) onboarding.getApplication();

        // Asks the controller to go from INIT straight to GDPRNOTICE, which is how the step is
        // reached here.
        app.getOnboardingController().transitionToOnboardingState(OnboardingState.GDPRNOTICE, OnboardingState.INIT, false);
        // Lets posted work and layout finish before any fragment or view is read.
        Frames.settle();

        Fragment shown = onboarding.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        // The message prints the fragment that was found, so a failure names the screen that
        // showed instead.
        assertTrue(String.valueOf(shown), shown instanceof GdprNoticeFragment);
        assertNotNull(shown.getView());
        // 1920 is the screen height of the Frames.PHONE qualifiers, so the content area has the
        // full height of the screen.
        assertEquals(1920, onboarding.findViewById(R.id.main_fragment).getHeight());
        View button = shown.requireView().findViewById(R.id.gdpr_notice_continue);
        Rect onScreen = new Rect();
        assertTrue(button.getGlobalVisibleRect(onScreen));
        // The visible rectangle must have the button's own size; a 300x120 button that was partly
        // cut off would give a smaller rectangle and fail.
        assertEquals(button.getWidth() + "x" + button.getHeight(), onScreen.width() + "x" + onScreen.height());
    }
}
