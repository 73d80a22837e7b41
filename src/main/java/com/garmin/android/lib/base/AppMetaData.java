package com.garmin.android.lib.base;

import androidx.annotation.Keep;

/**
 * The app's identity and build data, filled in once at startup and read by name.
 */
@Keep
public final class AppMetaData {

    public static String mProductName = "";
    public static String mSanitizedProductName = "";
    public static String mVersion = "";
    public static String mInternalName = "";
    public static String mPartNumber = "";
    public static String mCopyright = "";
    public static String mBuildDate = "";
    public static String mBuildTime = "";
    public static String mBuildUserId = "";
    public static String mBuildType = "";
    public static String mBuildVariant = "";
    public static String mResourcePrefix = "";

    private AppMetaData() {
    }
}
