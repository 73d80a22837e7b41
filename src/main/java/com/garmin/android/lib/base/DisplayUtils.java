package com.garmin.android.lib.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * Display helpers for screens that show a live stream.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Holds aActivity in its current orientation, so the display does not rotate while a stream is
     * being set up. The caller saved the previous requested orientation and restores it itself.
     */
    public static void create(Activity aActivity) {
        aActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }
}
