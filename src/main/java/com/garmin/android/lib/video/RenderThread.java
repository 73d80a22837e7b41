package com.garmin.android.lib.video;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The thread a video view renders on; work reaches it through the handler that create returns.
 */
public class RenderThread extends HandlerThread {

    private Handler handler;

    public RenderThread(String name) {
        super(name);
    }

    /**
     * Returns the thread's handler, made on the first call. Null when the thread has not been
     * started or has already quit, so there is no looper to post to.
     */
    public synchronized Handler create() {
        if (handler == null) {
            final Looper looper = getLooper();
            if (looper != null) {
                handler = new Handler(looper);
            }
        }
        return handler;
    }
}
