/*
 * Resolves resource names to IDs at run time through Resources.getIdentifier in the context's own
 * package, then loads fonts or drawables from those IDs. getResourceId is the single lookup point:
 * the typed helpers pass "font", "drawable" or "string" as the resource type. Every miss becomes a
 * null ID, with a warning logged.
 */
package com.garmin.android.lib.base;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.garmin.android.lib.base.string.Resource;
import com.garmin.android.lib.base.system.SystemLog;

public class ResourceLookup {
    /**
     * The log tag is taken from the Resource class, not from this one.
     */
    private static final String logTag = Resource.class.getSimpleName();

    public static Typeface getFontResource(Context context, String resourceName) {
        Integer resourceId = getFontResourceId(context, resourceName);
        if (resourceId != null) {
            return context.getResources().getFont(resourceId);
        }

        Log.e(logTag, "getFontResource: - No Resource found for Key: " + resourceName);
        return null;
    }

    public static Integer getFontResourceId(Context context, String resourceName) {
        return getResourceId(context, "font", resourceName);
    }

    public static Integer getDrawableResourceId(Context context, String resourceName) {
        return getResourceId(context, "drawable", resourceName);
    }

    public static Integer getResourceId(Context context, String defType, String resourceName) {
        // getIdentifier returns 0 for an unknown name or type, which is why 0 becomes null.
        int resourceId = context.getResources().getIdentifier(resourceName, defType, context.getPackageName());
        if (resourceId == 0) {
            SystemLog.warn("Resources", "No resource id found for key " + resourceName + ", for type " + defType);
            return null;
        }
        return resourceId;
    }

    /**
     * A null or empty name returns null without logging, because no lookup is attempted; the
     * drawable is loaded through the application context rather than the given one.
     */
    public static Drawable getSafeImageResource(Context context, String resourceName) {
        if (resourceName != null && !resourceName.isEmpty()) {
            Integer resourceId = getDrawableResourceId(context, resourceName);
            if (resourceId != null) {
                return ContextCompat.getDrawable(context.getApplicationContext(), resourceId);
            }

            Log.e(logTag, "getSafeImageResourceFromId: - No Resource found for Key: " + resourceName);
        }

        return null;
    }

    public static Integer getStringResourceId(Context context, String resourceName) {
        return getResourceId(context, "string", resourceName);
    }
}
