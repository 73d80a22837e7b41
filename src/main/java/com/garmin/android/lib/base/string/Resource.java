package com.garmin.android.lib.base.string;

import android.content.Context;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.system.SystemLog;

/**
 * String resources looked up by their resource name, e.g. "Common_ok".
 */
@Keep
public final class Resource {

    private Resource() {
    }

    /** The string named aResourceName, or "" (logged) when the app has no such string. */
    public static String getStringResource(Context aContext, String aResourceName) {
        int resourceId = aContext.getResources().getIdentifier(aResourceName, "string", aContext.getPackageName());
        if (resourceId == 0) {
            SystemLog.warn("Resources", "No string resource found for key " + aResourceName);
            return "";
        }
        return aContext.getString(resourceId);
    }
}
