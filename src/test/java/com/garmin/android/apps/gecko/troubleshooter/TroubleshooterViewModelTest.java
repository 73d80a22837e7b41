/*
 * Creates TroubleshooterViewModel on a proxy whose setClient, getViewState and inputButtonPressed
 * calls are answered by handlers. Starting the VM registers its client, which the test captures
 * and then uses to tell the VM the view state has changed, as the core would. The VM must then
 * expose the attachment types of the current view state in order, and an answer passed to
 * onInputButtonPressed must arrive as the second argument of the native call.
 */
package com.garmin.android.apps.gecko.troubleshooter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.garmin.android.apps.app.trouble.TroubleshooterAttachment;
import com.garmin.android.apps.app.trouble.TroubleshooterAttachmentViewState;
import com.garmin.android.apps.app.trouble.TroubleshooterViewModelClientIntf;
import com.garmin.android.apps.app.trouble.TroubleshooterViewModelIntf;
import com.garmin.android.apps.app.trouble.TroubleshooterViewState;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * A step of the guided troubleshooter shows the attachments the core lists, and the answer the
 * user taps goes back to the core.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TroubleshooterViewModelTest
{
    private static final String VM = "com.garmin.android.apps.app.trouble.TroubleshooterViewModelIntf$CppProxy";

    @Test
    public void stepAttachmentsAreShownAndTappedAnswerIsSent()
    {
        NativeCore.reset();
        // One-element array so the handler lambda can hand the registered client back to the test.
        TroubleshooterViewModelClientIntf[] client = {null};
        String[] answer = {null};
        // A text attachment and a two-input attachment, each with an empty input list, giving two
        // types in a known order.
        ArrayList<TroubleshooterAttachmentViewState> attachments = new ArrayList<>(Arrays.asList(
                new TroubleshooterAttachmentViewState(TroubleshooterAttachment.TEXT, null, null, null, new ArrayList<>()),
                new TroubleshooterAttachmentViewState(TroubleshooterAttachment.TWOINPUT, null, null, null, new ArrayList<>())));
        NativeCore.on(VM, "native_setClient", (self, args) -> { client[0] = (TroubleshooterViewModelClientIntf) args[1]; return null; });
        NativeCore.on(VM, "native_getViewState", (self, args) -> new TroubleshooterViewState(null, null, attachments));
        NativeCore.on(VM, "native_inputButtonPressed", (self, args) -> { answer[0] = (String) args[1]; return null; });

        TroubleshooterViewModel vm = new TroubleshooterViewModel(TroubleshooterViewModelIntf.create());
        LifecycleOwner owner = () -> null;
        // onStart is what registers the client; if it did not, client[0] would be null on the next
        // line.
        vm.onStart(owner);
        // Tells the VM the view state changed; the VM is expected to read it back through
        // getViewState and rebuild its attachment types.
        client[0].viewStateChanged();
        // Goes straight to the core through the native input call, with no fragment involved.
        vm.onInputButtonPressed("restart-phone");

        // Order matters: the types must follow the order of the attachments in the view state.
        assertEquals(Arrays.asList(TroubleshooterAttachment.TEXT, TroubleshooterAttachment.TWOINPUT),
                vm.getAttachmentTypes().getValue());
        assertEquals("restart-phone", answer[0]);
    }
}
