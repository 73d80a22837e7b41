/*
 * Keeps five directory paths in static volatile fields, each with a setter called at startup and a
 * getter for later readers. Volatile makes a path written on one thread visible on others without
 * locking. Every path starts as an empty string, so a getter called before its setter returns "",
 * and a file name appended to it gives a relative path.
 */
package com.garmin.android.lib.base;

import androidx.annotation.Keep;

/**
 * The app's file locations, each an absolute directory path; set once at startup (most end in a
 * separator) and read wherever files are placed.
 */
@Keep
public final class FileSystem {

    /**
     * No setter checks its argument, so a null or a path without a trailing separator is stored
     * and returned exactly as given.
     */
    private static volatile String sAppNeutralResourcePath = "";
    private static volatile String sAppCachePath = "";
    private static volatile String sAppTempPath = "";
    private static volatile String sAppDataPath = "";
    private static volatile String sUserDocumentsPath = "";

    private FileSystem() {
    }

    public static String getAppNeutralResourcePath() {
        return sAppNeutralResourcePath;
    }

    public static void setAppNeutralResourcePath(String aPath) {
        sAppNeutralResourcePath = aPath;
    }

    public static String getAppCachePath() {
        return sAppCachePath;
    }

    public static void setAppCachePath(String aPath) {
        sAppCachePath = aPath;
    }

    public static String getAppTempPath() {
        return sAppTempPath;
    }

    public static void setAppTempPath(String aPath) {
        sAppTempPath = aPath;
    }

    public static String getAppDataPath() {
        return sAppDataPath;
    }

    public static void setAppDataPath(String aPath) {
        sAppDataPath = aPath;
    }

    public static String getUserDocumentsPath() {
        return sUserDocumentsPath;
    }

    public static void setUserDocumentsPath(String aPath) {
        sUserDocumentsPath = aPath;
    }
}
