/*
 * Launches the bug report screen two ways inside the real application. One feeds accelerometer
 * readings through the shadow sensor manager while an app screen is open; the other calls
 * launchBugReporter directly. Each launch is read back as a started-activity intent through
 * startedBugReport. The second test answers the view model's native calls through NativeCore, so
 * clicks on the screen appear as recorded command names. releaseAppServices clears the handlers
 * and the application's singletons after each test.
 */
package com.garmin.android.apps.gecko.bugreporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.settings.OpenSourceActivity;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import app.databinding.BugReporterBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * Shaking the phone over one of the app's screens opens the bug report screen with an empty
 * description to fill in, and the core's launch request opens it with its own description; on the
 * screen, the include-logs box and the clear-address button each run their own command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class BugReporterLaunchTest
{
    /**
     * The view model proxy whose native calls the second test answers.
     */
    private static final String VM = "com.garmin.android.lib.bugreporter.BugReporterViewModelIntf$CppProxy";

    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        NativeCore.reset();
        AppSingletons.release();
    }

    @Test
    public void shakeAndCoreRequestOpenTheBugReportScreen()
    {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Added before any screen starts, so a listener registered at start has an accelerometer
        // to attach to.
        shadowOf(sensors).addSensor(accelerometer);
        Robolectric.buildActivity(OpenSourceActivity.class).setup();
        // a hard shake: 7 readings of about 3.5 g over 300 ms
        for (int i = 0; i < 7; i++) {
            // Each axis reads 20 m/s², a magnitude of about 34.6 m/s², which is about 3.5 g at
            // 9.81; timestamps step 50,000,000 ns (50 ms), so the seventh reading lands at 300 ms.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {20f, 20f, 20f})
                    .setTimestamp(i * 50_000_000L).build());
        }
        // Read before the next launch, so each intent is matched to its own trigger.
        Intent shake = startedBugReport(app);

        new BugReporterLaunchService().launchBugReporter("Map froze", true);
        Intent core = startedBugReport(app);

        assertEquals("", shake.getStringExtra("PrefillDescription"));
        assertFalse(shake.getBooleanExtra("SubmitImmediately", true));
        assertEquals("Map froze", core.getStringExtra("PrefillDescription"));
        assertEquals(true, core.getBooleanExtra("SubmitImmediately", false));
    }

    @Test
    public void includeLogsBoxAndClearAddressButtonRunTheirOwnCommands()
    {
        List<String> ran = new ArrayList<>();
        NativeCore.on(VM, "native_deviceLogCheckboxClicked", (self, args) -> ran.add("include logs"));
        NativeCore.on(VM, "native_getClearEmailAddressCommand", (self, args) -> new VMCommandIntf() {
            @Override public void execute() { ran.add("clear address"); }
        });
        Application app = RuntimeEnvironment.getApplication();
        new BugReporterLaunchService().launchBugReporter("Map froze", false);
        // The screen is built from the intent the launch recorded, so it gets that launch's
        // extras.
        BugReporterActivity screen = Robolectric.buildActivity(BugReporterActivity.class, startedBugReport(app)).setup().get();
        // The screen's binding root is the first child of the content frame.
        BugReporterBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));

        binding.includeLogsCheckBox.performClick();
        assertEquals(List.of("include logs"), ran);
        // The close button runs the command that native_getClearEmailAddressCommand handed over.
        binding.closeButton.performClick();
        assertEquals(List.of("include logs", "clear address"), ran);
    }

    /** The next bug report screen started, passing over the start screen that every screen opens. */
    private static Intent startedBugReport(Application app)
    {
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (!BugReporterActivity.class.getName().equals(next.getComponent().getClassName()));
        return next;
    }
}
