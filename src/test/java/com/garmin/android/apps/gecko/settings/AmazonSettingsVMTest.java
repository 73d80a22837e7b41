/*
 * Checks AmazonSettingsVM against NativeCore handlers and the fragment's phone layout. In the
 * first test the handlers keep the registered delegate, the device id passed to native_activate,
 * and whether the log-out command ran. The test then starts the view model, has the core ask for
 * "things to try", and logs out. The second test hosts AmazonSettingsFragment in an activity with
 * phone qualifiers and measures the login page. After each test, AppSingletons is released and
 * NativeCore is reset.
 */
package com.garmin.android.apps.gecko.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.LoginSettingsBinding;
import app.ui.layout.Frames;

import com.garmin.android.apps.app.spkvm.AmazonSettingsDelegateIntf;
import com.garmin.android.apps.app.spkvm.AmazonSettingsViewModelIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AmazonSignOutCallback;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.ExternalAppLauncher;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.onboarding.AmazonLoginController;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The Alexa settings page opens for the chosen device, switches to "things to try" when the
 * core says so, and signing out runs the core's log-out command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmazonSettingsVMTest
{
    /**
     * Proxy class whose native methods the handlers answer.
     */
    private static final String VM = "com.garmin.android.apps.app.spkvm.AmazonSettingsViewModelIntf$CppProxy";

    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        // Singletons are released before NativeCore is reset.
        AppSingletons.release();
        NativeCore.reset();
    }

    @Test
    public void opensForDeviceShowsThingsToTryAndLogsOut()
    {
        NativeCore.reset();
        // One-slot arrays let the lambdas store what the core receives.
        AmazonSettingsDelegateIntf[] delegate = {null};
        String[] activated = {null};
        boolean[] loggedOut = {false};
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { delegate[0] = (AmazonSettingsDelegateIntf) args[1]; return null; });
        // The device id is the second argument of native_activate.
        NativeCore.on(VM, "native_activate", (self, args) -> { activated[0] = (String) args[1]; return null; });
        NativeCore.on(VM, "native_getLogOutCommand", (self, args) -> new VMCommandIntf() {
            @Override public void execute() { loggedOut[0] = true; }
        });
        Application app = RuntimeEnvironment.getApplication();
        // One launcher is shared by the view model and the login controller.
        ExternalAppLauncher launcher = new ExternalAppLauncher(app);

        // The view model gets the core's singleton, a sign-out callback, the launcher, the device
        // id and a login controller with a no-op login callback.
        AmazonSettingsVM vm = new AmazonSettingsVM(AmazonSettingsViewModelIntf.getSingleton(),
                new AmazonSignOutCallback(app), launcher, "3344556677",
                new AmazonLoginController((id, token) -> {}, null, launcher, null));
        int[] thingsToTry = {0};
        // observeForever needs no lifecycle, so every skip trigger is counted.
        vm.getSkipEventTrigger().getTrigger().observeForever(unit -> thingsToTry[0]++);
        // The owner returns a null lifecycle; the test relies on onStart registering the delegate
        // and activating with the device id, because delegate[0] is used on the next lines.
        LifecycleOwner owner = () -> null;
        vm.onStart(owner);
        // The core's request for "things to try" must fire the skip trigger exactly once.
        delegate[0].showThingsToTryViewState();
        // Logging out must run the command from native_getLogOutCommand.
        vm.logOut();

        assertEquals("3344556677", activated[0]);
        assertEquals(1, thingsToTry[0]);
        assertTrue(loggedOut[0]);
    }

    /** Amazon settings opened as the app opens it shows the login page alone, filling the phone's screen. */
    @Test
    @Config(application = GeckoApplication.class, qualifiers = Frames.PHONE)
    public void opensOnTheLoginPageAloneFillingTheScreen()
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.main_fragment);
        activity.setContentView(host);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment, AmazonSettingsFragment.Factory.newInstance("3344556677")).commitNow();
        // Settles the hosted fragment before any sizes are read.
        Frames.settle();

        // The host's first child is the fragment's root, which carries the login binding.
        LoginSettingsBinding page = DataBindingUtil.getBinding(host.getChildAt(0));
        // The left container must be 1080 wide and as tall as the host, so it fills the screen.
        assertEquals(1080 + "x" + host.getHeight(), page.leftContainer.getWidth() + "x" + page.leftContainer.getHeight());
        assertTrue(page.leftContainer.isShown());
        // A hidden footer shows that the login page appears alone.
        assertFalse(page.footerLayout.isShown());
    }
}
