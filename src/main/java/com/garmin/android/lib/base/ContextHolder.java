/*
 * Stores one static Context, null until setContext runs; Settings and SharedSettings read it.
 */
package com.garmin.android.lib.base;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        ContextHolder.context = context;
    }
}
