package com.garmin.android.lib.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Facts about the phone's current settings.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** True when the current locale is written right to left. */
    public static boolean isRTL() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** True when the screen's smallest width is that of a tablet (600 dp or more). */
    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** True while the given context is shown in portrait orientation. */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
