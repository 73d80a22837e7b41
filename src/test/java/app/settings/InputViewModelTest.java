/*
 * Checks that the max-block-size view model's status label follows the core. The label from the
 * first view state is shown as soon as the model is built. After the captured view-state-changed
 * handler is run by hand, the newly read label replaces it.
 */
package app.settings;

import static org.junit.Assert.assertSame;

import android.app.Application;

import com.garmin.android.apps.app.vm.MaxBlockSizeViewState;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The developer max-block-size screen shows the status the core reports after a change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputViewModelTest
{
    /**
     * Class name under which the handlers answer the max-block-size view model's native methods.
     */
    private static final String VM = "com.garmin.android.apps.app.vm.MaxBlockSizeViewModelIntf$CppProxy";

    @Test
    public void statusReportedByTheCoreIsShown()
    {
        NativeCore.reset();
        Label saving = (Label) NativeCore.valueOf(Label.class, 0);
        Label saved = (Label) NativeCore.valueOf(Label.class, 0);
        Label[] status = {saving};
        VMEventHandlerIntf[] handler = {null};
        // Reads status[0] on every call, so changing it before handler[0].execute() changes what
        // the next view state reports.
        NativeCore.on(VM, "native_getViewState", (self, args) -> new MaxBlockSizeViewState(null, null, status[0], null, null));
        // args[1] is the handler; if the view model never registers one, handler[0] stays null and
        // the execute call below throws.
        NativeCore.on(VM, "native_setViewStateChangedHandler", (self, args) -> { handler[0] = (VMEventHandlerIntf) args[1]; return null; });

        InputViewModel vm = new InputViewModel();
        assertSame(saving, vm.getStatusLabel().getValue());

        status[0] = saved;
        handler[0].execute();
        // assertSame requires the very label object from the new view state, not an equal copy.
        assertSame(saved, vm.getStatusLabel().getValue());
    }
}
