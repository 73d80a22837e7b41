/*
 * Adds TroubleshooterSimpleInputFragment to a FragmentActivity whose activity-scoped
 * TroubleshooterViewModel already holds a view state with one two-input attachment of two answers.
 * The fragment's tag is the same string used as the key in the shared result-code counts. Both are
 * set before commitNow, which creates the fragment's view at once. The button with view id 2 is
 * then clicked, and the answer it carries must reach the core's inputButtonPressed call while the
 * layout holds one button per answer.
 */
package com.garmin.android.apps.gecko.troubleshooter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.app.trouble.TroubleshooterAttachment;
import com.garmin.android.apps.app.trouble.TroubleshooterAttachmentViewState;
import com.garmin.android.apps.app.trouble.TroubleshooterInput;
import com.garmin.android.apps.app.trouble.TroubleshooterViewState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * An input step of the guided troubleshooter shows one button per answer the core offers, and
 * the answer the user taps goes back to the core as its result code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TroubleshooterInputFragmentTest
{
    private static final String VM = "com.garmin.android.apps.app.trouble.TroubleshooterViewModelIntf$CppProxy";

    @Test
    public void oneButtonPerAnswerAndTappedAnswerIsSent()
    {
        NativeCore.reset();
        String[] sent = {null};
        // Stores args[1], the second argument of the native call, which carries the answer sent to
        // the core.
        NativeCore.on(VM, "native_inputButtonPressed", (self, args) -> { sent[0] = (String) args[1]; return null; });

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Scoped to the activity, so a request to the activity's provider for this class returns
        // this same instance.
        TroubleshooterViewModel shared = new ViewModelProvider(activity).get(TroubleshooterViewModel.class);
        // Two answers, each a one-element list of result codes; "fixed" belongs to the second.
        ArrayList<TroubleshooterInput> inputs = new ArrayList<>(Arrays.asList(
                new TroubleshooterInput(null, new ArrayList<>(Collections.singletonList("still-broken"))),
                new TroubleshooterInput(null, new ArrayList<>(Collections.singletonList("fixed")))));
        // Count 0 is stored under the same key as the fragment tag below.
        shared.getResultCodeCounts().put("TroubleshooterAttachment0", 0);
        shared.getViewState().setValue(new TroubleshooterViewState(null, null, new ArrayList<>(Collections.singletonList(
                new TroubleshooterAttachmentViewState(TroubleshooterAttachment.TWOINPUT, null, null, null, inputs)))));

        TroubleshooterSimpleInputFragment fragment = new TroubleshooterSimpleInputFragment();
        // commitNow adds the fragment synchronously into the activity's content view, so its view
        // exists on the next line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, "TroubleshooterAttachment0").commitNow();
        // Looks the button up by view id 2; the expected result, the second answer's "fixed", ties
        // id 2 to the second answer.
        Button second = fragment.requireView().findViewById(2);
        second.performClick();

        // Two inputs, so two buttons; a count of one would mean the answers were merged or one was
        // dropped.
        assertEquals(2, fragment.getBinding().troubleshooterInputButtonLayout.getChildCount());
        assertEquals("fixed", sent[0]);
    }
}
