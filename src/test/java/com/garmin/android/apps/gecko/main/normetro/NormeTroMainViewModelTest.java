package com.garmin.android.apps.gecko.main.normetro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.garmin.android.apps.app.hsvm.NormeTroSelectionInfo;
import com.garmin.android.apps.app.hsvm.NormeTroSelectionType;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * Headset product tour: the row the user taps runs the core's command for that page, and the page
 * the core makes active is the one the tour shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NormeTroMainViewModelTest
{
    private static final String VM = "com.garmin.android.apps.app.hsvm.NormeTroMainViewModelIntf$CppProxy";

    @Test
    public void tappedRowRunsItsCommandAndActivePageIsShown()
    {
        NativeCore.reset();
        VMEventHandlerIntf[] pageChanged = {null};
        ArrayList<NormeTroSelectionType> ran = new ArrayList<>();
        NativeCore.on(VM, "native_setActiveNormeTroPageChangedHandler", (self, args) -> { pageChanged[0] = (VMEventHandlerIntf) args[1]; return null; });
        NativeCore.on(VM, "native_activeNormeTroPage", (self, args) -> NormeTroSelectionType.HEADSETCONTROLS);
        NativeCore.on(VM, "native_getTourSelectionCommand", (self, args) -> new VMCommandIntf() {
            @Override public void execute() { ran.add((NormeTroSelectionType) args[1]); }
        });

        NormeTroMainViewModel vm = new NormeTroMainViewModel(false);
        LifecycleOwner owner = () -> null;
        vm.activate();
        vm.onResume(owner);
        vm.onNormeTroSelected(new NormeTroSelectionInfo(null, null, null, NormeTroSelectionType.PHONECALLS));
        pageChanged[0].execute();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(NormeTroSelectionType.PHONECALLS, ran.get(0));
        assertEquals(NormeTroSelectionType.HEADSETCONTROLS, vm.getActiveTourPage().getValue());
    }
}
