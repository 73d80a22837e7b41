package com.garmin.android.lib.platform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A background task that the native executor registers is loaded as the application loads it and scheduled as the
 * core schedules it; WorkManager starts BackgroundTaskWorker, which runs it through the scheduler and the executor,
 * and the work succeeds once the executor reports the task completed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackgroundTaskSchedulerTest.WorkApp.class)
public class BackgroundTaskSchedulerTest {
    private static final String TASK = "rtc-sync";

    /** An application that configures WorkManager on demand, as the app's own one does. */
    public static class WorkApp extends Application implements Configuration.Provider {
        @NonNull
        @Override
        public Configuration getWorkManagerConfiguration() {
            return new Configuration.Builder().build();
        }
    }

    /**
     * WorkManager keeps its instance in a static field: one that an earlier test's application set up is dropped.
     * After such a test Robolectric leaves the application's process name unset, which Android always sets; without
     * it WorkManager takes this for a secondary process and runs nothing.
     */
    @Before
    public void forgetEarlierWorkManager() throws ReflectiveOperationException {
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
    }

    @Test
    public void scheduledTaskRunsThroughTheExecutor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final BackgroundTaskScheduler scheduler = new BackgroundTaskScheduler(app);
        final List<String> executed = Collections.synchronizedList(new ArrayList<>());
        scheduler.setExecutor(new BackgroundTaskExecutorIntf() {
            @Override
            public void executeTask(String identifier) {
                executed.add(identifier);
                scheduler.taskCompleted(identifier, true);
            }

            @Override
            public ArrayList<BackgroundTask> registeredTasks() {
                return new ArrayList<>(Collections.singletonList(
                        new BackgroundTask(TASK, BackgroundTaskType.APPREFRESH, new ArrayList<>())));
            }
        });
        scheduler.loadRegisteredTasks();

        scheduler.scheduleTask(TASK, 0);

        WorkInfo.State state = null;
        long deadline = System.currentTimeMillis() + 15000;
        while (state != WorkInfo.State.SUCCEEDED && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosByTag(TASK).get();
            state = infos.isEmpty() ? null : infos.get(0).getState();
        }

        assertEquals(WorkInfo.State.SUCCEEDED, state);
        assertEquals(Collections.singletonList(TASK), executed);
        scheduler.clearExecutor();
    }
}
