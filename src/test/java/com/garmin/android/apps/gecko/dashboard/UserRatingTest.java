/*
 * Exercises the rating card and the rating dialog view models against answers registered for the
 * rating proxy. The handler the card registers fires the dialog trigger, and the rating type
 * decides which command becomes primary. hooks keeps what the view models pass to
 * native_setShowDialogHandler and native_setDelegate, so a test can call them as the core would.
 * type is read whenever native_getType is answered, so a test sets it before constructing the view
 * model.
 */
package com.garmin.android.apps.gecko.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.garmin.android.apps.app.vm.UserRatingDelegateIntf;
import com.garmin.android.apps.app.vm.UserRatingType;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dashboard.cards.UserRatingCardViewModel;
import app.dashboard.cards.UserRatingViewModel;
import stubs.NativeCore;

/**
 * The rating card opens the rating dialog when the core asks; a good experience leads to the
 * store, any other to the support centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserRatingTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.UserRatingViewModelIntf$CppProxy";

    /**
     * Two distinct commands that do nothing, compared by identity to tell which one was chosen.
     */
    private final VMCommandIntf rateApp = new Noop();
    private final VMCommandIntf supportCenter = new Noop();
    /**
     * Index 0 holds the show-dialog handler and index 1 the delegate; each stays null until a view
     * model registers it.
     */
    private final Object[] hooks = {null, null};
    private UserRatingType type;

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on(VM, "native_getType", (self, args) -> type);
        NativeCore.on(VM, "native_getRateAppCommand", (self, args) -> rateApp);
        NativeCore.on(VM, "native_getSupportCenterCommand", (self, args) -> supportCenter);
        NativeCore.on(VM, "native_setShowDialogHandler", (self, args) -> { hooks[0] = args[1]; return null; });
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { hooks[1] = args[1]; return null; });
    }

    @Test
    public void theCoreRequestOpensTheRatingDialog()
    {
        UserRatingCardViewModel card = new UserRatingCardViewModel();
        int[] shown = {0};
        // observeForever needs no lifecycle owner; each trigger emission adds one to the counter.
        card.getDialogHandler().getTrigger().observeForever(unit -> shown[0]++);

        ((VMEventHandlerIntf) hooks[0]).execute();

        assertEquals(1, shown[0]);
    }

    @Test
    public void aGoodExperienceLeadsToTheStoreAndAnyOtherToSupport()
    {
        type = UserRatingType.POSITIVE;
        UserRatingViewModel positive = new UserRatingViewModel();
        // With POSITIVE the rate-app command is the primary one.
        assertSame(rateApp, positive.getPrimaryCommand().getValue());

        // the core then reports the tap on "rate": the dialog opens the store page
        int[] store = {0};
        positive.getSecondaryEvent().getTrigger().observeForever(unit -> store[0]++);
        ((UserRatingDelegateIntf) hooks[1]).didTapRateAppButton();
        assertEquals(1, store[0]);

        // A null type stands for any other experience; the new view model then takes the
        // support-centre command.
        type = null;
        assertSame(supportCenter, new UserRatingViewModel().getPrimaryCommand().getValue());
    }

    /**
     * Command whose execute does nothing.
     */
    private static final class Noop extends VMCommandIntf
    {
        @Override
        public void execute() { }
    }
}
