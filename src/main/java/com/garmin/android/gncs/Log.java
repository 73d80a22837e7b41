/*
 * Wraps android.util.Log so that a call with any null argument logs nothing and returns 0 without
 * reaching the platform logger. Otherwise each method forwards its arguments unchanged and returns
 * the platform's result. The class is final and has a private constructor, so only its static
 * methods are used.
 */
package com.garmin.android.gncs;

/**
 * Central class for all logging within Smart Notification Service.
 * NOTE: Usage is identical to android.util.Log
 */
public final class Log {

    private Log() {
        super();
    }

    /**
     * @see android.util.Log#d(java.lang.String, java.lang.String)
     */
    public static int d(String tag, String msg) {
        if (tag == null || msg == null) {
            // A null tag or message returns returnInt's 0 and writes nothing.
            return returnInt();
        }

        return android.util.Log.d(tag, msg);
    }

    /**
     * @see android.util.Log#e(java.lang.String, java.lang.String)
     */
    public static int e(String tag, String msg) {
        if (tag == null || msg == null) {
            return returnInt();
        }

        return android.util.Log.e(tag, msg);
    }

    /**
     * @see android.util.Log#i(java.lang.String, java.lang.String)
     */
    public static int i(String tag, String msg) {
        if (tag == null || msg == null) {
            return returnInt();
        }

        return android.util.Log.i(tag, msg);
    }

    /**
     * The single source of the 0 that every skipped call returns.
     */
    private static int returnInt() {
        return 0;
    }
    /**
     * @see android.util.Log#v(java.lang.String, java.lang.String)
     */
    public static int v(String tag, String msg) {
        if (tag == null || msg == null) {
            return returnInt();
        }

        return android.util.Log.v(tag, msg);
    }

    /**
     * @see android.util.Log#w(java.lang.String, java.lang.String)
     */
    public static int w(String tag, String msg) {
        if (tag == null || msg == null) {
            return returnInt();
        }

        return android.util.Log.w(tag, msg);
    }

    /**
     * @see android.util.Log#d(java.lang.String, java.lang.String, java.lang.Throwable)
     */
    public static int d(String tag, String msg, Throwable tr) {
        // The throwable overloads also skip logging when the throwable is null. A message paired
        // with a null exception is dropped entirely rather than logged without a stack trace.
        if (tag == null || msg == null || tr == null) {
            return returnInt();
        }

        return android.util.Log.d(tag, msg, tr);
    }

    /**
     * @see android.util.Log#e(java.lang.String, java.lang.String, java.lang.Throwable)
     */
    public static int e(String tag, String msg, Throwable tr) {
        if (tag == null || msg == null || tr == null) {
            return returnInt();
        }

        return android.util.Log.e(tag, msg, tr);
    }

    /**
     * @see android.util.Log#i(java.lang.String, java.lang.String, java.lang.Throwable)
     */
    public static int i(String tag, String msg, Throwable tr) {
        if (tag == null || msg == null || tr == null) {
            return returnInt();
        }

        return android.util.Log.i(tag, msg, tr);
    }

    /**
     * @see android.util.Log#v(java.lang.String, java.lang.String, java.lang.Throwable)
     */
    public static int v(String tag, String msg, Throwable tr) {
        if (tag == null || msg == null || tr == null) {
            return returnInt();
        }

        return android.util.Log.v(tag, msg, tr);
    }

    /**
     * @see android.util.Log#w(java.lang.String, java.lang.String, java.lang.Throwable)
     */
    public static int w(String tag, String msg, Throwable tr) {
        if (tag == null || msg == null || tr == null) {
            return returnInt();
        }

        return android.util.Log.w(tag, msg, tr);
    }

    /**
     * @see android.util.Log#w(java.lang.String, java.lang.Throwable)
     */
    public static int w(String tag, Throwable tr) {
        // This overload takes no message, so only the tag and the throwable must be non-null.
        if (tag == null || tr == null) {
            return returnInt();
        }

        return android.util.Log.w(tag, tr);
    }
}
