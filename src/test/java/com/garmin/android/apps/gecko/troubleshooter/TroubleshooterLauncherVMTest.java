package com.garmin.android.apps.gecko.troubleshooter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.apps.app.vm.TroubleshooterLauncherViewModelIntf;
import com.garmin.android.apps.app.vm.TroubleshooterLauncherViewState;
import com.garmin.android.apps.app.vm.TroubleshooterProblem;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * J59: the troubleshooting topics the core offers are listed, and the one the user picks is sent back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TroubleshooterLauncherVMTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.TroubleshooterLauncherViewModelIntf$CppProxy";

    @Test
    public void offeredTopicsAreListedAndPickedOneIsSent()
    {
        NativeCore.reset();
        ArrayList<TroubleshooterProblem> problems = new ArrayList<>(Arrays.asList(
                new TroubleshooterProblem("no-audio", null), new TroubleshooterProblem("no-wifi", null)));
        String[] picked = {null};
        NativeCore.on(VM, "native_getViewState",
                (self, args) -> new TroubleshooterLauncherViewState(null, null, null, null, null, problems));
        NativeCore.on(VM, "native_getProblemSelectedCommand", (self, args) -> new VMStringCommandIntf() {
            @Override
            public void execute(String arg0) { picked[0] = arg0; }
        });

        TroubleshooterLauncherVM vm = new TroubleshooterLauncherVM(TroubleshooterLauncherViewModelIntf.create("connection", "3344556677"));
        vm.selectProblem$gecko("no-wifi");

        assertEquals(problems, vm.getProblemListData().getValue());
        assertEquals("no-wifi", picked[0]);
    }
}
