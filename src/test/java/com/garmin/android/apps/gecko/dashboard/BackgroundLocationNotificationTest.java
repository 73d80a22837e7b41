/*
 * Follows a notification tap through the real application's launch chain. The chain runs from the
 * notification that UserNotificationCenterImpl posts, through its content intent,
 * UserNotificationActivity and SplashActivity, to MainActivity. Each activity is built from the
 * intent the previous one left with the shadow application. NativeCore handlers skip the EULA and
 * record each string the core's show-dialog command receives, and the last step reads the
 * installed package's requested permissions.
 */
package com.garmin.android.apps.gecko.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.ui.UserNotificationAction;
import com.garmin.android.apps.app.ui.UserNotificationCategory;
import com.garmin.android.apps.app.ui.UserNotificationChannel;
import com.garmin.android.apps.app.ui.UserNotificationUtilsIntf;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.main.MainActivity;
import com.garmin.android.apps.gecko.main.SplashActivity;
import com.garmin.android.apps.gecko.main.UserNotificationActivity;
import com.garmin.android.apps.gecko.main.UserNotificationCenterImpl;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import stubs.NativeCore;

/**
 * Tapping the background-location notification that the core posts opens the app on the
 * core's background-location dialog, whose permission the app declares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class BackgroundLocationNotificationTest
{
    /**
     * Clears handlers and application singletons, so nothing set here reaches the next test.
     */
    @After
    public void tearDown() throws ReflectiveOperationException
    {
        NativeCore.reset();
        AppSingletons.release();
    }

    @Test
    public void theNotificationTapOpensTheDialog() throws Exception
    {
        AppSingletons.forgetOpenActivities();
        // shouldDisplayEula answers false, so the launch path does not stop at the EULA.
        NativeCore.on("com.garmin.android.apps.app.vm.EulaViewModelIntf$CppProxy", "shouldDisplayEula", (self, args) -> false);
        List<String> dialogs = new ArrayList<>();
        NativeCore.on("com.garmin.android.apps.app.vm.BackgroundLocationPermissionHandlerIntf$CppProxy", "native_getShowDialogCommand",
                (self, args) -> new VMStringCommandIntf() {
                    @Override public void execute(String text) { dialogs.add(text); }
                });
        GeckoApplication app = (GeckoApplication) RuntimeEnvironment.getApplication();
        // the user lets the app post notifications
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Moves onboarding from INIT to complete, so the launch does not stop at onboarding.
        app.getOnboardingController().transitionToOnboardingState(OnboardingState.ONBOARDINGCOMPLETE, OnboardingState.INIT, true);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        new UserNotificationCenterImpl(app, manager, UserNotificationUtilsIntf.create()).showNotification("location", "Location",
                "Allow location all the time", UserNotificationCategory.ALARM, UserNotificationAction.SHOWBACKGROUNDLOCATIONDIALOG,
                UserNotificationChannel.GENERAL, new HashMap<>());

        // the user taps the posted notification
        Notification posted = shadowOf(manager).getNotification("location", "location".hashCode());
        // send() fires the PendingIntent, which Robolectric records as a started activity for the
        // next line to read.
        posted.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        Activity notification = Robolectric.buildActivity(UserNotificationActivity.class, tap).setup().get();
        // The notification activity only forwards, finishing during setup after starting the
        // splash screen.
        assertTrue(notification.isFinishing());
        Intent toSplash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        Intent toMain = null;
        // the splash screen moves on once its resources are ready (a background task)
        for (long end = System.currentTimeMillis() + 10_000; toMain == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            toMain = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        AppSingletons.forgetOpenActivities();
        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        // Runs work the main screen posted during setup, such as the dialog request counted next.
        shadowOf(Looper.getMainLooper()).idle();

        // the core is asked to show the dialog (once more each time the main screen is recreated at start for night mode)
        assertFalse(dialogs.isEmpty());
        // the dialog asks for background location, which Android grants only when the manifest declares it
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(declared).contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION));
    }
}
