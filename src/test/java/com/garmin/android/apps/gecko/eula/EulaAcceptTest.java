/*
 * Runs EulaActivity under GeckoApplication with answers registered for the EULA proxy: the EULA is
 * always to be displayed, every delegate the view model sets is kept, and next-button clicks are
 * counted. Tests read the fragment tagged EULAFRAGMENT through its data binding, click its buttons
 * and call the latest delegate as the core would. AppSingletons.release runs after each test to
 * release the application-wide singletons before the next test.
 */
package com.garmin.android.apps.gecko.eula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.app.vm.EulaDelegateIntf;
import com.garmin.android.apps.app.vm.EulaDisplayMode;
import com.garmin.android.apps.app.vm.EulaViewState;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.onboarding.OnboardingActivity;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentEulaBinding;
import app.ui.layout.Frames;
import stubs.NativeCore;

/**
 * On the EULA screen the licence opens in the web viewer, "next" runs the core's accept
 * command, and when the core reports the EULA finished the screen hands over to onboarding, with
 * the quick-start device it was opened for. Each display mode shows only its own texts and buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class EulaAcceptTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.EulaViewModelIntf$CppProxy";

    /**
     * Every delegate registered, in order; the tests call the last one.
     */
    private final List<EulaDelegateIntf> delegates = new ArrayList<>();
    /**
     * Count of native_nextButtonClicked calls.
     */
    private int nextClicks;

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on(VM, "shouldDisplayEula", (self, args) -> true);
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { delegates.add((EulaDelegateIntf) args[1]); return null; });
        NativeCore.on(VM, "native_nextButtonClicked", (self, args) -> { nextClicks++; return null; });
    }

    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    @Test
    public void acceptingRunsTheCoreCommandAndMovesOnToOnboarding() throws IOException
    {
        // The two quick-start extras the screen is opened with; onboarding must receive them
        // unchanged.
        Intent launch = new Intent()
                .putExtra("QUICK_START_PART_NUMBER", "006-B1234-00")
                .putExtra("QUICK_START_MAC_ADDRESS", "00:11:22:33:44:55");
        EulaActivity eula = Robolectric.buildActivity(EulaActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drop what the screen's creation started.
        while (shadowOf(eula).getNextStartedActivity() != null) { }
        Fragment shown = eula.getSupportFragmentManager().findFragmentByTag("EULAFRAGMENT");
        FragmentEulaBinding binding = DataBindingUtil.getBinding(shown.requireView());
        binding.executePendingBindings();

        // The licence text opens in the web viewer on a packaged page.
        binding.skipButton.performClick();
        Intent licence = shadowOf(eula).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), licence.getComponent().getClassName());
        // The url doubles as the failure message; it must point into the packaged EULA folder.
        assertTrue(licence.getStringExtra("url"), licence.getStringExtra("url").startsWith("file:///android_asset/EULA/"));
        // Opening the path without the asset prefix shows that the page exists among the assets; a
        // missing page throws IOException and fails the test.
        eula.getAssets().open(licence.getStringExtra("url").substring("file:///android_asset/".length())).close();

        binding.nextButton.performClick();
        // One click reaches the core exactly once.
        assertEquals(1, nextClicks);

        // The core accepts and reports the EULA finished: onboarding follows, for the quick-start
        // device the EULA screen was opened with.
        delegates.get(delegates.size() - 1).eulaFinished();
        Intent next = shadowOf(eula).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("006-B1234-00", next.getStringExtra("QUICK_START_PART_NUMBER"));
        assertEquals("00:11:22:33:44:55", next.getStringExtra("QUICK_START_MAC_ADDRESS"));
        // The EULA activity finishes itself after starting onboarding.
        assertTrue(eula.isFinishing());
    }

    @Test
    public void recreatingTheScreenKeepsTheOneRestoredLicencePage()
    {
        // recreate destroys and rebuilds the activity after setup; exactly one fragment afterwards
        // means the restored fragment was not joined by a second one.
        EulaActivity eula = Robolectric.buildActivity(EulaActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, eula.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void eachModeShowsOnlyItsOwnViews()
    {
        // One-element array so the answer lambda reads the current mode on each call.
        EulaDisplayMode[] mode = {EulaDisplayMode.DEFAULT};
        EulaViewState n = (EulaViewState) NativeCore.valueOf(EulaViewState.class, 0);
        View v = n.getBackground();
        View shown = Frames.shown(v);
        TextButton b = n.getNextButton();
        // Distinct texts tell the next button from the accept button; both take the base next
        // button's text style.
        TextButton next = new TextButton(true, true, "Continue", b.getTextStyle(), null, null, null, null, 0f, null, null, null, null);
        TextButton understand = new TextButton(true, true, "I Understand", b.getTextStyle(), null, null, null, null, 0f, null, null, null, null);
        // The state is rebuilt on every call with mode[0], so changing the mode and firing
        // viewStateChanged is enough to switch the screen.
        NativeCore.on(VM, "native_getViewState", (self, args) -> new EulaViewState(n.getLogo(), shown, n.getAndroidNavBar(), mode[0],
                n.getLicenseDescription(), n.getLicenseButton(), n.getPrivacyDescription(), n.getPrivacyButton(),
                n.getAgreementCheckBox(), next, n.getDrivingWarningHeader(), n.getDrivingWarningDescription(), understand));
        EulaActivity eula = Robolectric.buildActivity(EulaActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentEulaBinding binding = DataBindingUtil.getBinding(eula.getSupportFragmentManager().findFragmentByTag("EULAFRAGMENT").requireView());
        binding.executePendingBindings();

        // isShown needs the view and all of its ancestors to be visible, so this checks what
        // DEFAULT mode really shows.
        assertTrue(binding.nextButton.isShown());
        assertFalse(binding.acceptButton.isShown());

        // The core moves on to the driving warning: only its "I Understand" is left to tap.
        mode[0] = EulaDisplayMode.DRIVINGWARNING;
        // The latest delegate's viewStateChanged makes the screen read the state again, now with
        // DRIVINGWARNING.
        delegates.get(delegates.size() - 1).viewStateChanged();
        binding.executePendingBindings();
        assertTrue(binding.acceptButton.isShown());
        assertFalse(binding.nextButton.isShown());
    }
}
