/*
 * Runs a real fragment back stack in a Robolectric activity and sets the app's foreground state
 * through the shadow ActivityManager's process list. The native setDelegate handler keeps the
 * delegate that the progress screen's view model registers, so the test can call
 * dismissRegistrationInProgress the way native code would. The steps depend on their order: push
 * the progress screen, cover it, send the app to the background, finish registration, bring the
 * app back and pop the covering screen. The back stack must then be empty.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garmin.android.apps.app.spkvm.AmazonDeviceRegistrationDelegateIntf;
import com.garmin.android.apps.app.spkvm.AmazonDeviceRegistrationViewModelIntf;
import com.garmin.android.lib.base.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * The registration progress screen closes once registration has finished, even when it finished
 * while the app was in the background and another screen covered this one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmazonDeviceRegistrationProgressFragmentTest
{
    @Test
    public void registrationFinishedInTheBackgroundClosesTheProgressScreenOnReturn()
    {
        NativeCore.reset();
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.setContext(app);
        List<AmazonDeviceRegistrationDelegateIntf> delegates = new ArrayList<>();
        // Keeps the delegate argument, args[1], so the test can call into the view model the way
        // native code would.
        NativeCore.on("com.garmin.android.apps.app.spkvm.AmazonDeviceRegistrationViewModelIntf$CppProxy", "native_setDelegate",
                (self, args) -> { delegates.add((AmazonDeviceRegistrationDelegateIntf) args[1]); return null; });
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The foreground state comes from this process entry; swapping in an empty list further
        // down stands for the background.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(activityManager).setProcesses(List.of(process));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        // A plain first fragment, so that closing the progress screen leaves something underneath
        // it.
        fm.beginTransaction().add(android.R.id.content, new Fragment()).commit();
        AmazonDeviceRegistrationViewModelIntf viewModel = AmazonDeviceRegistrationViewModelIntf.create();
        // Pushed onto the back stack as "progress", so closing the screen should remove that
        // entry.
        fm.beginTransaction().replace(android.R.id.content, AmazonDeviceRegistrationProgressFragment.newInstance(viewModel), "progress")
                .addToBackStack("progress").commit();
        // Runs the commit now, so the progress fragment is attached with its view before it is
        // covered.
        fm.executePendingTransactions();
        // Another screen covers the progress screen, which loses its view.
        fm.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack("other").commit();
        fm.executePendingTransactions();

        // Registration finishes while the app is in the background.
        shadowOf(activityManager).setProcesses(List.of());
        // The first recorded delegate is called while the fragment has no view and the app is in
        // the background, which is the case under test.
        delegates.get(0).dismissRegistrationInProgress();

        // The user comes back and leaves the covering screen.
        shadowOf(activityManager).setProcesses(List.of(process));
        // Popping the covering screen brings the progress fragment back, and it must then act on
        // the dismissal that arrived earlier.
        fm.popBackStack();
        fm.executePendingTransactions();

        // Zero entries means both "other" and "progress" were removed, so the progress screen
        // closed on return instead of staying visible.
        assertEquals(0, fm.getBackStackEntryCount());
    }
}
