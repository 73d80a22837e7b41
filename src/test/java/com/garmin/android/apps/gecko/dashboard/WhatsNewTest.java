/*
 * Tests the What's New model and fragment against answers registered for its proxy. state is
 * returned from native_getViewState on every call, so a test replaces it and then fires the
 * view-state handler to act as the core moving on. handlers keeps the view-state handler at index
 * 0 and the close handler at index 1. The fragment tests open the screen in a Robolectric
 * activity, lay it out through Frames and dig the first slide's binding out of the pager's view
 * tree. page builds a two-feature state at a given index, and feature gives each feature its own
 * label and link objects.
 */
package com.garmin.android.apps.gecko.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.app.vm.FeatureViewState;
import com.garmin.android.apps.app.vm.WhatsNewViewModelIntf;
import com.garmin.android.apps.app.vm.WhatsNewViewState;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import app.dashboard.cards.WhatsNewFragment;
import app.dashboard.cards.WhatsNewModel;
import app.databinding.ProgressScreenBinding;
import app.databinding.TabbedPagerBinding;
import app.ui.layout.Frames;
import stubs.NativeCore;

/**
 * What's New follows the core's pages and closes when the core says so; its slides show without a
 * progress bar from the core and after the screen is rebuilt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WhatsNewTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.WhatsNewViewModelIntf$CppProxy";

    private final VMEventHandlerIntf[] handlers = {null, null};
    private WhatsNewViewState state;

    @Before
    public void setUp()
    {
        NativeCore.reset();
        state = page(0);
        NativeCore.on(VM, "native_getViewState", (self, args) -> state);
        NativeCore.on(VM, "native_setViewStateChangedHandler", (self, args) -> { handlers[0] = (VMEventHandlerIntf) args[1]; return null; });
        NativeCore.on(VM, "native_setCloseViewHandler", (self, args) -> { handlers[1] = (VMEventHandlerIntf) args[1]; return null; });
    }

    @Test
    public void thePagesFollowTheCoreUntilItCloses()
    {
        WhatsNewModel model = new WhatsNewModel(WhatsNewViewModelIntf.getSingleton());
        int[] dismissed = {0};
        model.getDismissEvent().getTrigger().observeForever(unit -> dismissed[0]++);
        model.activate();

        // the user pressed "next": the core moves to the second feature
        state = page(1);
        handlers[0].execute();
        // Drains the main looper so that anything the handler queued there has reached the model
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        // page(1) carries index 1; the link button comes from the second feature of the same state
        // object, so assertSame proves the model picked feature 1's button.
        assertEquals(Integer.valueOf(1), model.getPageIndex().getValue());
        assertSame(state.getFeatureList().get(1).getLinkButton(), model.getLinkButton().getValue());

        handlers[1].execute();
        // The close handler fires the dismiss trigger once.
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void withoutAProgressBarTheSlidesHideTheirs()
    {
        WhatsNewViewState n = page(0);
        // Same as page(0) except that the progress bar is null.
        state = new WhatsNewViewState(n.getPageBackground(), n.getVeilBackground(), n.getCloseButton(), null,
                n.getPageIndicatorColor(), 0, n.getFeatureList(), n.getNextButton());
        // The first slide shows the first feature, whose title is Dash cams.
        ProgressScreenBinding slide = firstSlide(open().get());

        assertEquals("Dash cams", slide.titleText.getText().toString());
        // Without a bar from the core the slide's bar is GONE, not merely INVISIBLE.
        assertEquals(View.GONE, slide.progressBar.getVisibility());
    }

    @Test
    public void theSlidesShowAfterTheScreenIsRebuilt()
    {
        // a rotation while a permission dialog covers the screen: it comes back visible but paused
        ActivityController<FragmentActivity> before = open();
        // The first slide is built and bound before the activity's state is saved.
        firstSlide(before.get());
        Bundle saved = new Bundle();
        // Pause, save, stop and destroy run in the order Android uses when it tears down a screen
        // it will rebuild, filling saved.
        before.pause().saveInstanceState(saved).stop().destroy();
        // create, restoreInstanceState and postCreate all receive the same bundle, so the fragment
        // is restored under its tag without being added again.
        ActivityController<FragmentActivity> after = Robolectric.buildActivity(FragmentActivity.class)
                .create(saved).start().restoreInstanceState(saved).postCreate(saved).visible();
        firstSlide(after.get()); // the slides the screen kept are drawn while it is paused
        after.resume();

        assertEquals("Dash cams", firstSlide(after.get()).titleText.getText().toString());
    }

    /** Opens What's New in an activity's content. */
    private static ActivityController<FragmentActivity> open()
    {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ContextHolder.setContext(controller.get().getApplication()); // as the application does at start
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WhatsNewFragment.Companion.newInstance(), "whats new").commitNow();
        return controller;
    }

    /** The binding of the slide the pager shows first. */
    private static ProgressScreenBinding firstSlide(FragmentActivity activity)
    {
        // settle runs both before and after layOut, and the pager's children are read only after
        // the second call.
        Frames.settle();
        View screen = activity.getSupportFragmentManager().findFragmentByTag("whats new").getView();
        // Gives the screen a 1080 by 1920 size before the pager's children are read.
        Frames.layOut(screen, 1080, 1920);
        Frames.settle();
        TabbedPagerBinding binding = DataBindingUtil.getBinding(screen);
        // The pager's first child is a group whose first child is the page; the page's first child
        // carries the slide's binding.
        ViewGroup page = (ViewGroup) ((ViewGroup) binding.pager.getChildAt(0)).getChildAt(0);
        ProgressScreenBinding slide = DataBindingUtil.getBinding(page.getChildAt(0));
        // Applies pending bound values so the title text is current when it is read.
        slide.executePendingBindings();
        return slide;
    }

    private static WhatsNewViewState page(int index)
    {
        // A base state from NativeCore supplies the backgrounds, close and next buttons, progress
        // bar and indicator colour.
        WhatsNewViewState n = (WhatsNewViewState) NativeCore.valueOf(WhatsNewViewState.class, 0);
        // A mutable list with Dash cams at index 0 and Vault at index 1, so page index 1 points at
        // Vault.
        return new WhatsNewViewState(n.getPageBackground(), n.getVeilBackground(), n.getCloseButton(), n.getProgressBar(),
                n.getPageIndicatorColor(), index, new ArrayList<>(Arrays.asList(feature("Dash cams"), feature("Vault"))),
                n.getNextButton());
    }

    private static FeatureViewState feature(String name)
    {
        // a record of its own for each feature
        TextButton link = (TextButton) NativeCore.valueOf(TextButton.class, 0);
        Label title = (Label) NativeCore.valueOf(Label.class, 0);
        // The title uses the base label's style with the given name; the other three
        // FeatureViewState fields are null.
        return new FeatureViewState(null, new Label(true, false, name, title.getStyle()), null, null, link);
    }
}
