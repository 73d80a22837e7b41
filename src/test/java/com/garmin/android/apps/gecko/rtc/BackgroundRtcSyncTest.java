/*
 * Checks that background RTC sync follows the process lifecycle in GeckoApplication. Pausing
 * through the app's lifecycle observer schedules work that calls the core service's native_start.
 * Resuming cancels that work, which is then looked up in WorkManager by the worker's class name.
 * Before each test the earlier WorkManager is forgotten, and after it the app singletons are
 * released, so scheduled work does not carry over between tests.
 */
package com.garmin.android.apps.gecko.rtc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.platform.BackgroundTaskSchedulerTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubs.NativeCore;

/**
 * While the app is in the background the core's RTC sync runs as periodic work; coming back
 * to the foreground cancels it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class BackgroundRtcSyncTest
{
    /**
     * Proxy class whose native_start call is counted.
     */
    private static final String SERVICE = "com.garmin.android.apps.app.service.BackgroundRtcSyncServiceIntf$CppProxy";

    @Before
    public void forgetEarlierWorkManager() throws ReflectiveOperationException
    {
        // Reuses the helper from BackgroundTaskSchedulerTest, so this test gets a new WorkManager.
        new BackgroundTaskSchedulerTest().forgetEarlierWorkManager();
    }

    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    @Test
    public void syncRunsInTheBackgroundAndStopsInTheForeground() throws Exception
    {
        // One-slot array so the lambda can count starts.
        int[] starts = {0};
        NativeCore.on(SERVICE, "native_start", (self, args) -> { starts[0]++; return null; });
        GeckoApplication app = (GeckoApplication) RuntimeEnvironment.getApplication();

        app.getLifecycleObserver().onPause(ProcessLifecycleOwner.get());
        // The work runs on other threads, so the loop polls for up to 15000 ms, idling the main
        // looper and sleeping 50 ms each round (about 300 rounds at most), and stops as soon as
        // one start is seen.
        long deadline = System.currentTimeMillis() + 15000;
        while (starts[0] == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Exactly one start by the time the first is seen.
        assertEquals(1, starts[0]);

        app.getLifecycleObserver().onResume(ProcessLifecycleOwner.get());
        // The tag is the worker's simple class name, and get() blocks until WorkManager returns
        // the list.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(BackgroundRtcSyncWorker.class.getSimpleName()).get();
        // After resume, the first work entry with that tag must be cancelled.
        assertEquals(WorkInfo.State.CANCELLED, work.get(0).getState());
    }
}
