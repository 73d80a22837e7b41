package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The first start after installing, and the first after an upgrade, count as updated (the
 * splash screen then installs the resources afresh); a start with the recorded version does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VersionTrackerTest
{
    @Test
    public void onlyANewInstallOrAnUpgradeCountsAsUpdated() throws PackageManager.NameNotFoundException
    {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        installed.setLongVersionCode(40);
        shadowOf(app.getPackageManager()).installPackage(installed);

        assertTrue(new VersionTracker(app).wasUpdated());
        assertEquals(40, SettingsPrefs.getStoredVersion(app));
        assertFalse(new VersionTracker(app).wasUpdated());

        installed.setLongVersionCode(41);
        shadowOf(app.getPackageManager()).installPackage(installed);
        assertTrue(new VersionTracker(app).wasUpdated());
        assertEquals(41, SettingsPrefs.getStoredVersion(app));
    }
}
