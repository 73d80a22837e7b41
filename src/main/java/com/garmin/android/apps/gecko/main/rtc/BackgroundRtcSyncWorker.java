/*
 * Background work task that runs an RTC sync through a shared sync service and reports the outcome
 * asynchronously. startWork creates a future, attaches an observer whose success and failure
 * callbacks resolve that future, and then starts the service. onStopped cancels the service if
 * startWork has already obtained it.
 */
package com.garmin.android.apps.gecko.main.rtc;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garmin.android.apps.app.service.BackgroundRtcSyncServiceIntf;
import com.garmin.android.apps.app.service.BackgroundRtcSyncServiceObserverIntf;
import com.garmin.android.lib.base.system.SystemLog;
import com.google.common.util.concurrent.ListenableFuture;

public class BackgroundRtcSyncWorker extends ListenableWorker {
    private ResolvableFuture<Result> completer;
    private BackgroundRtcSyncServiceIntf syncService = null;
    private BackgroundRtcSyncServiceObserverIntf observer = null;
    private static final String TAG = "BackgroundRtcSyncWorker";

    public BackgroundRtcSyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        SystemLog.d(TAG, "Starting rtc work...");
        // The future is created before the observer is attached, so a callback that arrives right
        // after start always has a future to resolve.
        completer = ResolvableFuture.create();

        syncService = BackgroundRtcSyncServiceIntf.getSingleton();
        observer = new BackgroundRtcSyncServiceObserverIntf() {
            @Override
            public void RtcSyncFailed() {
                SystemLog.d(TAG, "Finishing rtc work failure...");
                completer.set(Result.failure());
            }

            @Override
            public void RtcSyncSucceeded() {
                SystemLog.d(TAG, "Finishing rtc work success...");
                completer.set(Result.success());
            }
        };
        // The observer is set before start so that neither outcome can be reported before a
        // listener exists.
        syncService.setObserver(observer);
        syncService.start();

        // Returned unresolved; the work finishes only once an observer callback sets a success or
        // failure result.
        return completer;
    }

    @Override
    public void onStopped() {
        SystemLog.d(TAG, "Cancelling rtc work...");
        // syncService is still null if onStopped runs before startWork has assigned it.
        if (null != syncService) {
            syncService.cancel();
        }
    }
}
