/*
 * Keeps a periodic BackgroundRtcSyncWorker running only while the app is in the background.
 * Entering the background builds and enqueues a request tagged with the worker's simple class
 * name. Entering the foreground cancels all work with that tag. mWorker only records whether this
 * instance has enqueued a request.
 */
package com.garmin.android.apps.gecko.rtc;

import android.content.Context;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.garmin.android.apps.gecko.main.AppLifecycleListener;

import java.util.concurrent.TimeUnit;

public class BackgroundRtcSyncHandler implements AppLifecycleListener {

    private static final boolean debug = false;
    private static final String TAG = "BackgroundRtcSyncHandler";

    /**
     * Fifteen minutes is WorkManager's minimum period for periodic work.
     */
    private static final int REQUEST_PERIOD_INTERVAL = 15;
    private static final TimeUnit REQUEST_PERIOD_INTERVAL_UNITS = TimeUnit.MINUTES;

    private PeriodicWorkRequest mWorker = null;
    private final Context mContext;

    public BackgroundRtcSyncHandler (Context aContext) {
        mContext = aContext;
    }

    @Override
    public void onAppEnteredForeground () {
        if (mWorker != null) {
            // Cancelling by tag covers every request that carries this tag, not only the one held
            // in mWorker.
            WorkManager.getInstance (mContext).cancelAllWorkByTag (BackgroundRtcSyncWorker.class.getSimpleName ());
            mWorker = null;
        }
    }

    @Override
    public void onAppEnteredBackground () {
        mWorker = new PeriodicWorkRequest.Builder (BackgroundRtcSyncWorker.class,
                REQUEST_PERIOD_INTERVAL, REQUEST_PERIOD_INTERVAL_UNITS)
                .addTag (BackgroundRtcSyncWorker.class.getSimpleName ())
                .build ();

        WorkManager.getInstance (mContext).enqueue (mWorker);
    }

}
