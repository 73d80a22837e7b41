/*
 * Checks VaultSubscriptionStatusVM against handlers that keep the delegate it registers and clear
 * it on native_clearDelegate. The activate handler calls the delegate's navigateViewPlans at once,
 * so resuming the VM should fire its view-plans trigger once for an observer on a resumed
 * activity. Pausing it must then leave the captured delegate null through the clear call.
 */
package com.garmin.android.apps.gecko.vault;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.activity.ComponentActivity;

import com.garmin.android.apps.app.vm.VaultSubscriptionStatusDelegateIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * A user without a paid Vault subscription is sent to the plans, and leaving the screen detaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultSubscriptionStatusVMTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.VaultSubscriptionStatusViewModelIntf$CppProxy";

    /**
     * JUnit makes a new test instance for each test method, so every test starts with its own
     * empty slot.
     */
    private final VaultSubscriptionStatusDelegateIntf[] delegate = {null};

    @Before
    public void setUp()
    {
        NativeCore.reset();
        // The delegate passed to native_setDelegate is stored in args[1]; the activate handler
        // below depends on it being set first.
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { delegate[0] = (VaultSubscriptionStatusDelegateIntf) args[1]; return null; });
        NativeCore.on(VM, "native_clearDelegate", (self, args) -> { delegate[0] = null; return null; });
        // the core's billing check answers unpaid, so activating the screen asks to show the plans
        NativeCore.on(VM, "native_activate", (self, args) -> { delegate[0].navigateViewPlans(); return null; });
    }

    @Test
    public void unpaidUserIsSentToThePlans()
    {
        // A set-up ComponentActivity is resumed, so LiveData observers tied to it are active and
        // receive values at once.
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        VaultSubscriptionStatusVM vm = new VaultSubscriptionStatusVM();
        int[] plans = {0};
        vm.getViewPlansTrigger().observe(owner, unit -> plans[0]++);

        // onResume must set the delegate before activating, since the activate handler calls the
        // delegate; the single count shows navigateViewPlans fired the trigger once.
        vm.onResume(owner);
        assertEquals(1, plans[0]);

        // Pausing must reach native_clearDelegate, which is the only handler that sets the slot
        // back to null.
        vm.onPause(owner);
        assertEquals(null, delegate[0]);
    }
}
