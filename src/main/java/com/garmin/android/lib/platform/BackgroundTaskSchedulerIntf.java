/*
 * Declares the platform side of background scheduling: delaying, cancelling and reporting
 * completion of tasks by identifier, plus attaching the executor that runs them.
 */
package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

/**
 * Platform scheduler of background tasks.
 */
@Keep
public abstract class BackgroundTaskSchedulerIntf {
    /**
     * The delay is counted in whole hours.
     */
    public abstract void scheduleTask(String identifier, int hoursFromNow);

    public abstract void cancelScheduledTask(String identifier);

    public abstract void taskCompleted(String identifier, boolean success);

    public abstract void setExecutor(BackgroundTaskExecutorIntf executor);

    public abstract void clearExecutor();
}
