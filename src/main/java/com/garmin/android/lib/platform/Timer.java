package com.garmin.android.lib.platform;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a callback on the main thread once a delay has passed, once or repeatedly, until stopped.
 */
public class Timer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;
    private boolean running = false;

    /**
     * Starts the timer; a timer that is already running is restarted.
     *
     * @param delayMillis delay before the callback, and between callbacks when repeating
     * @param repeat      whether the callback runs again after every delay
     * @param callback    runs on the main thread
     */
    public void startTimer(long delayMillis, boolean repeat, Runnable callback) {
        stopTimer();
        running = true;
        tick = new Runnable() {
            @Override
            public void run() {
                if (repeat) {
                    handler.postDelayed(this, delayMillis);
                } else {
                    running = false;
                }
                callback.run();
            }
        };
        handler.postDelayed(tick, delayMillis);
    }

    public void stopTimer() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
