/*
 * Checks TroubleshooterLauncherVM and TroubleshooterLauncherActivity with the launcher proxy's
 * calls answered by handlers. The first test creates the VM directly, reads its problem list and
 * sends a selection through the problem-selected command. The second opens the launcher through
 * TroubleshooterDelegate, builds the activity from the intent Robolectric recorded, and measures
 * the page to check where the topic list sits. The third walks the back stack from a second
 * topic's page. Each test resets NativeCore first so handlers do not leak between tests.
 */
package com.garmin.android.apps.gecko.troubleshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.app.vm.TroubleshooterLauncherViewModelIntf;
import com.garmin.android.apps.app.vm.TroubleshooterLauncherViewState;
import com.garmin.android.apps.app.vm.TroubleshooterProblem;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterLauncherBinding;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * A troubleshooting topic opens the launcher with its page, which lays out the core's topics as
 * rows; the topics the core offers are listed, and the one the user picks is sent back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TroubleshooterLauncherVMTest
{
    /**
     * Binary name of the launcher proxy class that every handler in this file is registered on.
     */
    private static final String VM = "com.garmin.android.apps.app.vm.TroubleshooterLauncherViewModelIntf$CppProxy";

    @Test
    public void offeredTopicsAreListedAndPickedOneIsSent()
    {
        NativeCore.reset();
        // Two problems with null buttons; only their ids matter for the list and selection checks.
        ArrayList<TroubleshooterProblem> problems = new ArrayList<>(Arrays.asList(
                new TroubleshooterProblem("no-audio", null), new TroubleshooterProblem("no-wifi", null)));
        String[] picked = {null};
        // Every field of the view state except the problem list is null, so this test does not
        // inflate any layout.
        NativeCore.on(VM, "native_getViewState",
                (self, args) -> new TroubleshooterLauncherViewState(null, null, null, null, null, problems));
        NativeCore.on(VM, "native_getProblemSelectedCommand", (self, args) -> new VMStringCommandIntf() {
            @Override
            public void execute(String problem) { picked[0] = problem; }
        });

        // The view model is created through the interface's create with two string arguments and
        // wrapped by the VM under test.
        TroubleshooterLauncherVM vm = new TroubleshooterLauncherVM(TroubleshooterLauncherViewModelIntf.create("connection", "3344556677"));
        // The $gecko suffix is how Java reaches this internal Kotlin member.
        vm.selectProblem$gecko("no-wifi");

        // The list equality compares element by element, so order and contents must match the
        // handler's list.
        assertEquals(problems, vm.getProblemListData().getValue());
        assertEquals("no-wifi", picked[0]);
    }

    @Test
    public void topicOpensTheLauncherWithItsPage()
    {
        NativeCore.reset();
        // One TextButton taken from NativeCore serves as the button of both topics.
        TextButton topic = (TextButton) NativeCore.valueOf(TextButton.class, 0);
        ArrayList<TroubleshooterProblem> problems = new ArrayList<>(Arrays.asList(
                new TroubleshooterProblem("no-audio", topic), new TroubleshooterProblem("no-wifi", topic)));
        // Fields of this view state are reused for everything but the title and the problem list.
        TroubleshooterLauncherViewState n = (TroubleshooterLauncherViewState) NativeCore.valueOf(TroubleshooterLauncherViewState.class, 0);
        // A new Label with known text keeps the style of the one taken from NativeCore.
        Label title = new Label(true, false, "What went wrong?", n.getTitleLabel().getStyle());
        NativeCore.on(VM, "native_getViewState", (self, args) -> new TroubleshooterLauncherViewState(n.getBackgroundView(),
                title, n.getCloseButton(), n.getBackButton(), n.getSeparatorView(), problems));
        Application app = RuntimeEnvironment.getApplication();
        // Set before the delegate runs, so code that reads the context from ContextHolder finds
        // the application.
        ContextHolder.setContext(app);
        // The launch is not carried out by Robolectric; the started intent is only recorded and is
        // read back on the next line.
        new TroubleshooterDelegate(app).launchForTopic("no-wifi", null);

        TroubleshooterLauncherActivity screen = Robolectric.buildActivity(TroubleshooterLauncherActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Runs posted work so fragment transactions queued during setup are committed before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        assertTrue(page instanceof TroubleshooterLauncherFragment);
        // The page's root view must sit directly inside the main_fragment container, not elsewhere
        // in the hierarchy.
        assertSame(screen.findViewById(R.id.main_fragment), page.requireView().getParent());
        // the page lays out the topics below its title, one row for each topic
        FragmentTroubleshooterLauncherBinding binding = DataBindingUtil.getBinding(page.requireView());
        // Exact specs force the root to 1000 by 2000 pixels, so title and list get real positions
        // to compare.
        binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        binding.getRoot().layout(0, 0, 1000, 2000);
        // The message carries the list's top so a failure shows where it actually sat.
        assertTrue("list at " + binding.recycler.getTop(), binding.recycler.getTop() >= binding.title.getBottom());
        // Both topics must be laid out as rows within the 2000 pixel height.
        assertEquals(2, binding.recycler.getChildCount());
    }

    /** Back from a second topic's page returns to the first, and back again closes the launcher. */
    @Test
    public void backReturnsToTheFirstTopicThenCloses()
    {
        NativeCore.reset();
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.setContext(app);
        // The launcher starts on the "connection" topic; onResult then adds the second page.
        TroubleshooterLauncherActivity screen = Robolectric.buildActivity(TroubleshooterLauncherActivity.class,
                TroubleshooterLauncherActivity.Companion.createIntent(app, "connection", null)).setup().get();
        screen.onResult("no-wifi", null);
        // Idling runs the transaction that onResult queued, so the back stack holds two pages.
        shadowOf(Looper.getMainLooper()).idle();

        screen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After one back the first topic's launcher fragment is in the container again.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof TroubleshooterLauncherFragment);
        screen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // With no page left to pop, the second back finishes the activity.
        assertTrue(screen.isFinishing());
    }
}
