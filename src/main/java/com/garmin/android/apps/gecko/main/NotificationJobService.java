/*
 * Scheduled job whose start only queues NotificationJobIntentService and reports the job as
 * finished, with no rescheduling if stopped.
 */
package com.garmin.android.apps.gecko.main;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class NotificationJobService extends JobService {


    @Override
    public boolean onStartJob(JobParameters params) {
        NotificationJobIntentService.enqueueWork(NotificationJobService.this);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
