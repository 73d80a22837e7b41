/*
 * Builds PelreTorEuropeLoginVM on the core's view-model singleton and captures the delegate it
 * registers through native_setDelegate once started. Text typed into the VM is read back through
 * the delegate's getLoginData, the way the core would read it. A page requested through the
 * delegate's launchWebSite must then appear on the VM's URL channel after the main looper has run.
 */
package com.garmin.android.apps.gecko.tpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.garmin.android.apps.app.tpevm.PelreTorEuropeLoginDelegateIntf;
import com.garmin.android.apps.app.tpevm.PelreTorEuropeLoginViewModelIntf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * Signing in to truck parking hands the typed e-mail and password to the core, and a web page
 * the core asks for is passed on to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PelreTorEuropeLoginVMTest
{
    private static final String VM = "com.garmin.android.apps.app.tpevm.PelreTorEuropeLoginViewModelIntf$CppProxy";

    @Test
    public void typedCredentialsReachTheCoreAndRequestedPageIsOpened()
    {
        // Drops handlers left by earlier tests so only the ones registered here answer proxy
        // calls.
        NativeCore.reset();
        PelreTorEuropeLoginDelegateIntf[] delegate = {null};
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { delegate[0] = (PelreTorEuropeLoginDelegateIntf) args[1]; return null; });

        PelreTorEuropeLoginVM vm = new PelreTorEuropeLoginVM(PelreTorEuropeLoginViewModelIntf.getSingleton());
        // A lambda suffices because LifecycleOwner has one abstract method, getLifecycle; here it
        // answers null.
        LifecycleOwner owner = () -> null;
        // Starting the VM is what reaches native_setDelegate; if it did not, delegate[0] would
        // stay null and the call below would throw.
        vm.onStart(owner);
        vm.setEmailText("driver@example.com");
        vm.setPasswordText("secret");

        // The checks run on the login data's toString text, so they depend on its field names
        // mEmail and mPassword.
        String loginData = delegate[0].getLoginData().toString();
        assertTrue(loginData.contains("mEmail=driver@example.com"));
        assertTrue(loginData.contains("mPassword=secret"));

        delegate[0].launchWebSite("https://example.com/forgot");
        // The URL channel is read only after the main looper is idled, so the value may be posted
        // to the main thread rather than set at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/forgot", vm.getUrlChannel().getValue());
    }
}
