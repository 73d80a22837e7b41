/*
 * Checks, under Robolectric with the app's application class, that the consent fragment built for
 * a device id gets a data-bound layout, and that a click on its buttonDecline view runs the
 * command the core returns from native_getPermissionButtonCommand. NativeCore supplies that
 * command in place of the native side, and AppSingletons.release after each test stops app
 * services from carrying over into the next test.
 */
package com.garmin.android.apps.gecko.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ConsentSettingsBinding;

import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The enhanced-search consent screen opens with its layout, and tapping its permissions button
 * runs the core's permission command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class ConsentSettingsFragmentTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.ConsentSettingsViewModelIntf$CppProxy";

    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    @Test
    public void permissionsButtonRunsTheCoreCommand()
    {
        // The command is an anonymous class, so it can only capture effectively final locals; a
        // one-element array lets it count its runs.
        int[] runs = {0};
        NativeCore.on(VM, "native_getPermissionButtonCommand", (self, args) -> new VMCommandIntf() {
            @Override
            public void execute() { runs[0]++; }
        });

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConsentSettingsFragment fragment = ConsentSettingsFragment.Factory.newInstance("3344556677");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling the main looper runs any work the fragment posted, so the view and its binding
        // are in place before the click.
        shadowOf(Looper.getMainLooper()).idle();
        ConsentSettingsBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        binding.buttonDecline.performClick();

        // One click must give exactly one run, so a command run twice or not at all both fail
        // here.
        assertEquals(1, runs[0]);
    }
}
