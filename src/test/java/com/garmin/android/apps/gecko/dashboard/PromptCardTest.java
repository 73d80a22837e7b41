/*
 * Hosts the forgotten-device card fragment in a Robolectric activity while the proxy answers with
 * a readable view state and two commands. The test lays the card out at a fixed width, checks its
 * vertical order, then clicks both buttons. Each returned command appends its name to ran when
 * executed, so the final list shows both which commands the buttons ran and their order. The
 * answers are registered in setUp, before the fragment exists.
 */
package com.garmin.android.apps.gecko.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.app.vm.ForgottenDeviceCardViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.dashboard.cards.ForgottenDeviceCardFragment;
import app.databinding.ForgottenDeviceCardBinding;
import stubs.NativeCore;

/**
 * The buttons of a prompt card on the dashboard run the core's commands for that card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PromptCardTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.ForgottenDeviceCardViewModelIntf$CppProxy";

    /**
     * Names of executed commands in execution order; the command objects made in each answer share
     * this one list.
     */
    private final List<String> ran = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on(VM, "native_getFinishButtonCommand", (self, args) -> command("finish"));
        NativeCore.on(VM, "native_getDismissButtonCommand", (self, args) -> command("dismiss"));
        // A base state from NativeCore; its background, the finish button's text style and the
        // dismiss button are reused, and the texts are replaced with readable ones.
        ForgottenDeviceCardViewState n = (ForgottenDeviceCardViewState) NativeCore.valueOf(ForgottenDeviceCardViewState.class, 0);
        // Builds a new view state on every call: device name, title, subtitle and a Finish button
        // with both leading flags true; the remaining TextButton arguments are null or 0f.
        NativeCore.on(VM, "native_getViewState", (self, args) -> new ForgottenDeviceCardViewState(n.getBackground(),
                label("Dash Cam Mini"), label("This camera is no longer paired."), label("Finish its setup to use it again."),
                new TextButton(true, true, "Finish Setup", n.getFinishButton().getTextStyle(), null, null, null, null, 0f, null, null, null, null),
                n.getDismissButton()));
    }

    @Test
    public void theForgottenDeviceCardButtonsRunTheCoreCommands()
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as the application does at start
        ContextHolder.setContext(activity.getApplication());
        // The container carries the main_fragment id, so the transaction below has a target view
        // in the activity's content.
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        ForgottenDeviceCardFragment card = new ForgottenDeviceCardFragment();
        // commitNow adds the fragment synchronously, so getView is not null when it is read below.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, card).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ForgottenDeviceCardBinding binding = DataBindingUtil.getBinding(card.getView());
        // Applies the pending bound values now instead of on the next frame, so the texts are in
        // place before measuring.
        binding.executePendingBindings();
        // the card reads top to bottom: the camera's name, its two texts, then Finish
        View view = card.getView();
        // Width exactly 1080 px with an unbounded height, so the card takes its natural height;
        // layout then spans 0 to 1080 across and 0 to the measured height down.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        // Requiring the name's bottom to be above 0 rules out a pass where every view has
        // collapsed to zero height at the top.
        assertTrue(binding.titleText.getTop() >= binding.deviceNameText.getBottom() && binding.deviceNameText.getBottom() > 0);
        assertTrue(binding.actionButton.getTop() >= binding.subtitleText.getBottom() && binding.subtitleText.getTop() >= binding.titleText.getBottom());
        binding.actionButton.performClick();
        binding.closeButton.performClick();

        // Order matters: the action button must run finish first, then the close button runs
        // dismiss.
        assertEquals(List.of("finish", "dismiss"), ran);
    }

    private static Label label(String text)
    {
        // A label with the given text and the flags true and false, borrowing the style of a
        // NativeCore label.
        return new Label(true, false, text, ((Label) NativeCore.valueOf(Label.class, 0)).getStyle());
    }

    private VMCommandIntf command(String name)
    {
        // A new command object on each call; executing it records the name in ran.
        return new VMCommandIntf() {
            @Override
            public void execute() { ran.add(name); }
        };
    }
}
