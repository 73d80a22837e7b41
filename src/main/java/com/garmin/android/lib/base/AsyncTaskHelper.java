package com.garmin.android.lib.base;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

/**
 * Main (UI) thread helpers.
 */
@Keep
public final class AsyncTaskHelper {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private AsyncTaskHelper() {
    }

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs aTask now when called on the main thread, otherwise posts it to the main thread. */
    public static void runOnUiThread(Runnable aTask) {
        if (isOnMainThread()) {
            aTask.run();
        } else {
            sMainHandler.post(aTask);
        }
    }
}
