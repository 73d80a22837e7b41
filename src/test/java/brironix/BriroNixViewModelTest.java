/*
 * Checks the vehicle setup view model against the core, answering each native call it makes
 * through NativeCore handlers keyed on the proxy class name in VM. The handlers return two vehicle
 * states, capture the delegate the view model registers, and capture the edit result it sends. The
 * test then plays the core's part by calling the captured delegate.
 */
package brironix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garmin.android.apps.app.vm.BriroNixDelegateIntf;
import com.garmin.android.apps.app.vm.VehicleEditResult;
import com.garmin.android.apps.app.vm.VehicleViewState;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * Vehicle setup: when the user finishes dragging, the vehicles as shown go back to the core, and
 * the core's request to leave takes the page back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BriroNixViewModelTest
{
    /**
     * The nested proxy class name; each handler below matches only calls made on this class.
     */
    private static final String VM = "com.garmin.android.apps.app.vm.BriroNixViewModelIntf$CppProxy";

    @Test
    public void finishedDragSendsVehiclesAndBackRequestLeavesThePage()
    {
        // Drops handlers left by earlier tests before new ones are registered.
        NativeCore.reset();
        // One-element arrays let the handler lambdas hand values back to the test.
        BriroNixDelegateIntf[] delegate = {null};
        VehicleEditResult[] sent = {null};
        ArrayList<VehicleViewState> vehicles = new ArrayList<>(Arrays.asList(
                (VehicleViewState) NativeCore.valueOf(VehicleViewState.class, 0),
                (VehicleViewState) NativeCore.valueOf(VehicleViewState.class, 0)));
        NativeCore.on(VM, "native_getVehicleViewStates", (self, args) -> vehicles);
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { delegate[0] = (BriroNixDelegateIntf) args[1]; return null; });
        NativeCore.on(VM, "native_vehicleEditResult", (self, args) -> { sent[0] = (VehicleEditResult) args[1]; return null; });
        boolean[] back = {false};

        BriroNixViewModel vm = new BriroNixViewModel();
        BriroNixViewModel.BriroNixCallbacks ui = new BriroNixViewModel.BriroNixCallbacks() {
            @Override public void onScrollDown() {}
            @Override public void onNavigateBack() { back[0] = true; }
            @Override public void onScrollUp() {}
            @Override public void onScrollToBottom() {}
        };
        vm.setUiDelegate(ui);
        vm.activate();
        vm.onDragCompleted();
        // delegate[0] stays null until the view model calls native_setDelegate, which has to
        // happen in one of the steps above.
        delegate[0].transitionBack();

        // Two, matching the two states that native_getVehicleViewStates returned.
        assertEquals(2, sent[0].getEditedVehicles().size());
        assertTrue(back[0]);
        // Keeps ui strongly reachable until here, so the garbage collector cannot clear a
        // reference to it before the asserts run.
        java.lang.ref.Reference.reachabilityFence(ui);
    }
}
