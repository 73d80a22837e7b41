package com.garmin.android.apps.gecko.bugreporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;

import com.garmin.android.lib.base.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J60: shaking the phone opens the bug report screen with an empty description to fill in, and the
 * core's launch request opens it with its own description.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BugReporterLaunchTest
{
    @Test
    public void shakeAndCoreRequestOpenTheBugReportScreen()
    {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.setContext(app);
        BugReporterLaunchService service = new BugReporterLaunchService();

        new BugReporterShakeHandler((SensorManager) app.getSystemService(Context.SENSOR_SERVICE), service).hearShake();
        Intent shake = shadowOf(app).getNextStartedActivity();

        service.launchBugReporter("Map froze", true);
        Intent core = shadowOf(app).getNextStartedActivity();

        assertEquals(BugReporterActivity.class.getName(), shake.getComponent().getClassName());
        assertEquals("", shake.getStringExtra("PrefillDescription"));
        assertFalse(shake.getBooleanExtra("SubmitImmediately", true));
        assertEquals("Map froze", core.getStringExtra("PrefillDescription"));
        assertEquals(true, core.getBooleanExtra("SubmitImmediately", false));
    }
}
