/*
 * Wraps Android APIs whose signatures changed across platform levels. Each method checks
 * Build.VERSION.SDK_INT against TIRAMISU (API 33), R (API 30) or Q (API 29) and picks either the
 * newer typed or non-deprecated call or the older one. Every method is a stateless static that
 * forwards its arguments to one of its two branches, so callers use one signature on every device.
 */
package com.garmin.android.lib.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Build version compatibility methods for the Android platform.
 */
public class BuildCompat {
    /**
     * Both branches pass zero flags, so the result carries only the default fields; an unknown
     * package throws NameNotFoundException from either branch.
     */
    public static ApplicationInfo getApplicationInfoCompat(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0));
        } else {
            return packageManager.getApplicationInfo(packageName, 0);
        }
    }

    /**
     * Same zero-flag lookup as getApplicationInfoCompat, returning PackageInfo instead.
     */
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
        } else {
            return packageManager.getPackageInfo(packageName, 0);
        }
    }

    /**
     * Before API 33 the untyped getter does no type check, so a stored value of another class
     * fails with ClassCastException where the caller assigns the result; a missing key gives null.
     */
    public static <T extends Parcelable> T getParcelableCompat(Bundle source, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return source.getParcelable(key, clazz);
        } else {
            return source.getParcelable(key);
        }
    }

    /**
     * Below API 33 the list is cast without checking its elements, so clazz is used only on the
     * newer path.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> getParcelableArrayListCompat(Bundle source, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return source.getParcelableArrayList(key, clazz);
        } else {
            return (ArrayList<T>) source.getParcelableArrayList(key);
        }
    }

    public static <T extends Parcelable> T getParcelableExtraCompat(Intent source, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return source.getParcelableExtra(key, clazz);
        } else {
            return source.getParcelableExtra(key);
        }
    }

    /**
     * On API 30 and later the context must be associated with a display, such as an Activity,
     * because Context.getDisplay throws for other contexts.
     */
    @SuppressWarnings("deprecation")
    public static int getDisplayRotation(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return context.getDisplay().getRotation();
        } else {
            return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        }
    }

    /**
     * The branches read different sources: the bounds of the current window on API 30 and later,
     * the default display's metrics before that.
     */
    @SuppressWarnings("deprecation")
    public static Size getWindowSize(WindowManager windowManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics =  windowManager.getCurrentWindowMetrics();
            return new Size(windowMetrics.getBounds().width(), windowMetrics.getBounds().height());
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            return new Size(metrics.widthPixels, metrics.heightPixels);
        }
    }

    /**
     * Before API 33 a stored value of another class is caught as ClassCastException and turned
     * into null, so a type mismatch and a missing key look the same to the caller.
     */
    public static <T extends Serializable> T getSerializableCompat(Bundle source, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return source.getSerializable(key, clazz);
        } else {
            try {
                return clazz.cast(source.getSerializable(key));
            } catch (ClassCastException e) {
                return null;
            }
        }
    }

    /**
     * Same behavior as getSerializableCompat, applied to an Intent's extras.
     */
    public static <T extends Serializable> T getSerializableExtraCompat(Intent source, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return source.getSerializableExtra(key, clazz);
        } else {
            try {
                return clazz.cast(source.getSerializableExtra(key));
            } catch (ClassCastException e) {
                return null;
            }
        }
    }

    /**
     * Both branches set a single color filter, which replaces any filter already on the drawable.
     */
    public static void setDrawableTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
        } else {
            //noinspection deprecation
            drawable.setColorFilter(color, mode);
        }
    }
}
