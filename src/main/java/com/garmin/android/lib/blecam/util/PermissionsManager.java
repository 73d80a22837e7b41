/*
 * Extends the base permissions manager with a location-permission result handler that supplies
 * localized dialog strings and otherwise defers entirely to the inherited
 * handlePermissionRequestResult.
 */
package com.garmin.android.lib.blecam.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.string.Resource;

public class PermissionsManager extends com.garmin.android.lib.base.permission.PermissionsManager {

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean handleLocationResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // The application context is used only for string lookups, so no activity is held.
        Context context = ContextHolder.getContext().getApplicationContext();
        // Four strings are fetched by resource name and passed positionally; the returned boolean
        // comes straight from the base handler.
        return handlePermissionRequestResult(
                activity,
                requestCode,
                permissions,
                grantResults,
                Resource.getStringResource(context,"Common_permissions_required"),
                Resource.getStringResource(context,"Common_ok"),
                Resource.getStringResource(context,"Common_permissions_required_location_rational"),
                Resource.getStringResource(context,"Common_settings")
        );
    }
}
