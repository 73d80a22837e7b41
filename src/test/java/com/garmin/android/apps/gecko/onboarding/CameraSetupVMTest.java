/*
 * Serves a neutral view state from getViewState and builds the view model. It then checks, by
 * identity, that the back-button LiveData holds the same object as the state's Android navigation
 * bar.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.garmin.android.apps.app.vm.CameraSetupViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The camera set-up page shows the back button of its navigation bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraSetupVMTest
{
    private static final String CAMERA_SETUP = "com.garmin.android.apps.app.vm.CameraSetupViewModelIntf$CppProxy";

    @Test
    public void backButtonComesFromTheNavigationBar()
    {
        NativeCore.reset();
        // Every call returns this same instance, which the identity check below needs.
        CameraSetupViewState state = (CameraSetupViewState) NativeCore.valueOf(CameraSetupViewState.class, 0);
        NativeCore.on(CAMERA_SETUP, "native_getViewState", (self, args) -> state);

        CameraSetupVM vm = new CameraSetupVM();

        // Guards the check below, since two nulls would make assertSame pass without proving
        // anything.
        assertNotNull(state.getAndroidNavBar().getLeftIconButton());
        // assertSame compares references, so a copied or rebuilt button fails.
        assertSame(state.getAndroidNavBar().getLeftIconButton(), vm.backButton().getValue());
    }
}
