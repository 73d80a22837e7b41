/*
 * Checks that the card's view model copies the native view state into its observable fields when
 * the core's change handler fires, and that resume and pause each call activate and deactivate
 * once. setUp registers the proxy's answers before each test constructs the view model, so the
 * constructor already finds them. The lambdas can only capture effectively final references, so
 * the handler and the counters live in arrays they can write into.
 */
package com.garmin.android.apps.gecko.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.garmin.android.apps.app.vm.LovesLoyaltyInfoCardViewState;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The Love's loyalty card shows the native view state and follows the screen's resume and pause.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LovesLoyaltyInfoCardVMTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.LovesLoyaltyInfoCardViewModelIntf$CppProxy";

    /**
     * One-element array for the handler the view model passes to
     * native_setViewStateChangedHandler; it is still null unless that call has happened.
     */
    private final VMEventHandlerIntf[] handler = {null};
    /**
     * Index 0 counts activate calls and index 1 counts deactivate calls.
     */
    private final int[] activations = {0, 0};
    private LovesLoyaltyInfoCardViewState state;

    @Before
    public void setUp()
    {
        NativeCore.reset();
        state = (LovesLoyaltyInfoCardViewState) NativeCore.valueOf(LovesLoyaltyInfoCardViewState.class, 0);
        NativeCore.on(VM, "native_setViewStateChangedHandler", (self, args) -> { handler[0] = (VMEventHandlerIntf) args[1]; return null; });
        NativeCore.on(VM, "native_getViewState", (self, args) -> state);
        NativeCore.on(VM, "native_activate", (self, args) -> { activations[0]++; return null; });
        NativeCore.on(VM, "native_deactivate", (self, args) -> { activations[1]++; return null; });
    }

    @Test
    public void aViewStateChangeIsShownOnTheCard()
    {
        final LovesLoyaltyInfoCardVM card = new LovesLoyaltyInfoCardVM();
        assertNotNull(handler[0]);

        handler[0].execute();
        // Drains the main looper so that any work the handler queued there has run before the
        // values are read.
        shadowOf(Looper.getMainLooper()).idle();

        // assertSame requires the card to pass on the state's own label and button objects, not
        // equal copies.
        assertSame(state.getDescriptionLabel(), card.getDescriptionLabel().getValue());
        assertSame(state.getSignInButton(), card.getSignInButton().getValue());
    }

    @Test
    public void theCardIsActiveOnlyWhileResumed()
    {
        final LovesLoyaltyInfoCardVM card = new LovesLoyaltyInfoCardVM();
        // An owner whose getLifecycle returns null; the test only hands it to the two callbacks.
        final LifecycleOwner owner = () -> null;

        card.onResume(owner);
        card.onPause(owner);

        assertEquals(1, activations[0]);
        assertEquals(1, activations[1]);
    }
}
