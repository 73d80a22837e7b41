/*
 * Runs one RTC sync each time WorkManager starts this worker. startWork gets the service singleton
 * and installs an observer that settles the returned future with success or failure. It then
 * starts the service and returns the future at once, so the work ends whenever the service reports
 * back. onStopped asks the service to cancel when WorkManager stops the work early.
 */
package com.garmin.android.apps.gecko.rtc;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garmin.android.apps.app.service.BackgroundRtcSyncServiceIntf;
import com.garmin.android.apps.app.service.BackgroundRtcSyncServiceObserverIntf;
import com.google.common.util.concurrent.ListenableFuture;

public class BackgroundRtcSyncWorker extends ListenableWorker {
    private static final boolean debug = false;
    private static final String TAG = BackgroundRtcSyncWorker.class.getSimpleName ();

    private BackgroundRtcSyncServiceIntf mService = null;
    private BackgroundRtcSyncServiceObserverIntf mObserver = null;
    private ResolvableFuture<ListenableWorker.Result> mFuture;

    public BackgroundRtcSyncWorker (@NonNull final Context context,
                                    @NonNull final WorkerParameters workerParams) {
        super (context, workerParams);
    }

    @SuppressLint ("RestrictedApi")
    @NonNull
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork () {
        // A new future is made on each run, so a result from one run cannot settle the next one.
        mFuture = ResolvableFuture.create ();
        mService = BackgroundRtcSyncServiceIntf.getSingleton ();
        mObserver = new BackgroundRtcSyncServiceObserverIntf () {
            @Override
            public void RtcSyncSucceeded () {
                mFuture.set (ListenableWorker.Result.success ());
            }

            @Override
            public void RtcSyncFailed () {
                mFuture.set (ListenableWorker.Result.failure ());
            }
        };

        // The observer is set before start, so a result the service reports while starting still
        // reaches the future.
        mService.setObserver (mObserver);
        mService.start ();
        return mFuture;
    }

    @Override
    public void onStopped () {
        // mService is still null if WorkManager stops the work before startWork has run.
        if (mService != null) {
            mService.cancel ();
        }
    }
}
