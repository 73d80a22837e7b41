/*
 * Checks ExternalAppLauncher against Robolectric's package manager. The companion package is first
 * absent, then installed along with a launcher activity, after which the launcher must report it
 * installed and start it. The single test builds all its state itself, so there is no setup or
 * teardown. The only shared state is the package manager shadow, and it belongs to the per-test
 * application.
 */
package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import com.garmin.android.apps.app.ExternalApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The core asks whether a companion app is installed; once it is, launching it opens the app
 * itself instead of its store page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExternalAppLauncherTest
{
    /**
     * Package the test installs; the assertions tie it to ExternalApp.TREADAPP.
     */
    private static final String TREAD = "com.garmin.android.driveapp.tread";

    @Test
    public void installedCompanionAppIsReportedAndLaunched()
    {
        Application app = RuntimeEnvironment.getApplication();
        ExternalAppLauncher launcher = new ExternalAppLauncher(app);
        // Nothing is installed yet, so the shadow package manager knows no such package and the
        // check must be false.
        assertFalse(launcher.isExternalAppInstalled(ExternalApp.TREADAPP));

        PackageInfo tread = new PackageInfo();
        tread.packageName = TREAD;
        shadowOf(app.getPackageManager()).installPackage(tread);
        // The installed PackageInfo has no activity, so a MAIN/LAUNCHER resolve entry restricted
        // to the package gives the launch an activity to resolve.
        ResolveInfo launcherActivity = new ResolveInfo();
        launcherActivity.activityInfo = new ActivityInfo();
        launcherActivity.activityInfo.packageName = TREAD;
        launcherActivity.activityInfo.name = TREAD + ".MainActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(TREAD), launcherActivity);
        assertTrue(launcher.isExternalAppInstalled(ExternalApp.TREADAPP));

        launcher.launchTreadApp();

        // The shadow records started activities instead of running them; the next one is the one
        // launchTreadApp started.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TREAD, started.getComponent().getPackageName());
        // The flags must equal exactly FLAG_ACTIVITY_NEW_TASK, so any extra flag fails. The
        // new-task flag is needed because the start comes from an application context, not an
        // activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }
}
