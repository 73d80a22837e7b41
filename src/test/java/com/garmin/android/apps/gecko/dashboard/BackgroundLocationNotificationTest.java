package com.garmin.android.apps.gecko.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.garmin.android.apps.app.ui.UserNotificationAction;
import com.garmin.android.apps.gecko.main.SplashActivity;
import com.garmin.android.apps.gecko.main.UserNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * J33: tapping the background-location notification starts the app with the request to show the
 * background-location dialog, whose permission the app declares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundLocationNotificationTest
{
    @Test
    public void theNotificationTapCarriesTheDialogRequestToTheApp() throws PackageManager.NameNotFoundException
    {
        Intent tap = new Intent(Intent.ACTION_VIEW);
        tap.putExtra("extraAction", UserNotificationAction.SHOWBACKGROUNDLOCATIONDIALOG.name());
        ActivityController<UserNotificationActivity> controller =
                Robolectric.buildActivity(UserNotificationActivity.class, tap).create();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("SHOWBACKGROUNDLOCATIONDIALOG", next.getStringExtra("extraAction"));
        assertTrue(controller.get().isFinishing());
        // the dialog asks for background location, which Android grants only when the manifest declares it
        Application app = RuntimeEnvironment.getApplication();
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(declared).contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION));
    }
}
