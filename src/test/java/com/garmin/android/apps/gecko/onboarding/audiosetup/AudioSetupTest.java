/*
 * Checks the audio-setup pages against NativeCore handlers that log each core call into calls and
 * keep each delegate the Java side registers. setUp runs before every test, so each test starts
 * with empty logs and fresh handlers. openInitialPage hosts the first page under a tag, and the
 * tests then click buttons, call delegate methods as the core would, and look for the page that
 * should appear. The permission test drives AudioSetupDelegate directly and needs no hosted page.
 */
package com.garmin.android.apps.gecko.onboarding.audiosetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.app.spkvm.AudioSetupDelegateIntf;
import com.garmin.android.apps.app.spkvm.AudioSetupInitialViewState;
import com.garmin.android.apps.app.spkvm.AudioSetupOption;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;

import app.ui.layout.Frames;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * The first audio-setup page reports "continue" to the core, and when the core asks for the
 * calibration test the calibration page comes up; the microphone permission is asked only when
 * it is missing; on a phone the first page shows its title and Continue; options given to the
 * options page while it is shown answer the core when picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioSetupTest
{
    /**
     * Proxy class whose native methods the handlers answer.
     */
    private static final String VM = "com.garmin.android.apps.app.spkvm.AudioSetupViewModelIntf$CppProxy";

    /**
     * Every delegate passed to native_setDelegate, in order; the tests use the first one.
     */
    private final List<AudioSetupDelegateIntf> delegates = new ArrayList<>();
    /**
     * Core calls in the order they arrive, so each test can compare against an exact list.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp()
    {
        // Reset comes before the handlers below, or it would drop them.
        NativeCore.reset();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        // The delegate is the second argument of the native call.
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { delegates.add((AudioSetupDelegateIntf) args[1]); return null; });
        NativeCore.on(VM, "native_setupInitialComplete", (self, args) -> { calls.add("initial complete"); return null; });
        // The permission answer is the second argument, so a grant is logged as "recording true".
        NativeCore.on(VM, "native_recordingPermissionResponse", (self, args) -> { calls.add("recording " + args[1]); return null; });
        // The picked option's value is logged, so choosing the option with value 2 gives "option
        // 2".
        NativeCore.on(VM, "native_optionSelected", (self, args) -> { calls.add("option " + args[1]); return null; });
    }

    /**
     * Builds a started activity, hosts the first page built with newInstance(false) in
     * main_fragment under the AUDIO_SETUP_INITIAL_FRAGMENT tag, settles it with Frames.settle and
     * returns the activity.
     */
    private static FragmentActivity openInitialPage()
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment, AudioSetupInitialFragment.newInstance(false), "AUDIO_SETUP_INITIAL_FRAGMENT")
                .commitNow();
        Frames.settle();
        return activity;
    }

    @Test
    public void continueReachesTheCoreAndCalibrationFollows()
    {
        FragmentActivity activity = openInitialPage();

        // Clicking Continue must log exactly one call, with nothing before or after it.
        activity.findViewById(R.id.continue_button).performClick();
        assertEquals(List.of("initial complete"), calls);

        // The core asks for the calibration test of configuration 3.
        delegates.get(0).displayVerification(3);
        // Runs the work posted by the delegate call, so the calibration fragment is added before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment calibrate = activity.getSupportFragmentManager().findFragmentByTag("AUDIO_CALIBRATE");
        // The page is found by its AUDIO_CALIBRATE tag, and a non-null view shows its view was
        // created.
        assertTrue(calibrate instanceof AudioSetupCalibrateFragment);
        assertNotNull(calibrate.getView());
    }

    /**
     * Runs with the phone qualifiers from Frames.PHONE, so the layout is that of a phone screen.
     */
    @Test
    @Config(qualifiers = Frames.PHONE)
    public void initialPageShowsItsTitleAndContinueOnAPhone()
    {
        // The core's page: its background and nav bar shown, a title and Continue.
        NativeCore.on(VM, "native_getSetupInitialViewState", (self, args) -> {
            // The rest of the state comes from NativeCore, while the continue button, nav bar and
            // page background are marked shown and the title keeps its original style.
            AudioSetupInitialViewState n = (AudioSetupInitialViewState) NativeCore.valueOf(AudioSetupInitialViewState.class, 0);
            return new AudioSetupInitialViewState(n.getBackButton(), Frames.shown(n.getContinueButton(), "Continue"), n.getDescriptionText(), n.getDisclaimer(),
                    n.getHeaderText(), n.getIcon(), n.getIconBackground(), Frames.shown(n.getNavBar()), Frames.shown(n.getPageBackground()),
                    new Label(true, false, "Audio setup", n.getTitle().getStyle()));
        });
        // The state handler is registered before the page opens, so the page reads this state.
        FragmentActivity activity = openInitialPage();

        // Checks the title and the continue button the same way.
        for (int id : new int[] {R.id.title, R.id.continue_button}) {
            View view = activity.findViewById(id);
            Rect onScreen = new Rect();
            // getGlobalVisibleRect is true only when some part of the view is on screen.
            assertTrue(view.getGlobalVisibleRect(onScreen));
            // Equal sizes mean no part is clipped; comparing "WxH" strings puts both sizes in a
            // failure message.
            assertEquals(view.getWidth() + "x" + view.getHeight(), onScreen.width() + "x" + onScreen.height());
        }
    }

    @Test
    public void optionsGivenToTheShownOptionsPageAnswerTheCore()
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        AudioSetupOptionsFragment page = AudioSetupOptionsFragment.newInstance();
        // The options page is added and shown before it gets any options.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, page, "AUDIO_OPTION").commitNow();

        // Both options share one button; only their values, 1 and 2, tell them apart.
        TextButton button = (TextButton) NativeCore.valueOf(TextButton.class, 0);
        // Options set while the page is already shown must still reach its buttons.
        page.setOptions("Where is the phone?", "", new AudioSetupOption(button, 1), new AudioSetupOption(button, 2), "callout_background", false);
        // The second button holds the option with value 2.
        activity.findViewById(R.id.second_button).performClick();

        assertEquals(List.of("option 2"), calls);
    }

    @Test
    public void recordingPermissionIsAskedOnlyWhenMissing()
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AudioSetupInitialFragment page = AudioSetupInitialFragment.newInstance(false);
        // The delegate is built for the activity and a page that is never added.
        AudioSetupDelegate delegate = AudioSetupDelegate.createDelegate(activity, page);

        // Not granted yet: the system is asked and the core waits for the answer.
        delegate.requestRecordingPermission();
        // With the permission missing, RECORD_AUDIO is the only permission requested from the
        // system.
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO),
                List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // The core gets no answer while the system request is pending.
        assertEquals(List.of(), calls);

        // Granted: the core is answered at once.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With the permission granted, a new request answers the core at once, and the single
        // "recording true" entry shows the earlier request was not answered later.
        delegate.requestRecordingPermission();
        assertEquals(List.of("recording true"), calls);
    }
}
